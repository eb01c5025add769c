/*
 * Holds paging flags, a count and an entity list of unspecified element type, with no accessors at
 * all.
 */
package com.welmelin.javaBean;

import java.util.List;

/**
 * 所有的消息
 */
public class SystemMessage {
    private boolean HasNext;
    private boolean HasPrevious;
    private int Count;
    private List<?> Entities;
}
