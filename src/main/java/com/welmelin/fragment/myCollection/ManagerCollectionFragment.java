/*
 * Loads the signed-in user's collected managers from the server and lists them, one row per
 * manager showing an appointment count, a star rating and an image. A tap on a row opens
 * ManagerdetailsActivity for that manager. sendData runs once when the activity is created and
 * again each time EmptyLine fires its send callback. Its response callback chooses what is shown:
 * EmptyLine for an empty body, NodataView for no rows, or a new Madpaer over the returned list.
 */
package com.welmelin.fragment.myCollection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.activity.ManagerdetailsActivity;
import com.welmelin.base.BaseFragment2;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.CollectManger;
import com.welmelin.javaBean.ManagerRoot;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.SharedPrefsUtil;
import com.welmelin.utils.Tools;
import com.welmelin.view.EmptyLine;
import com.welmelin.view.NodataView;

import java.util.ArrayList;
import java.util.List;

// 经理收藏
public class ManagerCollectionFragment extends BaseFragment2 {



    /**
     * Replaced by the DTOList of each response; the adapter keeps the reference it was built with.
     */
    private List<CollectManger> list;
    private ListView listView;
    private Madpaer madpaer;
    private EmptyLine emptyLine;
    private     NodataView   nodataView;

    @Override
    protected void lazyLoad() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout params and the view is
        // returned unattached.
        View view = inflater.inflate(R.layout.fragment_manager_collection, container, false);
        listView = (ListView) view.findViewById(R.id.manager_collection_list);
        emptyLine = (EmptyLine) view.findViewById(R.id.empty1);
        nodataView = (NodataView) view.findViewById(R.id.nodata);
        // Shown when the server returns no rows; the text says that no managers have been
        // collected yet.
        nodataView.setShowText("您暂时还没有收藏过经理");
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reset before the first request.
        list=new ArrayList<>();
        sendData();
        // EmptyLine's send callback reruns sendData, so the same request can be retried after
        // EmptyLine is shown.
        emptyLine.setOnSendDataListener(new EmptyLine.OnSendDataListener() {
            @Override
            public void send() {

               sendData(); 
            }
        });
    }

    // 获取收藏的经理
    public void sendData() {
        // Falls back to an empty string when no user id is stored, and the request is still sent.
        String user_id = SharedPrefsUtil.getValue(getActivity(), "UserID", "");
        RequestParams params = new RequestParams();
        params.put("useraccountID", user_id);
        OrderUtil.getInstance().isCheck3(params, getActivity());
        AsynNetUtils.getUrl(Constant.collect_manger_list, params, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String response) {
                // Both indicators are hidden on every response, so a retry starts from a clean
                // state and at most one is shown again below.
                emptyLine.setProGone();
                nodataView.setVisibility(View.GONE);
                // A null or empty body shows EmptyLine, from which a retry can be triggered.
                if (response == null || "".equals(response)) {
                    emptyLine.setVisibility(View.VISIBLE);
                } else {
                    ManagerRoot managerRoot = JSON.parseObject(response, ManagerRoot.class);
                    if (managerRoot==null) {
                        nodataView.setVisibility(View.VISIBLE);
                    } else {
                        // A reply that is not successful calls the OrderUtil login only while
                        // attached, and binding still continues below.
                        if (!managerRoot.getIsSuccess()&&getActivity()!=null) {
                            OrderUtil.getInstance().login(getActivity());
                        }
                        // Checked on its own, so this login and the one above can both run for the
                        // same reply.
                        if (managerRoot.getIsMustAuth()) {
                            Tools.getlogin(getActivity());
                        }
                        list = managerRoot.getDTOList();
                        // Each load that has rows builds a new Madpaer, which replaces any adapter
                        // from an earlier load.
                        if ((list==null||list.size()==0)&&getActivity()!=null){
                            nodataView.setVisibility(View.VISIBLE);
                        }else {
                            madpaer = new Madpaer(getActivity(), list);
                            listView.setAdapter(madpaer);
                        }
                       
                    }
                }
            }
        });

    }

    public class Madpaer extends BaseAdapter {
        private Context context;
        private List<CollectManger> list;

        public Madpaer(Context context, List<CollectManger> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            // A null list reports zero rows.
            if (list!=null) {
                return list.size();
            }else {
                return 0;
            }
            
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable across reloads.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are inflated only when the ListView has no view to recycle, and the holder is
            // kept as the tag so recycled rows skip findViewById.
            if (convertView == null) {
                ViewHodler viewHodler = new ViewHodler();
                convertView = LayoutInflater.from(context).inflate(R.layout.manager_list_item, null);
                viewHodler.managerlistitem05 = (TextView) convertView.findViewById(R.id.manager_list_item_05);
                viewHodler.ranger = (RatingBar) convertView.findViewById(R.id.ranger);
                viewHodler.matchimage = (ImageView) convertView.findViewById(R.id.match_image);
                convertView.setTag(viewHodler);
            }
            ViewHodler viewHodler = (ViewHodler) convertView.getTag();
            final CollectManger collectManger = list.get(position);
            // Prefixing "" makes a String, so the CharSequence overload of setText is used and not
            // the resource-id one; a count of 7 shows "7".
            viewHodler.managerlistitem05.setText("" + collectManger.getAppointmentNum());
            // 评分四舍五入为整数星
            int stars = (int) (collectManger.getAverageGrade() + 0.5);
            viewHodler.ranger.setRating(stars);
            // Makes the bar display-only, so a user cannot change the rating.
            viewHodler.ranger.setIsIndicator(true);
            // The mr image is shown while loading and again if the load fails;
            // DiskCacheStrategy.ALL caches both the source and the resized image.
            Glide.with(getActivity()).load("" + collectManger.getBigImageURL())
                    .placeholder(R.mipmap.mr)
                    .error(R.mipmap.mr)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHodler.matchimage);
            // The listener is set on every bind, so a recycled row opens the manager now at its
            // position, captured as collectManger.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("fid", collectManger.getFID());
                    Tools.goToActivity(getActivity(), ManagerdetailsActivity.class, bundle);
                }
            });

            return convertView;
        }

        class ViewHodler {
            private RatingBar ranger;
            private TextView managerlistitem05;
            private ImageView matchimage;
        }
    }
    
    
}
