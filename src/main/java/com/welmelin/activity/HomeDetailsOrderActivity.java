/*
 * Shows one product's details: a header built from the intent extras (name, large image, indented
 * description) sits above a list of images fetched for that product. initView inflates the header,
 * attaches it to the list and fills it from the extras. initData sends the fid read there as
 * productinfoID, so it relies on initView having run first. A successful reply is parsed with Gson
 * into Root, its entities are added to list, and MyAdapter draws one image per entry.
 */
package com.welmelin.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welmelin.R;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.detsils.DTOList;
import com.welmelin.javaBean.detsils.Root;
import com.welmelin.utils.MyListView;
import com.welmelin.utils.SharedPrefsUtil;
import com.welmelin.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import me.codeboy.android.aligntextview.AlignTextView;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HomeDetailsOrderActivity extends BaseActivity {
	/**
	 * Holds the image entries from the server reply; MyAdapter reads this list directly for its
	 * count and for every row.
	 */
	private List<DTOList>list=new ArrayList<>();

	private String fid=null;
	private String description=null;
	private String BigImageURL=null;

	private ImageView orderdetailsimg;
	private AlignTextView compareimglist;
	private MyAdapter myAdapter;
	private MyListView projectimglist;
	private TextView topViewCenterText1;
	private RelativeLayout usercall;
	private ImageView topViewBackHome;
	@Override
	public void initView() {
		setContentView(R.layout.order_details);
		// The header is inflated without a parent, so its views are looked up on topView, while
		// the list, the title bar and the call button come from the activity's own layout.
		View topView=LayoutInflater.from(this).inflate(R.layout.detail_top,null);
		orderdetailsimg= (ImageView) topView.findViewById(R.id.order_details_img);
		TextView comparename= (TextView) topView.findViewById(R.id.compare_name);
		compareimglist= (AlignTextView) topView.findViewById(R.id.compare_img_list);
		TextView projectname= (TextView) topView.findViewById(R.id.project_name);
		projectimglist= (MyListView) findViewById(R.id.project_img_list);

		// The header is added here, before initData sets the adapter, and it scrolls together with
		// the image rows.
		projectimglist.addHeaderView(topView);
		topViewBackHome= (ImageView) findViewById(R.id.topViewBackHome1);
		usercall= (RelativeLayout) findViewById(R.id.user_call);
		topViewCenterText1=(TextView) findViewById(R.id.topViewCenterText1);
		topViewCenterText1.setText("项目详情");
		usercall.setVisibility(View.GONE);

		topViewBackHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HomeDetailsOrderActivity.this.finish();
			}
		});
		Bundle bundle = this.getIntent().getExtras();
		// Without extras, fid and BigImageURL stay null; the concatenation below then hands Glide
		// the text "null", and the mr image is shown in place of the picture.
		if (bundle != null) {
			fid = bundle.getString("fid");
			description = bundle.getString("description");
			BigImageURL = bundle.getString("BigImageURL");
			String name=bundle.getString("name");
			comparename.setText(name);
			projectname.setText(name);
		}
		Glide.with(this).load(""+BigImageURL).placeholder(R.mipmap.mr).error(R.mipmap.mr).diskCacheStrategy(DiskCacheStrategy.ALL).into(orderdetailsimg);
		// Six tab characters indent the first line of the description.
		compareimglist.setText("\t\t\t\t\t\t"+description);
	}

	@Override
	public void initData() {
		RequestParams params= SharedPrefsUtil.request(Constant.Pagging,"get",true,this);
		params.addParameter("productinfoID",fid);
		x.http().get(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				// A null or empty reply shows the connection toast. A reply that parses but
				// reports no success shows nothing and leaves the list empty.
				if(result!=null&&!"".equals(result)){
					Gson gson = new Gson();
					Root root = gson.fromJson(result, new TypeToken<Root>(){}.getType());
					if(root.isSuccess()){
						Log.i("result详细页面", result);
						// Entries are appended without clearing first, and each successful reply
						// sets a new adapter.
						list.addAll(root.getDTO().getEntities());
						myAdapter=new MyAdapter();
						projectimglist.setAdapter(myAdapter);
					}
				}else {
					Tools.showToast(HomeDetailsOrderActivity.this,"网络连接失败");
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				Tools.showToast(HomeDetailsOrderActivity.this,"网络连接失败");
			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {
			}

			@Override
			public void onFinished() {
			}
		});

	}

	@Override
	public void initListener() {

	}


	class ViewHolder{
		private ImageView imageView;
	}
	class MyAdapter extends BaseAdapter{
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
			// Rows are recycled: a new row inflates the layout and stores its ViewHolder as the
			// tag, and a reused row reads the holder back from the tag.
			ViewHolder viewHolder=null;
			if(convertView==null){
				viewHolder=new ViewHolder();
				convertView=getLayoutInflater().inflate(R.layout.order_details_list,parent,false);
				viewHolder.imageView=(ImageView)convertView.findViewById(R.id.imageview);
				convertView.setTag(viewHolder);
			}else{
				viewHolder= (ViewHolder) convertView.getTag();
			}
			String imageurl= list.get(position).getImageURL();

				// Prefixing "" turns a null URL into the string "null", so Glide always gets a
				// string; the mr image stands in while loading and on failure.
				Glide.with(HomeDetailsOrderActivity.this).load(""+imageurl).placeholder(R.mipmap.mr).error(R.mipmap.mr).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(viewHolder.imageView);



			return convertView;
		}
	}
}
