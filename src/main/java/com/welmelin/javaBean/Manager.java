/*
 * List item for a manager, adding getfID as a second name for the inherited getFID.
 */
package com.welmelin.javaBean;

import java.io.Serializable;

/**
 * 经理列表的一项
 */
public class Manager extends ManagerDTO implements Serializable {

    public String getfID() {
        return getFID();
    }
}
