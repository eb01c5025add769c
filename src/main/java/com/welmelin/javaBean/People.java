/*
 * Wraps one list of person entries; toString renders it as People{list=...} and prints null when
 * no list is set.
 */
package com.welmelin.javaBean;

import java.util.List;

public class People {
    private List<person> list;

    @Override
    public String toString() {
        return "People{" +
                "list=" + list +
                '}';
    }

    public void setList(List<person> list) {
        this.list = list;
    }

    public List<person> getList() {
        return list;
    }
}
