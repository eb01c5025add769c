/*
 * Binds each TimeLine entry to one timeline row, taking its text, colors, dot image, the dot's
 * layout params and the line's visibility from the entry. A row is inflated only when no recycled
 * view is given. Every field is set again on each call, so reused rows carry nothing over from
 * their earlier position.
 */
package com.welmelin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmelin.R;
import com.welmelin.javaBean.TimeLine;

import java.util.List;

/**
 * 物流时间轴
 */
public class TimelineAdapter extends BaseAdapter {
    private Context context;
    private List<TimeLine> list;

    public TimelineAdapter(Context context, List<TimeLine> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since entries carry no id of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reusing convertView avoids inflating a row on every scroll step; the view lookups below
        // still run each time.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.timeline_item, parent, false);
        }
        TimeLine timeLine = list.get(position);
        TextView title = (TextView) convertView.findViewById(R.id.timeline_title);
        TextView time = (TextView) convertView.findViewById(R.id.timeline_time);
        ImageView image = (ImageView) convertView.findViewById(R.id.timeline_image);
        title.setText(timeLine.getTitle());
        title.setTextColor(timeLine.getTextColor());
        time.setText(timeLine.getTime());
        time.setTextColor(timeLine.getTextColor());
        image.setImageDrawable(timeLine.getDrawable());
        // The entry's own params replace the image's current ones, so each entry decides the dot's
        // size and placement.
        image.setLayoutParams(timeLine.getParams());
        // 最后一行不画连接线
        convertView.findViewById(R.id.timeline_line).setVisibility(timeLine.getIsVisible());
        return convertView;
    }
}
