/*
 * Shows EMEtry entries in ListView rows built from the same myrange_item layout as the product
 * review list. Here the title is the reviewer's account name and the round image is the reviewer's
 * head picture. getView recycles rows through a ViewHolder tag, then sets the text, star rating,
 * formatted creation time and Glide image for each position.
 */
package com.welmelin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welmelin.R;
import com.welmelin.javaBean.EMEtry;
import com.welmelin.utils.OrderUtil;
import com.welmelin.view.GlideCircleTransform;
import com.welmelin.view.MoreTextView;

import java.util.List;

 public class RangeMAdapter extends BaseAdapter {
   private Context context;
   private LayoutInflater inflater;
   private List<EMEtry> list;

    public  RangeMAdapter(Context context,List<EMEtry>list){
    // Created once and shared by every getView call.
    inflater=LayoutInflater.from(context);
        this.list=list;
        this.context=context;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the EMEtry; data comes from list by index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;

        if (convertView==null){
            // With a null parent, layout_ attributes on the root of myrange_item are not applied
            // at inflation.
            convertView=inflater.inflate(R.layout.myrange_item,null);
            viewHolder=new ViewHolder();
            viewHolder.time=(TextView)convertView.findViewById(R.id.time);
            viewHolder.ranger=(RatingBar)convertView.findViewById(R.id.ranger);
            viewHolder.ringet=(TextView)convertView.findViewById(R.id.ringe_t);
            viewHolder.content=(MoreTextView) convertView.findViewById(R.id.content);
            viewHolder.title=(TextView)convertView.findViewById(R.id.title);
            viewHolder.editeuserAvater=(ImageView)convertView.findViewById(R.id.edite_userAvater);
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder)convertView.getTag();
        }

        EMEtry evalution=list.get(position);
        // Unlike RangeAdapter, the title shows getUserAccountName and the image shows
        // getHeadPicUrl.
        viewHolder.title.setText(evalution.getUserAccountName());
        viewHolder.content.setText(evalution.getContent());
        viewHolder.ranger.setRating(evalution.getStarLevel());
        viewHolder.time.setText(OrderUtil.getInstance().getTime2(evalution.getCreatedAt()));
        // A null head picture URL becomes the text "null", so Glide falls back to R.mipmap.mrh,
        // the same image used as the placeholder; ALL caches both the original and the transformed
        // image.
        Glide.with(context)
                .load(""+evalution.getHeadPicUrl())
                .placeholder(R.mipmap.mrh)
                .error(R.mipmap.mrh)
                .transform(new GlideCircleTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.editeuserAvater);
        return  convertView;
    }
    /**
     * Caches the row's widget lookups; the adapter can access the private fields because this is
     * an inner class.
     */
    class  ViewHolder{
     private TextView time;
     private RatingBar ranger;
     private TextView ringet;
     private MoreTextView content;
     private ImageView editeuserAvater;
     private TextView title;
 }
}
