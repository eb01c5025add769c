package com.welmelin.javaBean;

/**
 * 服务器返回的错误 {Key, Value}
 */
public class ErrorListData extends ValidationList {
}
