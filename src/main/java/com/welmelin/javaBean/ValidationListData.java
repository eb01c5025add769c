package com.welmelin.javaBean;

/**
 * 服务器返回的校验错误 {Key, Value}
 */
public class ValidationListData extends ValidationList {
}
