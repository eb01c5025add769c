/*
 * Pairs a drawable resource id with a label for one menu row; they stay 0 and null until set.
 */
package com.welmelin.javaBean;

/**
 * 个人中心菜单的一行：图标和名称
 */
public class OrderItem {
    private int imageId;
    private String name;

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
