/*
 * Shows one manager's profile, favourite state and first page of comments. initView reads the
 * manager ID from the "fid" extra and the stored "UserID". sendData then starts two requests, for
 * the profile details and the favourite status, and getcomment starts a third; each callback fills
 * its own views, so the replies can finish in any order. The parsed profile is kept in
 * mangerDetailsDTO, and the call and appointment buttons work only after it has arrived. c_manager
 * is shared by the status request and collect(), which posts the opposite state and flips the flag
 * on success.
 */
package com.welmelin.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.Collection;
import com.welmelin.javaBean.Comment;
import com.welmelin.javaBean.CommentDetails;
import com.welmelin.javaBean.MangerDetailsDTO;
import com.welmelin.javaBean.MangerDetailsRoot;
import com.welmelin.utils.MyListView;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.SharedPrefsUtil;
import com.welmelin.utils.Tools;
import com.welmelin.view.EmptyLine;
import com.welmelin.view.NodataView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * 经理人的详情
 *
 */
public class ManagerdetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * matchimage and imageBg are both bound to R.id.match_image, so they refer to the same view;
     * the profile picture is loaded through imageBg.
     */
    private ImageView back, collect,
            imgicon, matchimage, imageCall, imageBg,topViewBackHome1;
    private TextView name, managerlistitem05, introduceDetail,topViewCenterText1,appointment_aimmediately;
    private RelativeLayout usercall;
    private RatingBar ranger;
    /**
     * Manager ID from the "fid" extra; it stays null when the intent has no extras. Depending on
     * the request it is sent as "fid", "productmanagerID", "ProductManagerID" or "productinfoID",
     * and it is forwarded to the appointment and comment screens.
     */
    private String fid = null;
    /**
     * Stored "UserID", read with an empty-string default; collect() treats the empty string as not
     * logged in.
     */
    private String userid = null;
    private LinearLayout comment;
    /**
     * Backing rows for MyAdapter. Each getcomment reply replaces them with the first page.
     */
    private List<CommentDetails> list = new ArrayList<>();
    private MyListView mylistview;
    /**
     * Whether this manager is in the user's favourites. sendData sets it from the server, and
     * collect() flips it only after a successful toggle.
     */
    private boolean c_manager;
    private EmptyLine empty;
    private NodataView nodata;
    /**
     * Null until a detail response with a non-null DTO arrives; onClick checks it before dialing
     * or opening the appointment screen.
     */
    private MangerDetailsDTO mangerDetailsDTO;
    @Override
    public void initView() {
        setContentView(R.layout.manager_details);
        empty = (EmptyLine) findViewById(R.id.empty);
        nodata = (NodataView) findViewById(R.id.nodata);
        mylistview = (MyListView) findViewById(R.id.mylistview);
        managerlistitem05 = (TextView) findViewById(R.id.manager_list_item_05);
        ranger = (RatingBar) findViewById(R.id.ranger);
        matchimage = (ImageView) findViewById(R.id.match_image);
        comment = (LinearLayout) findViewById(R.id.comment);

        usercall = (RelativeLayout) findViewById(R.id.user_call);
        imgicon = (ImageView) findViewById(R.id.img_icon);
        topViewCenterText1 = (TextView) findViewById(R.id.topViewCenterText1);
        topViewBackHome1 = (ImageView) findViewById(R.id.topViewBackHome1);
        appointment_aimmediately = (TextView) findViewById(R.id.appointment_aimmediately);
        imageCall = (ImageView) findViewById(R.id.manager_details_09);
        userid = SharedPrefsUtil.getValue(ManagerdetailsActivity.this, "UserID", "");
        name = (TextView) findViewById(R.id.manager_details_07);
        introduceDetail = (TextView) findViewById(R.id.manager_details_21);
        collect = (ImageView) findViewById(R.id.manager_details_08);
        // back and topViewBackHome1 are the same view, so the two listener registrations below
        // leave one listener and one branch in onClick.
        back = (ImageView) findViewById(R.id.topViewBackHome1);

        // getExtras returns null when the intent carries no extras; fid then stays null and every
        // request is sent with it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fid = bundle.getString("fid");
        }
        // Display only: the bar shows the server's average grade and ignores touches.
        ranger.setIsIndicator(true);

        collect.setOnClickListener(this);
        back.setOnClickListener(this);
        imageCall.setOnClickListener(this);
        topViewBackHome1.setOnClickListener(this);
        topViewCenterText1.setText(R.string.manger_title);
        imageBg = (ImageView) findViewById(R.id.match_image);
        appointment_aimmediately.setOnClickListener(this);
        comment.setOnClickListener(this);
        phoneCall(usercall, this);
        // Both loaders only start asynchronous requests and return at once, so the views keep
        // their layout defaults until the replies arrive.
        sendData();
        getcomment();
        // The retry action of the empty line repeats all three requests, which is how the screen
        // recovers after a failed or empty reply.
        empty.setOnSendDataListener(new EmptyLine.OnSendDataListener() {
            @Override
            public void send() {
                sendData();
                getcomment();
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.manager_details_08) {
            collect();
        } else if (v.getId() == R.id.topViewBackHome1) {
            finish();
        } else if (v.getId() == R.id.manager_details_09) {
            // Dialing needs a loaded profile with a non-empty number that Tools.isMobile accepts;
            // a rejected number and a missing profile show different toasts.
            if (mangerDetailsDTO != null && mangerDetailsDTO.getMobileNumber() != null && !"".equals(mangerDetailsDTO.getMobileNumber())) {
                if (Tools.isMobile(mangerDetailsDTO.getMobileNumber())) {
                    Tools.makePhoneCall(ManagerdetailsActivity.this, mangerDetailsDTO.getMobileNumber());
                } else {
                    Tools.showToast(ManagerdetailsActivity.this, "预约经理手机号是错误的");
                }
            }else{
                Tools.showToast(ManagerdetailsActivity.this, "请打开网络或经历暂无数据");
            }

        } else if (v.getId() == R.id.appointment_aimmediately) {
            // The appointment screen receives fid, the phone number and account name as strings,
            // and the profile's own FID as "UserProductManagerID".
            if (mangerDetailsDTO != null && !"".equals(mangerDetailsDTO)) {
                Bundle bundle = new Bundle();
                bundle.putString("fid", fid);
                bundle.putString("phone", "" + mangerDetailsDTO.getMobileNumber());
                bundle.putString("name", "" + mangerDetailsDTO.getUserAccountName());
                bundle.putString("UserProductManagerID", mangerDetailsDTO.getFID());
                Tools.goToActivity(ManagerdetailsActivity.this, Make_an_appointment_immediatelyActivity.class, bundle);
            } else {
                Tools.showToast(ManagerdetailsActivity.this, "请打开有效网络");
            }
        } else if (v.getId() == R.id.comment) {

            // The comment screen only needs fid, so this branch works even before the profile has
            // loaded.
            Bundle bundle = new Bundle();
            bundle.putString("fid", fid);

            Tools.goToActivity(ManagerdetailsActivity.this, ManagerCommentActivity.class, bundle);
        }
    }

    public void sendData() {

        RequestParams requestParams = new RequestParams();
        requestParams.put("fid", fid);
        OrderUtil.getInstance().isCheck(requestParams, this);
        // Detail request: the reply hides the progress indicator, shows the retry view when it is
        // empty, and is otherwise parsed with fastjson.
        AsynNetUtils.getUrl(Constant.manager_detail_url, requestParams, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String response) {

                empty.setProGone();
                if (response == null || "".equals(response)) {
                    empty.setVisibility(View.VISIBLE);
                }
                if (response != null && !response.equals("")) {
                    MangerDetailsRoot root =JSON.parseObject(response, MangerDetailsRoot.class);

                    // A reply without a DTO changes nothing on screen.
                    if (root.getDTO() != null) {
                        // A failed result triggers OrderUtil's login, but the returned DTO is
                        // still stored and shown.
                        if(!root.getIsSuccess()){
                            OrderUtil.getInstance().login(ManagerdetailsActivity.this);
                        }
                        mangerDetailsDTO = root.getDTO();
                        name.setText(mangerDetailsDTO.getName());
                        managerlistitem05.setText("" + mangerDetailsDTO.getAppointmentNum());//预约人数
                        double grade = mangerDetailsDTO.getAverageGrade();//平均分
                        // Adding 0.5 before the int cast rounds half up for non-negative grades:
                        // 3.6 becomes 4.1 and shows 4 stars, while 3.4 becomes 3.9 and shows 3.
                        grade = grade + 0.5;
                        ranger.setRating((int) grade);
                        introduceDetail.setText(mangerDetailsDTO.getDescription());
                        String url = mangerDetailsDTO.getBigImageURL();
                        // Prefixing with "" always passes Glide a String; R.mipmap.mr shows while
                        // loading and when loading fails.
                        Glide.with(ManagerdetailsActivity.this).load("" + url).
                                placeholder(R.mipmap.mr).error(R.mipmap.mr).into(imageBg);

                    }

                }
            }

        });
        // Favourite status request, keyed by manager and user; userid may be the empty string when
        // nobody is logged in.
        RequestParams requestParams1 = new RequestParams();

        requestParams1.put("productmanagerID", fid);
        requestParams1.put("useraccountID", userid);
        OrderUtil.getInstance().isCheck3(requestParams1, this);
        AsynNetUtils.getUrl(Constant.manager_url1, requestParams1, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String response) {

                empty.setProGone();
                if (response == null || "".equals(response)) {
                    empty.setVisibility(View.VISIBLE);
                }
                if (response != null && !"".equals(response)) {
                    Collection result = JSON.parseObject(response, Collection.class);
                    // An auth-required reply opens the login screen, and the favourite flag below
                    // is still applied.
                    if ((result.isMustAuth())) {
                        Tools.getlogin(ManagerdetailsActivity.this);
                    }
                    // collection1 is the favourited icon and collection is the plain one; collect()
                    // uses the same pairing.
                    c_manager = result.isTrue();
                    if (c_manager) {
                        collect.setImageResource(R.mipmap.collection1);
                    } else {
                        collect.setImageResource(R.mipmap.collection);
                    }
                }


            }
        });
    }

    public void collect() {
        // Without a stored user ID the favourite cannot be toggled, so the login screen opens
        // instead and no request is sent.
        if ("".equals(userid)) {
            Tools.goToActivity(ManagerdetailsActivity.this, LoginActivity.class, new Bundle());
        } else {
            RequestParams requestParams = new RequestParams();
            requestParams.put("ProductManagerID", fid);
            // Sends the desired state, the opposite of the current one: with c_manager false the
            // value is "true", which asks to add the favourite.
            requestParams.put("IsInshrine", String.valueOf(!c_manager));
            requestParams.put("useraccountID", userid);
            OrderUtil.getInstance().isCheck3(requestParams, this);
            AsynNetUtils.postUrl(Constant.collec_manger, requestParams, new AsynNetUtils.Callback() {
                @Override
                public void onResponse(String response) {
                    empty.setProGone();
                    if (response == null || "".equals(response)) {
                        empty.setVisibility(View.VISIBLE);
                    }
                    if (response != null && !"".equals(response)) {
                        Collection baseData = JSON.parseObject(response, Collection.class);
                        // Only a successful reply changes state; a failure leaves c_manager and
                        // the icon untouched and shows no message.
                        if (baseData.isSuccess()) {
                            if ((baseData.isMustAuth())) {
                                Tools.getlogin(ManagerdetailsActivity.this);
                            }

                            // The new state comes from flipping c_manager locally rather than from
                            // the reply, so it matches what was requested.
                            if (c_manager == true) {
                                c_manager = false;
                                Toast.makeText(ManagerdetailsActivity.this, "取消收藏成功", Toast.LENGTH_SHORT).show();
                                collect.setImageResource(R.mipmap.collection);
                            } else {
                                c_manager = true;
                                Toast.makeText(ManagerdetailsActivity.this, "恭喜，收藏成功", Toast.LENGTH_SHORT).show();
                                collect.setImageResource(R.mipmap.collection1);
                            }
                        }
                    }

                }
            });
        }
    }

    public void getcomment() {
        // Uses the xUtils HTTP client instead of AsynNetUtils and asks for page 1 with up to 15
        // rows for this fid.
        org.xutils.http.RequestParams requsttParams = new org.xutils.http.RequestParams(Constant.manger_url);
        requsttParams.addParameter("productinfoID", fid);
        requsttParams.addParameter("current", 1);
        requsttParams.addParameter("rowCount", 15);
        x.http().get(requsttParams, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                // The no-data view is hidden first and shown again below when the reply has no
                // entity list.
                nodata.setVisibility(View.GONE);
                empty.setProGone();
                if (result == null || "".equals(result)) {
                    empty.setVisibility(View.VISIBLE);
                }
                Gson gson = new Gson();
                // Gson parses the body into Comment; the chained null checks below cover a missing
                // object, DTO or entity list.
                Comment comment = gson.fromJson(result, new TypeToken<Comment>() {
                }.getType());
                if (comment != null && comment.getdTO() != null && comment.getdTO().getEntities() != null) {
                    // The first page replaces the rows, and a new adapter is set after each successful load.
                    list.clear();
                    list.addAll(comment.getdTO().getEntities());
                    MyAdapter adapter = new MyAdapter();
                    mylistview.setAdapter(adapter);

                } else {
                    // When no entities come back, the old rows and adapter are left in place.
                    nodata.setVisibility(View.VISIBLE);
                }
            }

            // An error shows the retry view; cancellations do nothing.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                empty.setProGone();
                empty.setVisibility(View.VISIBLE);

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Adapter over the activity's list field. It holds no rows of its own, so it shows whatever
     * the list contains when the view draws.
     */
    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the ID, so rows have no stable IDs.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Holder pattern: a new row is inflated and its views are cached in the tag, and a
            // recycled row reuses the cached views.
            ViewHolder viewHolder = null;
            if (view == null) {
                viewHolder = new ViewHolder();
                view = getLayoutInflater().inflate(R.layout.activity_home_page_details_list, viewGroup, false);
                viewHolder.image = (ImageView) view.findViewById(R.id.page_details_list_02);
                viewHolder.name = (TextView) view.findViewById(R.id.page_details_list_01);
                viewHolder.time = (TextView) view.findViewById(R.id.page_details_list_03);
                viewHolder.content = (TextView) view.findViewById(R.id.page_details_list_04);
                view.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            CommentDetails details = list.get(i);

            if (details != null) {
                double grade = details.getStarLevel();
                // Rounded like the profile rating, so a star level of 2.5 becomes 3.0 and selects
                // heart3. Results outside 1 to 5 match no case, so the image keeps whatever the
                // recycled row or the layout last set.
                grade=grade+0.5;

                switch ((int)grade) {
                    case 1:
                        viewHolder.image.setImageResource(R.mipmap.heart1);
                        break;
                    case 2:
                        viewHolder.image.setImageResource(R.mipmap.heart2);
                        break;
                    case 3:
                        viewHolder.image.setImageResource(R.mipmap.heart3);
                        break;
                    case 4:
                        viewHolder.image.setImageResource(R.mipmap.heart4);
                        break;
                    case 5:
                        viewHolder.image.setImageResource(R.mipmap.heart5);
                        break;
                }
                viewHolder.name.setText(details.getName());
                viewHolder.time.setText(details.getCreatedAt());
                viewHolder.content.setText(details.getContent());
            }
            return view;
        }
    }

    /**
     * Caches one comment row's heart image, name, time and text views.
     */
    class ViewHolder {
        public ImageView image;
        public TextView name;
        public TextView time;
        public TextView content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
