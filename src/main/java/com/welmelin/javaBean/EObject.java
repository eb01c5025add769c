/*
 * Empty base class that EMEtry extends; it adds no fields or behaviour.
 */
package com.welmelin.javaBean;

public class EObject {
 }
