package com.welmelin.javaBean;

/**
 * People列表的一项；没有代码读取它的字段
 */
public class person {
}
