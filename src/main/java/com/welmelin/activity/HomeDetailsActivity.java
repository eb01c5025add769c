/*
 * Loads one product by the fid extra and lets the user see its project page and comments, buy it,
 * or toggle it as a favorite. initData fires three independent requests: the detail fetch that
 * fills the views and homeList, a view record whose reply is ignored, and a favorite-status check.
 * c_product mirrors the server's favorite state and drives the top-right icon, and collect sends
 * the opposite value, flipping the flag only on success. Actions that need product data check
 * homeList, which stays null until a detail reply arrives.
 */
package com.welmelin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.Collection;
import com.welmelin.javaBean.CollectionBean;
import com.welmelin.javaBean.HomeDetails;
import com.welmelin.javaBean.HomeList;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.SharedPrefsUtil;
import com.welmelin.utils.Tools;
import com.welmelin.view.EmptyLine;

import java.math.BigDecimal;

/**
 * 产品详情
 */
public class HomeDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ImageView topViewBackHome;
    private TextView topViewCenterText;
    private ImageView topViewRight;//收藏
    private ImageView image;
    private TextView name, price, description, project, comment;
    private Button buy;
    /**
     * Shown when the detail request gets no reply; its retry callback repeats the detail and
     * favorite requests.
     */
    private EmptyLine empty;//无网络

    /**
     * Stays null when the intent has no extras.
     */
    private String fid = null;//产品id
    /**
     * Read with "" as the default, so an empty string means no stored user, which collect checks
     * before sending.
     */
    private String userid = null;
    private HomeList homeList;//详情，返回之前为null
    /**
     * Formatted price without the currency sign, passed to the order screen; stays empty until
     * details load.
     */
    private String sellingPrice = "";
    /**
     * Starts false and changes only from a favorite-status reply or a confirmed toggle.
     */
    private boolean c_product;//是否已收藏

    @Override
    public void initView() {
        setContentView(R.layout.activity_home_details);
        topViewBackHome = (ImageView) findViewById(R.id.topViewBackHome);
        topViewCenterText = (TextView) findViewById(R.id.topViewCenterText);
        topViewRight = (ImageView) findViewById(R.id.topViewRight);
        topViewCenterText.setText("产品详情");
        topViewRight.setImageResource(R.mipmap.collection);
        empty = (EmptyLine) findViewById(R.id.empty);
        image = (ImageView) findViewById(R.id.home_details_img);
        name = (TextView) findViewById(R.id.home_details_name);
        price = (TextView) findViewById(R.id.home_details_price);
        description = (TextView) findViewById(R.id.home_details_description);
        project = (TextView) findViewById(R.id.home_details_project);
        comment = (TextView) findViewById(R.id.home_details_comment);
        buy = (Button) findViewById(R.id.home_details_buy);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fid = bundle.getString("fid");
        }
        // Read once at creation, so logging in on another screen is not picked up until this
        // screen is recreated.
        userid = SharedPrefsUtil.getValue(this, "UserID", "");
    }

    @Override
    public void initData() {
        // The three requests run side by side, and their replies may arrive in any order.
        sendData();
        skim();
        isCollect();
    }

    @Override
    public void initListener() {
        topViewBackHome.setOnClickListener(this);
        topViewRight.setOnClickListener(this);
        project.setOnClickListener(this);
        comment.setOnClickListener(this);
        buy.setOnClickListener(this);
        empty.setOnSendDataListener(new EmptyLine.OnSendDataListener() {
            @Override
            public void send() {
                // Retry repeats only these two requests; the view record from skim is not sent
                // again.
                sendData();
                isCollect();
            }
        });
    }

    /**
     * 产品详情
     */
    public void sendData() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("fid", fid);
        OrderUtil.getInstance().isCheck3(requestParams, this);
        AsynNetUtils.getUrl(Constant.home_details, requestParams, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String response) {
                // The progress indicator is hidden whatever the outcome.
                empty.setProGone();
                if (response == null || "".equals(response)) {
                    // An empty reply shows the retry view and leaves homeList null.
                    empty.setVisibility(View.VISIBLE);
                    return;
                }
                HomeDetails homeDetails = JSON.parseObject(response, HomeDetails.class);
                // An unsuccessful reply goes to the login handler and leaves the views and
                // homeList untouched.
                if (!homeDetails.isSuccess()) {
                    OrderUtil.getInstance().login(HomeDetailsActivity.this);
                    return;
                }
                // A must-auth flag on a successful reply triggers login, but the details below are
                // still shown.
                if (homeDetails.isMustAuth()) {
                    Tools.getlogin(HomeDetailsActivity.this);
                }
                // Without a dTO, the reply changes nothing and homeList stays null, so the project
                // and buy actions keep asking for a network.
                if (homeDetails.getdTO() != null) {
                    homeList = homeDetails.getdTO();
                    name.setText(homeList.getName());
                    // 价格保留两位小数，如 1000 显示为 1000.00
                    sellingPrice = new BigDecimal("" + Constant.df.format(homeList.getSellingPrice())).toPlainString();
                    // The currency sign is added only for display; sellingPrice keeps the bare
                    // number for the order screen.
                    price.setText("￥" + sellingPrice);
                    description.setText(homeList.getDescription());
                    // The "" prefix hands Glide a string even if the image url is null, and the
                    // same placeholder serves while loading and on error.
                    Glide.with(HomeDetailsActivity.this).load("" + homeList.getBigImageURL())
                            .placeholder(R.mipmap.mr).error(R.mipmap.mr)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(image);
                }
            }
        });
    }

    /**
     * 记录浏览，结果不影响界面
     */
    public void skim() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("productinfoID", fid);
        OrderUtil.getInstance().isCheck3(requestParams, this);
        // The empty callback ignores every reply, failures included.
        AsynNetUtils.getUrl(Constant.SkimProduct, requestParams, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String response) {
            }
        });
    }

    /**
     * 是否已收藏
     */
    public void isCollect() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("productinfoID", fid);
        requestParams.put("useraccountID", userid);
        OrderUtil.getInstance().isCheck3(requestParams, this);
        AsynNetUtils.getUrl(Constant.IsInshrineProduct, requestParams, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String response) {
                // A null or empty reply leaves c_product and the icon unchanged and shows no
                // message.
                if (response != null && !"".equals(response)) {
                    CollectionBean result = JSON.parseObject(response, CollectionBean.class);
                    if (result.isMustAuth()) {
                        Tools.getlogin(HomeDetailsActivity.this);
                    }
                    // The favorite state comes from isTrue even when the reply also asks for
                    // login.
                    c_product = result.isTrue();
                    showCollect();
                }
            }
        });
    }

    /** 收藏图标随收藏状态 */
    private void showCollect() {
        topViewRight.setImageResource(c_product ? R.mipmap.collection1 : R.mipmap.collection);
    }

    /**
     * 收藏或取消收藏，成功后才改变图标
     */
    public void collect() {
        // With no stored user id, the toggle opens the login screen and sends nothing.
        if ("".equals(userid)) {
            Tools.goToActivity(HomeDetailsActivity.this, LoginActivity.class, new Bundle());
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put("ProductInfoID", fid);
        // "true" 收藏，"false" 取消收藏
        requestParams.put("IsInshrine", String.valueOf(!c_product));
        requestParams.put("useraccountID", userid);
        OrderUtil.getInstance().isCheck3(requestParams, this);
        AsynNetUtils.postUrl(Constant.getHome_details_collection, requestParams, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String response) {
                if (response == null || "".equals(response)) {
                    Tools.showToast(HomeDetailsActivity.this, "网络连接失败");
                    return;
                }
                Collection baseData = JSON.parseObject(response, Collection.class);
                // Only a successful reply changes state; any other reply goes to the login
                // handler, and the icon stays as it was.
                if (baseData.isSuccess()) {
                    if (baseData.isMustAuth()) {
                        Tools.getlogin(HomeDetailsActivity.this);
                    }
                    // For example, when c_product is false the request sends "true"; on success
                    // the flag becomes true, the toast reports the new favorite, and the icon
                    // switches to collection1.
                    c_product = !c_product;
                    Toast.makeText(HomeDetailsActivity.this, c_product ? "恭喜，收藏成功" : "取消收藏成功", Toast.LENGTH_SHORT).show();
                    showCollect();
                } else {
                    OrderUtil.getInstance().login(HomeDetailsActivity.this);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Back, favorite and comments work without loaded details. Project and buy clicks reach
        // the homeList null check first, so they are refused until details load.
        if (v.getId() == R.id.topViewBackHome) {
            finish();
        } else if (v.getId() == R.id.topViewRight) {
            collect();
        } else if (v.getId() == R.id.home_details_comment) {
            Bundle bundle = new Bundle();
            bundle.putString("fid", fid);
            Tools.goToActivity(HomeDetailsActivity.this, CommentActivity.class, bundle);
        } else if (homeList == null) {
            // 详情未加载时不能查看项目详情或购买
            Tools.showToast(HomeDetailsActivity.this, "请打开有效网络");
        } else if (v.getId() == R.id.home_details_project) {
            Bundle bundle = new Bundle();
            bundle.putString("fid", fid);
            // Forwards the loaded description, image url and name along with the product id.
            bundle.putString("description", homeList.getDescription());
            bundle.putString("BigImageURL", homeList.getBigImageURL());
            bundle.putString("name", homeList.getName());
            Tools.goToActivity(HomeDetailsActivity.this, HomeDetailsOrderActivity.class, bundle);
        } else if (v.getId() == R.id.home_details_buy) {
            Bundle bundle = new Bundle();
            bundle.putString("name", homeList.getName());
            // Passes the formatted price string, not the raw number, on to the order screen.
            bundle.putString("sellingPrice", sellingPrice);
            bundle.putString("productId", fid);
            Tools.goToActivity(HomeDetailsActivity.this, SubmitOrderActivity.class, bundle);
        }
    }
}
