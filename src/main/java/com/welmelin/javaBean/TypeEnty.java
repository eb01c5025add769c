/*
 * Pairs a Text string with a Value string. It has no toString, so printing an instance shows
 * Object's default class-and-hash form.
 */
package com.welmelin.javaBean;

public class TypeEnty {
	private String Text;
	private String Value;
	public void setValue(String Value) {
		this.Value = Value;
	}
	public String getValue() {
		return Value;
	}

	public void setText(String Text) {
		this.Text = Text;
	}
	public String getText() {
		return Text;
	}

}
