/*
 * Has no fields or methods, so each instance holds no data.
 */
package com.welmelin.javaBean;

public class ErrorList {
}
