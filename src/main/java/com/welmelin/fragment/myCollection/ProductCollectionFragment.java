/*
 * Loads the signed-in user's collected products from the server and lists each one with an image,
 * name, description and price in 元. A tap on a row opens HomeDetailsActivity for that product.
 * sendData runs when the activity is created and again when EmptyLine fires its send callback. The
 * response callback picks EmptyLine, NodataView or a new MyAdater. Unlike the manager list, the
 * adapter here reads the fragment's own list field, so every reassignment of that field is what
 * the ListView sees.
 */
package com.welmelin.fragment.myCollection;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.activity.HomeDetailsActivity;
import com.welmelin.base.BaseFragment2;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.PrcDTOList;
import com.welmelin.javaBean.PrcRoot;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.SharedPrefsUtil;
import com.welmelin.utils.Tools;
import com.welmelin.view.EmptyLine;
import com.welmelin.view.NodataView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

//产品收藏
public class ProductCollectionFragment extends BaseFragment2 {
    private ListView listView;
    private DecimalFormat df2 = new DecimalFormat("###.00");
    private View view;
    /**
     * Starts empty so getCount has a list before the first response. Each response replaces it,
     * and MyAdater reads it directly.
     */
    private List<PrcDTOList> list = new ArrayList<>();
    private MyAdater myAdater;
    private EmptyLine emptyLine;
    private NodataView nodataView;

    @Override
    protected void lazyLoad() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // Kept in a field as well as being returned.
         view = inflater.inflate(R.layout.fragment_product_collection, container, false);
        listView = (ListView) view.findViewById(R.id.Product_collection_list);
        emptyLine = (EmptyLine) view.findViewById(R.id.empty);
        nodataView = (NodataView) view.findViewById(R.id.nodata);
        // The text says that no products have been collected yet.
        nodataView.setShowText("您暂时还没有收藏过产品");
        return view;
    }

    // 获取收藏的产品
    public void sendData() {
        RequestParams params = new RequestParams();
        // Falls back to an empty string when no user id is stored.
        params.put("useraccountID", SharedPrefsUtil.getValue(getActivity(), "UserID", ""));
        OrderUtil.getInstance().isCheck3(params, getActivity());
        AsynNetUtils.getUrl(Constant.product_collection_list, params, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String response) {
                // Both indicators are reset on every response, so only the state chosen below
                // remains visible.
                emptyLine.setProGone();
                nodataView.setVisibility(View.GONE);
                // A null or empty body shows EmptyLine, whose send callback retries this request.
                if (response == null || "".equals(response)) {
                    emptyLine.setVisibility(View.VISIBLE);
                } else {
                    PrcRoot prcRoot = JSON.parseObject(response, PrcRoot.class);
                    // Checked before the DTOList test, so a must-auth reply opens the login even
                    // when it carries no list.
                    if (prcRoot != null && prcRoot.getIsMustAuth()) {
                        Tools.getlogin(getActivity());
                    }
                    // A missing DTOList is treated like a missing root here. This happens before
                    // the success check, so that check does not run in that case.
                    if (prcRoot == null || prcRoot.getDTOList() == null) {
                        nodataView.setVisibility(View.VISIBLE);
                    } else {
                        // This check does not stop binding. The DTOList is still assigned and
                        // shown afterwards.
                        if (!prcRoot.getIsSuccess()&&getActivity()!=null) {
                            OrderUtil.getInstance().login(getActivity());
                        }
                        // Written to the shared field that MyAdater reads for the count, the items
                        // and the click targets.
                        list = prcRoot.getDTOList();
                        // An empty list shows NodataView; otherwise a fresh adapter is set over
                        // the new list.
                        if ((list==null||list.size()==0)&&getActivity()!=null){
                            nodataView.setVisibility(View.VISIBLE);
                        }else {
                            myAdater = new MyAdater();
                            listView.setAdapter(myAdater);
                        }
                                
                    }
                }
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load, made before the retry callback is registered.
        sendData();
        // The send callback reruns sendData, so a retry replaces the list and the adapter.
        emptyLine.setOnSendDataListener(new EmptyLine.OnSendDataListener() {
            @Override
            public void send() {
                sendData();
            }
        });
    }

    /**
     * Only delegates; becoming visible does not start a load, and lazyLoad is empty as well.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    // 适配器
    class MyAdater extends BaseAdapter {
        @Override
        public int getCount() {
            // The count follows whatever list the field holds when the ListView asks.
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                // Inflated against the parent with attachToRoot false, so the row layout's own
                // params are kept.
                convertView = getActivity().getLayoutInflater().inflate(R.layout.activity_home_page_list_list, parent, false);
                holder.image = (ImageView) convertView.findViewById(R.id.home_page_list_list_02);
                holder.text = (TextView) convertView.findViewById(R.id.home_page_list_list_03);
                holder.text1 = (TextView) convertView.findViewById(R.id.home_page_list_list_04);
                holder.text2 = (TextView) convertView.findViewById(R.id.home_page_list_list_05);
                holder.text3 = (TextView) convertView.findViewById(R.id.home_page_list_list_06);
                holder.linearLayout = (LinearLayout) convertView.findViewById(R.id.home_page_list_list_01);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();

            }
            PrcDTOList homelist1 = list.get(position);
            // A null element skips image and text binding, but its row still gets the click
            // listener below.
            if (homelist1 != null) {
                // Rows with no big image URL skip Glide and show the placeholder directly.
                if (homelist1.getBigImageURL() != null) {
                    Glide.with(getActivity()).load("" + homelist1.getBigImageURL())
                            .placeholder(R.mipmap.mr)
                            .error(R.mipmap.mr)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.image);
                } else {
                    holder.image.setImageResource(R.mipmap.mr);
                }
                holder.text.setText(homelist1.getName());
                holder.text1.setText(homelist1.getDescription());
                // The price is turned into text and then parsed, and toPlainString removes
                // exponent form, so a text of 1.0E7 is shown as 10000000 and 12.5 as 12.5.
                BigDecimal bd = new BigDecimal("" + homelist1.getSellingPrice());
                holder.text2.setText(bd.toPlainString());
                // The currency unit goes in its own TextView, next to the number.
                holder.text3.setText("元");
            }
            // Only the LinearLayout is clickable. The list is read when the click happens, so the
            // FID comes from the field's contents at that time.
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("fid",list.get(position).getFID());
                    Tools.goToActivity(getActivity(), HomeDetailsActivity.class,bundle);
                }
            });
            return convertView;
        }
    }


    /**
     * Caches one row's views as that row's tag, so recycled rows skip the lookups.
     */
    class ViewHolder {
        public ImageView image;
        public TextView text;
        public TextView text1;
        public TextView text2;
        public TextView text3;
        public LinearLayout linearLayout;
    }

}
