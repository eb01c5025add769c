/*
 * Books an appointment with the manager whose ID arrives in the "fid" extra. On start it loads
 * that manager's bookable dates into a grid, and it prefills the name and phone fields from the
 * user's profile. The user then picks a date cell, a period button (select1) and a type button
 * (select2); each choice is stored in a field and highlighted. Pressing appointment_41 copies the
 * edited name and phone into fields, and sendDate checks every stored choice before posting the
 * booking. The start values of fid, appoint_date, periodType and product_type (null, empty or -1)
 * are what the checks treat as "not chosen".
 */
package com.welmelin.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.Msg;
import com.welmelin.javaBean.PersonInfo;
import com.welmelin.javaBean.PersonInfoRoot;
import com.welmelin.javaBean.ValidationList;
import com.welmelin.javaBean.data.Data;
import com.welmelin.javaBean.data.DataList;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.Tools;
import com.welmelin.view.MyGridView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Make_an_appointment_immediatelyActivity extends BaseActivity implements View.OnClickListener {


    private ImageView topViewBackHome1;
    private TextView topViewCenterText1;
    private RelativeLayout user_call;//客服电话

    private TextView appointment41;
    private TextView appointment39;
    private TextView appointment38;
    private TextView appointment37;
    private TextView appointment27;
    private TextView appointment66;
    private TextView appointment26;
    private MyGridView gridView;
    private GAdapter adapter;
    /**
     * GAdapter is given this same list object, so gettime can append to it and then notify the
     * adapter, and the grid click listener reads entries by position from it.
     */
    private List<Data> list = new ArrayList<>();
    private EditText appointment04;
    private EditText appointment02;

    private String fid = null;//理财师ID
    /**
     * Attempt counter for gettime. It is reset to 1 after a successful reply and raised after each
     * unsuccessful one, so at most one automatic retry runs before the screen opens LoginActivity.
     */
    private int count = 1;

    private String phone = "";
    private String name = "";
    /**
     * Position of the chosen date cell in list. While it is -1 no position matches it in getView,
     * so every cell keeps the default background.
     */
    private int slect = -1;
    private String appoint_date = "";
    /**
     * Set to 1, 2 or 3 by select1; sendDate rejects the start value of -1.
     */
    private int periodType = -1;
    /**
     * Holds one of three fixed ID strings chosen in select2; sendDate rejects it while it is
     * empty.
     */
    private String product_type = "";
    /**
     * Sent as UMProductManagerID when booking; unlike fid, sendDate does not check it.
     */
    private String UserProductManagerID = "";

    @Override
    public void initView() {
        setContentView(R.layout.my_appointment);

        topViewBackHome1 = (ImageView) findViewById(R.id.topViewBackHome1);
        topViewCenterText1 = (TextView) findViewById(R.id.topViewCenterText1);
        user_call = (RelativeLayout) findViewById(R.id.user_call);

        appointment41 = (TextView) findViewById(R.id.appointment_41);
        appointment39 = (TextView) findViewById(R.id.appointment_39);
        appointment38 = (TextView) findViewById(R.id.appointment_38);
        appointment37 = (TextView) findViewById(R.id.appointment_37);
        appointment27 = (TextView) findViewById(R.id.appointment_27);
        appointment66 = (TextView) findViewById(R.id.appointment_66);
        appointment26 = (TextView) findViewById(R.id.appointment_26);
        gridView = (MyGridView) findViewById(R.id.gridView);

        appointment04 = (EditText) findViewById(R.id.appointment_04);
        appointment02 = (EditText) findViewById(R.id.appointment_02);

        // If the bundle lacks a key, getString returns null and overwrites the empty default. Name
        // and phone are later replaced from the text fields, and sendDate rejects a null fid.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fid = bundle.getString("fid");
            phone = bundle.getString("phone");
            name = bundle.getString("name");
            UserProductManagerID = bundle.getString("UserProductManagerID");
        }

        topViewBackHome1.setOnClickListener(this);
        phoneCall(user_call, this);
        topViewCenterText1.setText("立即预约");

        appointment41.setOnClickListener(this);

        adapter = new GAdapter(this, list);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped entry's date becomes the booking date, and the redraw lets getView
                // move the highlight to this position.
                Data data = list.get(position);

                appoint_date = data.getAppointmentDate();
                slect = position;
                adapter.notifyDataSetChanged();


            }
        });

        // gettime and sendData both start asynchronous requests; their replies fill the grid and
        // the two text fields independently, in whatever order they arrive.
        gettime();

        appointment26.setOnClickListener(this);
        appointment66.setOnClickListener(this);
        appointment27.setOnClickListener(this);
        appointment37.setOnClickListener(this);
        appointment38.setOnClickListener(this);
        appointment39.setOnClickListener(this);

        // This has to run after the setOnClickListener calls above, because
        // View.setOnClickListener makes a view clickable again and would undo these
        // setClickable(false) calls.
        boolean afternoonOver = OrderUtil.getInstance().getCurr();
        boolean morningOver = OrderUtil.getInstance().getPm();
        if (morningOver) {
            //上午
            appointment26.setClickable(false);
        }

        // When this flag is set, both appointment26 and appointment66 are blocked; appointment27
        // stays clickable in every case.
        if (afternoonOver) {
            //下午
            appointment66.setClickable(false);
            appointment26.setClickable(false);

        }

        // Prefills the name and phone fields from the profile; both are re-read from their fields
        // when submitting.
        sendData();//获取数据

    }

    @Override
    public void initData() {

    }

    /**
     * Requests the user's profile with parameters passed through OrderUtil.isCheck3. An empty
     * reply, an unparsed root or a missing DTO leaves both fields unchanged. An auth-required flag
     * opens login but does not stop the DTO from being applied.
     */
    public void sendData() {


        RequestParams params = new RequestParams();
        OrderUtil.getInstance().isCheck3(params, this);

        AsynNetUtils.getUrl(Constant.SelectLargeDTOByID, params, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String content) {

                if (content == null || content.equals("")) {
                    return;
                }

                PersonInfoRoot root = JSON.parseObject(content, PersonInfoRoot.class);
                if (root == null) {
                    return;
                }
                boolean isMustAuth = root.getIsMustAuth();
                if (isMustAuth) {
                    Tools.getlogin(Make_an_appointment_immediatelyActivity.this);
                }
                if (root.getDTO() == null) {
                    return;
                }

                PersonInfo MbrInfoRead = root.getDTO();

                // The "" + prefix turns a null name or number into the text "null" instead of
                // failing.
                appointment02.setText("" + MbrInfoRead.getName());
                appointment04.setText("" + MbrInfoRead.getMobileNumber());
            }
        });

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        // Each period button and type button routes to select1 or select2 with its index from 0 to
        // 2; the back arrow closes the screen without sending anything.
        switch (v.getId()) {
            case R.id.topViewBackHome1:
                finish();
                break;
            case R.id.user_call:
                phoneCall(user_call, this);
                break;
            case R.id.appointment_26:
                select1(0);
                break;
            case R.id.appointment_66:
                select1(1);
                break;
            case R.id.appointment_27:
                select1(2);

                break;
            case R.id.appointment_37:
                select2(0);
                break;
            case R.id.appointment_38:
                select2(1);
                break;
            case R.id.appointment_39:
                select2(2);
                break;
            case R.id.appointment_41:
                // The typed name and phone replace the ones from the extras before validation.
                name = appointment02.getText().toString();
                phone = appointment04.getText().toString();
                sendDate();

                break;

        }
    }

    /**
     * Type picker. It resets all three type buttons to the default color, then stores the fixed ID
     * string for index i and highlights that button. An index outside 0 to 2 leaves every button
     * unhighlighted but keeps the previous product_type.
     */
    public void select2(int i) {
        appointment37.setBackgroundColor(getResources().getColor(R.color.my_yuyue_black));
        appointment38.setBackgroundColor(getResources().getColor(R.color.my_yuyue_black));
        appointment39.setBackgroundColor(getResources().getColor(R.color.my_yuyue_black));


        if (i == 0) {
            product_type = "1e3b1eb6-9d58-4418-b2ad-5bc58538a038";
            appointment37.setBackgroundColor(Color.parseColor("#ffff33"));

        } else if (i == 1) {
            product_type = "f7ea1816-787f-42ac-8926-54119618d289";
            appointment38.setBackgroundColor(Color.parseColor("#ffff33"));
        } else if (i == 2) {
            product_type = "96e5b52f-a590-442f-bd2d-735d302d074e";
            appointment39.setBackgroundColor(Color.parseColor("#ffff33"));
        }
    }

    /**
     * Period picker. It maps index 0, 1, 2 to periodType 1, 2, 3 (appointment_27 gives 2 + 1 = 3) and
     * highlights the matching button.
     */
    public void select1(int i) {
        appointment26.setBackgroundColor(getResources().getColor(R.color.my_yuyue_black));
        appointment66.setBackgroundColor(getResources().getColor(R.color.my_yuyue_black));
        appointment27.setBackgroundColor(getResources().getColor(R.color.my_yuyue_black));
        periodType = i + 1;


        if (i == 0) {
            appointment26.setBackgroundColor(Color.parseColor("#ffff33"));
        } else if (i == 1) {
            appointment66.setBackgroundColor(Color.parseColor("#ffff33"));
        } else if (i == 2) {
            appointment27.setBackgroundColor(Color.parseColor("#ffff33"));
        }
    }

    /**
     * Loads the bookable dates for fid. Without a network it shows a toast with empty text and
     * sends nothing. A successful reply appends its DTO list to list rather than replacing the
     * existing entries.
     */
    public void gettime() {
        RequestParams params = new RequestParams();
        params.put("productManagerID", fid);
        OrderUtil.getInstance().isCheck(params, this);
        if (!Tools.ifnet(this)) {
            Tools.showToast(this, "");
        } else {
            AsynNetUtils.getUrl(Constant.GetProductManagerAppointmentDateList, params, new AsynNetUtils.Callback() {
                @Override
                public void onResponse(String content) {

                    if (content == null || content.equals("")) {
                        return;
                    }
                    DataList datalisy = JSON.parseObject(content, DataList.class);
                    boolean isSuccess = datalisy.isSuccess();

                    if (isSuccess) {
                        boolean mustAuth = datalisy.isMustAuth();
                        if (mustAuth) {
                            Tools.getlogin(Make_an_appointment_immediatelyActivity.this);
                        }
                        list.addAll(datalisy.getDTOList());
                        adapter.notifyDataSetChanged();
                        count = 1;


                    } else {
                        // Trace: the first failure makes count 2 and calls gettime again; a second
                        // failure makes it 3, which exceeds 2, so LoginActivity opens instead of a
                        // retry.
                        count++;
                        if (count > 2) {

                            Tools.goToActivity(Make_an_appointment_immediatelyActivity.this, LoginActivity.class, null);
                        } else {
                            gettime();
                        }


                    }
                }
            });
        }
    }

    /**
     * Checks the stored choices in a fixed order and stops at the first failure with a toast:
     * manager and period first, then date, then name, phone and type. The request is built and
     * posted only when every check passes.
     */
    public void sendDate() {



        //************************************************************验证****************************************

        if (fid == null || fid.equals("") || periodType == -1) {
            Toast.makeText(this, "您未选其中的值，请您重新选择，然后预约.", Toast.LENGTH_SHORT).show();
            return;
        }


        if (appoint_date.equals("")) {

            Toast.makeText(this, "预约时间未选", Toast.LENGTH_SHORT).show();

            return;
        }

        if (name.equals("")) {

            Toast.makeText(this, "名字为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (phone.equals("")) {

            Toast.makeText(this, "手机号为空", Toast.LENGTH_SHORT).show();

            return;

        }
        if (product_type.equals("")) {

            Toast.makeText(this, "预约类型未选", Toast.LENGTH_SHORT).show();
            return;

        }

        String n1 = "";
        String n2 = "";

        try {
            n1 = URLEncoder.encode(name, "utf-8");
            n2 = URLEncoder.encode("预约", "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        RequestParams params = new RequestParams();
        params.put("UMProductManagerID", UserProductManagerID);
        params.put("ProductTypeDID", product_type);
        params.put("AppointmentDate", OrderUtil.getInstance().getTime3(appoint_date));
        params.put("ContactName", name);
        params.put("MobilePhone", phone);
        params.put("AppointmentPeriodType", "" + periodType);
        params.put("AppointmentStatus", "3");
        params.put("AppointmentStatusDID", "");
        params.put("Name", "预约");
        OrderUtil.getInstance().isCheck2(params, this);

        if (!Tools.ifnet(this)) {
            Tools.showToast(this, "网络连接失败");

        } else {

            // The submit button stays unclickable while the booking is posted.
            appointment41.setClickable(false);
            AsynNetUtils.postUrl(Constant.AddUserAppointment, params, new AsynNetUtils.Callback() {
                @Override
                public void onResponse(String content) {
                    Log.i("jikaeiael", "" + content);

                    // The button is re-enabled before any early return, so every reply, including
                    // an empty one, lets the user submit again.
                    appointment41.setClickable(true);

                    if (content == null || content.equals("")) {
                        return;
                    }

                    Msg msgRoot = JSON.parseObject(content, Msg.class);
                    if (msgRoot == null) {
                        return;
                    }
                    boolean ifflag = msgRoot.getIsMustAuth();
                    // The auth flag opens login, but the reply is still processed below.
                    if (ifflag) {
                        Tools.getlogin(Make_an_appointment_immediatelyActivity.this);
                    }

                    // Only the first validation entry is shown. If it has a value, the method
                    // returns before the success check, even when isSuccess is set.
                    if (msgRoot.getValidationList().size() > 0) {
                        ValidationList err = msgRoot.getValidationList().get(0);
                        if (err != null && err.getValue() != null) {
                            Toast.makeText(Make_an_appointment_immediatelyActivity.this, "" + err.getValue(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // A reply with no shown validation error and no success flag goes to
                    // OrderUtil.login.
                    if (msgRoot.getIsSuccess()) {
                        Toast.makeText(Make_an_appointment_immediatelyActivity.this, "恭喜您，预约成功", Toast.LENGTH_SHORT).show();
                        Tools.goToActivity(Make_an_appointment_immediatelyActivity.this, MyAppointmentActivity.class, null);


                    } else {
                        OrderUtil.getInstance().login(Make_an_appointment_immediatelyActivity.this);
                    }

                }
            });
        }
    }

    /**
     * Builds six date entries for the next six days, starting tomorrow, and appends them to list.
     * The weekday is read before the calendar is moved, so each pass reads the day before the
     * entry it builds. On pass 0 the calendar still holds now; on later passes it holds the
     * previous entry's date.
     */
    public void add() {
        //yyyy-MM-dd
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // 我使用的是在当前时间基础上 +1

        int i = 1;
        //使用Calendar进行日期操作

        Calendar calendar = Calendar.getInstance();

        //获取当前Date
        Date dNow = new Date();
        Date dBefore = new Date();
        for (int j = 0; j < 6; j++) {

            int day = calendar.get(Calendar.DAY_OF_WEEK);//当前是星期几 星期日是第一天

            System.out.println(calendar.get(Calendar.DAY_OF_WEEK));

            calendar.setTime(dNow);//把当前时间赋给日历

            calendar.add(Calendar.DAY_OF_MONTH, i);  //设置为几天后

            dBefore = calendar.getTime();   //得到开放一天后的时间

            String defaultStartDate1 = sdf.format(dBefore);    //设置天数后的时间格式

            System.out.println("后一天的时间是：" + defaultStartDate1);

            Data data = new Data();

            data.setAppointmentDate(defaultStartDate1);

            // Calendar.DAY_OF_WEEK 7 is Saturday, so an entry is disabled when the day before it
            // is a Saturday, that is, when the entry itself falls on a Sunday. Example: if today
            // is Saturday, pass 0 reads 7 and tomorrow's Sunday entry is disabled.
            if (day == 7) {
                //周日
                data.setEnable(false);

            } else {
                data.setEnable(true);


            }

            list.add(data);
            i++;

        }
    }

    /**
     * An inner class, so getView can read the activity's slect. The constructor keeps the list
     * reference it is given, which here is the activity's own list.
     */
    class GAdapter extends BaseAdapter {
        public List<Data> list;
        public Context context;


        public GAdapter(Context context, List<Data> list) {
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

            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.gm_item, null);
                viewHolder.week = (TextView) convertView.findViewById(R.id.data);
                viewHolder.date = (TextView) convertView.findViewById(R.id.time);

                viewHolder.cell = (LinearLayout) convertView.findViewById(R.id.lise);
                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            Data t = list.get(position);
            // Both lines expect the date text to have at least ten characters in the yyyy-MM-dd
            // form that add() produces. The first ten characters go to Tools.judge for the week
            // label, and characters 5 to 9 give the MM-dd text shown as the date.
            viewHolder.week.setText(Tools.judge(t.getAppointmentDate().substring(0, 10)));

            viewHolder.date.setText(t.getAppointmentDate().substring(5, 10));
            // Every bound row sets its background in one branch or the other, so a recycled view
            // never keeps an old highlight.
            if (position == slect) {

                viewHolder.cell.setBackgroundColor(Color.parseColor("#ffff33"));
            } else {
                viewHolder.cell.setBackgroundColor(getResources().getColor(R.color.my_yuyue_black));

            }
            return convertView;
        }

        class ViewHolder {

            TextView date;
            TextView week;

            LinearLayout cell;

        }
    }
}
