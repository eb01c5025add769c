/*
 * Binds a list of EvEnty invitation records to invate_item rows. Each row shows the
 * self-introduction, the creation time, a fixed invite-success label and a round avatar loaded
 * through Glide. getItem returns the record itself. A ViewHolder stored in the tag lets recycled
 * rows skip the view lookups.
 */
package com.welmelin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welmelin.R;
import com.welmelin.javaBean.EvEnty;
import com.welmelin.view.GlideCircleTransform;

import java.util.List;

public class InviteAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<EvEnty> list;
    private Context context;

    public InviteAdapter(Context context, List<EvEnty> list) {
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.invate_item, null);
            viewHolder = new ViewHolder();
            viewHolder.avatar = (ImageView) convertView.findViewById(R.id.edite_userAvater);
            viewHolder.time = (TextView) convertView.findViewById(R.id.timer);
            viewHolder.title = (TextView) convertView.findViewById(R.id.invate_content);
            viewHolder.result = (TextView) convertView.findViewById(R.id.res);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        EvEnty invateBean = list.get(position);
        viewHolder.title.setText(invateBean.getSelfIintroduction());
        // Swaps the T between the date and time parts for a space, so a value shaped like
        // yyyy-MM-ddTHH:mm:ss reads yyyy-MM-dd HH:mm:ss.
        viewHolder.time.setText(invateBean.getCreatedAt().replace("T", " "));
        viewHolder.result.setText("邀请成功");
        // Prefixing an empty string turns a null URL into the text "null" instead of passing null
        // to Glide. The mrh image shows while loading and on error, and DiskCacheStrategy.ALL
        // keeps both the source and the circle-transformed image on disk.
        Glide.with(context).load("" + invateBean.getHeadPicUrl())
                    .placeholder(R.mipmap.mrh)
                    .error(R.mipmap.mrh)
                    .transform(new GlideCircleTransform(context))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.avatar);
        return convertView;
    }

    class ViewHolder {
        public TextView title;
        public TextView time;
        public ImageView avatar;
        public TextView result;
    }
}
