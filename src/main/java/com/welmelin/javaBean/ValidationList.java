/*
 * Holds one Key string and one Value string, each stored and returned unchanged and null until
 * set.
 */
package com.welmelin.javaBean;

public class ValidationList {
	private String Key;
	private String Value;
	public void setKey(String key) {
		this.Key = key;
	}
	public String getKey() {
		return Key;
	}

	public void setValue(String value) {
		this.Value = value;
	}
	public String getValue() {
		return Value;
	}

}
