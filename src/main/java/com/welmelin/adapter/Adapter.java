/*
 * Wraps ListViewAdapter for a string list. setChecked records the chosen position and refreshes
 * the list so the new choice is drawn.
 */
package com.welmelin.adapter;

import android.content.Context;

import java.util.List;

/**
 * 下拉菜单里的列表，选中的一行变绿
 */
public class Adapter extends ListViewAdapter {

    public Adapter(Context context, List<String> list, int resource) {
        super(context, resource, list);
    }

    public void setChecked(int position) {
        setChoose(position);
        notifyDataSetChanged();
    }
}
