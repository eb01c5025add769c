/*
 * Lists the products of one type page by page, with a two-tab drop-down menu for switching the
 * type and the sort order. initView builds the loading dialog and calls initWidges, which reads
 * the type value and title from the intent, wires the pull-up list, builds both menu lists, then
 * starts send for the type names and sendData for the first page. Every product fetch goes through
 * sendData, which builds its request from the shared fields value, CurrentPage, sort and order.
 * The type and sort handlers reset CurrentPage to 1 and clear list before fetching, and a pull-up
 * raises CurrentPage. Replies are cached in ACache: the type list under "homeList" and the loaded
 * products under value+text, and the cache is read back when a reply is empty.
 */
package com.welmelin.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.adapter.Adapter;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.HomeList;
import com.welmelin.javaBean.HomeListPage;
import com.welmelin.javaBean.TypeData;
import com.welmelin.utils.ACache;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.Tools;
import com.welmelin.view.DropDownMenu;
import com.welmelin.view.EmptyLine;
import com.welmelin.view.NodataView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeListActivity extends BaseActivity implements View.OnClickListener {

    private View PopLayout;
    private PopupWindow cardpw1;
    private PopupWindow cardpw2;
    private ListView cardlv2;
    private ListView popListView;
    private ListView cardlv1;
    private ArrayAdapter<String> typeadapter;
    private PullToRefreshListView contentListView;
    private MyAdapter myAdapter;
    private String value;
    private NodataView nodata;
    private EmptyLine empty;
    private ACache mCache;
    private DecimalFormat df2 = new DecimalFormat("###.00");
    /**
     * Read once in initWidges; chosee checks this saved value, so it does not follow a connection
     * change made after the screen opened.
     */
    private boolean isNetContent;
    private Dialog dialog;
    private int index;

    /**
     * Tab titles for the type menu and the sort menu; headers[0] is replaced by the Text extra
     * before the menu is built.
     */
    private String[] headers={"全部","综合排序"};
    private List<String> data = new ArrayList<>();
    /**
     * Products shown by MyAdapter; sendData fills it, and the menu handlers clear it when a new
     * filter starts.
     */
    private List<HomeList>list=new ArrayList<>();
    /**
     * One-based page sent as "current"; the pull-up listener raises it, and a reply without
     * entities lowers it again.
     */
    private int CurrentPage=1;
    /**
     * Replaced by the parsed reply in send; the type menu's click handler reads the chosen entry's
     * value and text from it.
     */
    private TypeData type=new TypeData();
    private HomeListPage homeList=new HomeListPage();
    private String text=null;
    @Override
    public void initView() {
        mCache = ACache.get(this);
        setContentView(R.layout.activity_home_page_list);
        empty = (EmptyLine) findViewById(R.id.empty);
        nodata = (NodataView) findViewById(R.id.nodata);
        dropDownMenu = (DropDownMenu) findViewById(R.id.dropDownMenu);
        initWidges();
        if (dialog == null) {
            View inflate = View.inflate(HomeListActivity.this, R.layout.loading, null);
            dialog = new Dialog(this, R.style.MyDialogStyleBottom);
            dialog.setContentView(inflate);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            dialog.setCanceledOnTouchOutside(false);
        }
        if (isFinishing()) {
            if (dialog != null)
                dialog.show();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
    public void initWidges(){
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // value is sent as producttypeDID in every product request, and text names the type in
            // the empty message and in the cache key.
            value = bundle.getString("Value");
            text = bundle.getString("Text");
            headers[0]=text;
            index = bundle.getInt("ints", 0);
        }
        nodata.setShowText("暂时还没有"+text+"的产品");
        // The connection state is sampled once, here.
        isNetContent = Tools.ifnet(this);
        PopLayout = LayoutInflater.from(this).inflate(R.layout.home_page_list_list, null);
        popListView = (ListView) PopLayout.findViewById(R.id.popListView);
        typeadapter = new ArrayAdapter<>(this, R.layout.pop_list_item, R.id.popTextView, data);
        popListView.setAdapter(typeadapter);
        contentListView = (PullToRefreshListView) findViewById(R.id.page_list_04);
        myAdapter = new MyAdapter();
        contentListView.setAdapter(myAdapter);


        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.user_call);
        TextView centerText = (TextView) findViewById(R.id.topViewCenterText1);
        ImageView imageView = (ImageView) findViewById(R.id.topViewBackHome1);
        centerText.setText("产品列表");
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeListActivity.this.finish();
            }
        });
        phoneCall(relativeLayout, this);
        // Only pulling up at the end of the list loads more; sendData then keeps this mode or
        // switches to DISABLED depending on hasNext.
        contentListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        contentListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is raised before the request; if the reply brings no entity list,
                // sendData steps it back so the same page is asked for again.
                CurrentPage++;
                sendData();
            }
        });

        contentListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // DISABLED is set when the server reports no next page or when offline data is
                // shown, so reaching the end in that state shows the bottom toast.
                if (contentListView.getMode() == PullToRefreshBase.Mode.DISABLED)
                    Toast.makeText(HomeListActivity.this, "已经到底了", Toast.LENGTH_SHORT).show();
            }
        });

        dropDownMenu = (DropDownMenu) findViewById(R.id.dropDownMenu);
        ListView proView = new ListView(this);
        proView.setDividerHeight(0);
        // typeNames starts empty and is filled asynchronously by send(), which then notifies this
        // adapter.
        proAdapter = new Adapter(this, typeNames, R.layout.item_list_drop_down);
        proView.setAdapter(proAdapter);

        ListView manView = new ListView(this);
        manView.setDividerHeight(0);
        // The row positions of sortNames are the cases handled in chosee().
        manAdapter = new Adapter(this, Arrays.asList(sortNames), R.layout.item_list_drop_down);
        manView.setAdapter(manAdapter);

        // Added in the same order as headers: type menu first, sort menu second.
        viewList.add(proView);
        viewList.add(manView);

        /***给listview条目添加点击事件****/
        proView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // typeNames is filled from getdTOList() in the same order, so the same position
                // indexes both lists.
                value=type.getdTOList().get(position).getValue();
                String txt=type.getdTOList().get(position).getText();
                proAdapter.setChecked(position);
                // Position 0 shows the title from the intent instead of the typeNames entry.
                dropDownMenu.setTabText(position==0?headers[0]:typeNames.get(position));
                // A new type starts from page 1 with an empty list, so the reply fills the list
                // rather than being appended to the old type's rows.
                list.clear();
                CurrentPage=1;
                sendData();
                // Uses the chosen entry's text, while the cache key keeps using the intent's text
                // together with the new value.
                nodata.setShowText("暂时还没有"+txt+"的产品");
                dropDownMenu.closeMenu();
            }
        });

        manView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // chosee already clears the list, resets the page and starts the fetch; this
                // handler then marks the row, sets the tab title and closes the menu.
                chosee(position);
                manAdapter.setChecked(position);
                dropDownMenu.setTabText(position==0?headers[1]:sortNames[position]);
                dropDownMenu.closeMenu();
                list.clear();
            }
        });

        TextView contentView = new TextView(this);
        // The product list lives in the activity layout, so an empty TextView is passed as the
        // menu's content view.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), viewList, contentView);
        // The type list and the first page are requested together, and their replies may arrive in
        // either order.
        send(Constant.type_url);
        sendData();
        // The retry on the empty line repeats the request with the current page, type and sort.
        empty.setOnSendDataListener(new EmptyLine.OnSendDataListener() {
            @Override
            public void send() {
                sendData();
            }
        });

    }
    private List<String> typeNames=new ArrayList<String>();
    private String[] sortNames={"综合排序","创建时间排序↑","创建时间排序↓","价格排序↑","价格排序↓","点击数排序↑","点击数排序↓"};
    private DropDownMenu dropDownMenu = null;
    private List<View> viewList = new ArrayList<>();
    private Adapter proAdapter;
    private Adapter manAdapter;
    private String sort="";
    private String order="";
    /**
     * Maps a sort-menu row to the sort field and direction: row 0 clears both, so sendData sends
     * neither; rows 1 and 2 sort on StartedAt, 3 and 4 on SellingPrice, 5 and 6 on SkimNum, odd
     * rows ascending and even rows descending. Example: row 4 sets sort=SellingPrice, order=desc
     * and CurrentPage=1. Each case clears list before fetching; without a network at start only a
     * toast is shown, and other positions change nothing.
     */
    public void chosee(int position){
        switch (position){
            case 0:
                sort="";
                order="";
                list.clear();
                CurrentPage=1;
                if(isNetContent){
                    sendData();
                }else {
                    Tools.showToast(this,"网络无法连接");
                }
                break;
            case 1:
                sort="StartedAt";
                order="asc";
                list.clear();
                CurrentPage=1;
                if(isNetContent){
                    sendData();
                }else {
                    Tools.showToast(this,"网络无法连接");
                }
                break;
            case 2:
                CurrentPage=1;
                sort="StartedAt";
                order="desc";
                list.clear();
                if(isNetContent){
                    sendData();
                }else {
                    Tools.showToast(this,"网络无法连接");
                }
                break;
            case 3:
                CurrentPage=1;
                sort="SellingPrice";
                order="asc";
                list.clear();
                if(isNetContent){
                    sendData();
                }else {
                    Tools.showToast(this,"网络无法连接");
                }
                break;
            case 4:
                CurrentPage=1;
                sort="SellingPrice";
                order="desc";
                list.clear();
                if(isNetContent){
                    sendData();
                }else {
                    Tools.showToast(this,"网络无法连接");
                }
                break;
            case 5:
                CurrentPage=1;
                sort="SkimNum";
                order="asc";
                list.clear();
                if(isNetContent){
                    sendData();
                }else {
                    Tools.showToast(this,"网络无法连接");
                }
                break;
            case 6:
                CurrentPage=1;
                sort="SkimNum";
                order="desc";
                list.clear();
                if(isNetContent){
                    sendData();
                }else {
                    Tools.showToast(this,"网络无法连接");
                }
                break;
            default:
                break;
        }
    }
    /**
     * Fetches the product types for the type menu. An empty reply falls back to the copy cached
     * under "homeList", and every reply that is used is written back there. The entries are
     * appended to typeNames, so each call adds its entries again.
     */
    public void send(String url) {
        RequestParams params=new RequestParams();
        AsynNetUtils.getUrl(url, params, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String response) {
                if(response==null||"".equals(response)){
                    response=mCache.getAsString("homeList");
                    if(response==null){
                        return;
                    }
                }
                mCache.put("homeList",response);
                Gson gson = new Gson();
                type = gson.fromJson(response, new TypeToken<TypeData>() {
                }.getType());
                // A reply that reports no success adds no names, but the adapter is still
                // notified.
                if (type.isSuccess()) {
                    for (int i = 0; i < type.getdTOList().size(); i++) {
                        typeNames.add(type.getdTOList().get(i).getText());
                    }}
                    proAdapter.notifyDataSetChanged();
                    }
        });
    }
    /**
     * Requests one page of products of type value, with Constant.pageCount rows, and passes the
     * parameters to OrderUtil.isCheck3 before sending. A reply with entities replaces the list on
     * page 1 and is appended on later pages; a reply without them shows the no-data view; an empty
     * reply falls back to the cached copy for value+text, or to the retry line when nothing is
     * cached.
     */
    public void sendData(){
        RequestParams requestParams=new RequestParams();
        requestParams.put("producttypeDID",value);
        requestParams.put("current",CurrentPage);
        requestParams.put("rowCount", Constant.pageCount);
        // Sort and order are sent only when set, so sort row 0 leaves both out and the server's
        // default order applies.
        if(!sort.equals("")){
            requestParams.put("sort",sort);
        }
        if(!order.equals("")){
            requestParams.put("order",order);
        }
        OrderUtil.getInstance().isCheck3(requestParams,this);
        AsynNetUtils.getUrl(Constant.home_list,requestParams, new AsynNetUtils.Callback() {
            @Override
            public void onResponse(String response) {
                // Both empty-state views are hidden and the pull animation ends before the reply
                // is examined, whatever the outcome.
                nodata.setVisibility(View.GONE);
                empty.setProGone();
                contentListView.onRefreshComplete();
                if(response!=null&&!"".equals(response)){
                    // Page 1 replaces the list and later pages append to it; after pages 1 and 2
                    // the list holds both pages in order.
                    if(CurrentPage==1)
                        list.clear();
                    homeList= JSON.parseObject(response,HomeListPage.class);
                    if(homeList!=null&&homeList.getdTO()!=null&&homeList.getdTO().getEntities()!=null){
                        list.addAll(homeList.getdTO().getEntities());
                        if(list.size()==0)
                            nodata.setVisibility(View.VISIBLE);
                        // The whole accumulated list is cached, not only this page, so the offline
                        // fallback gets every page loaded so far for this value and title.
                        mCache.put((value+text),JSON.toJSONString(list));
                        // hasNext decides whether a pull-up can load another page.
                        if(homeList.getdTO().isHasNext()){
                            contentListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        }else{
                            contentListView.setMode(PullToRefreshBase.Mode.DISABLED);
                        }
                        myAdapter.notifyDataSetChanged();
                    }else{
                        // A pull that brought no list takes its page back, so the next pull asks
                        // for it again.
                        CurrentPage=Math.max(1, CurrentPage-1);
                        nodata.setVisibility(View.VISIBLE);

                    }
                }else {
                    // The cached list replaces the current one, and paging is switched off because
                    // that copy cannot be continued page by page.
                    String str=mCache.getAsString((value+text));
                    if(str!=null){
                        list.clear();
                        list.addAll(JSON.parseArray(str,HomeList.class));
                        myAdapter.notifyDataSetChanged();
                        contentListView.setMode(PullToRefreshBase.Mode.DISABLED);
                        if(list!=null&&list.size()==0)
                            nodata.setVisibility(View.VISIBLE);
                    }else
                        empty.setVisibility(View.VISIBLE);
                    // Paging is switched off for every empty reply, whether or not a cached list
                    // was found.
                    contentListView.setMode(PullToRefreshBase.Mode.DISABLED);
                }
            }
        });
    }
    @Override
    public void onClick(View view) {
    }

    /**
     * Keeps the row's views so the lookups run once per inflated row rather than on each bind.
     */
    class ViewHolder {
        public TextView name;
        public TextView description;
        public TextView price;
        public TextView unit;
        public LinearLayout linearLayout;
        public ImageView image;
    }
private class MyAdapter extends BaseAdapter{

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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;
        if(convertView==null){
            viewHolder=new ViewHolder();
            convertView= LayoutInflater.from(HomeListActivity.this).inflate(R.layout.activity_home_page_list_list,null);
            viewHolder.image= (ImageView) convertView.findViewById(R.id.home_page_list_list_02);
            viewHolder.name= (TextView) convertView.findViewById(R.id.home_page_list_list_03);
            viewHolder.description= (TextView) convertView.findViewById(R.id.home_page_list_list_04);
            viewHolder.price= (TextView) convertView.findViewById(R.id.home_page_list_list_05);
            viewHolder.unit= (TextView) convertView.findViewById(R.id.home_page_list_list_06);
            viewHolder.linearLayout= (LinearLayout) convertView.findViewById(R.id.home_page_list_list_01);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // Each bind refills every view, so a recycled row shows nothing from the product it showed
        // before.
        final HomeList homeItem=list.get(position);
        viewHolder.name.setText(""+homeItem.getName());
        viewHolder.description.setText(""+homeItem.getDescription());
        // The price is formatted with Constant.df, then parsed into a BigDecimal so that
        // toPlainString prints it without exponent notation.
        BigDecimal bigDecimal=new BigDecimal(""+Constant.df.format(homeItem.getSellingPrice()));
        viewHolder.price.setText(bigDecimal.toPlainString());
        viewHolder.unit.setText("元");
        // The listener is set again on every bind, capturing this row's position, so a recycled
        // row opens HomeDetailsActivity with the fid of the product it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                Log.i("result传输参数", list.get(position).getFID());
                bundle.putString("fid", list.get(position).getFID());
                Tools.goToActivity(HomeListActivity.this, HomeDetailsActivity.class, bundle);
            }
        });
        // Prefixing "" hands Glide the string "null" when there is no image URL, and the mr image
        // is then shown in its place.
        Glide.with(HomeListActivity.this).load(""+homeItem.getBigImageURL()).placeholder(R.mipmap.mr).error(R.mipmap.mr).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.image);
        return convertView;
    }

}
}
