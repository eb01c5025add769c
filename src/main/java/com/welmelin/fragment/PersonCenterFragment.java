/*
 * Builds the personal center screen: a header with avatar and nickname, four shortcut entries, a
 * settings icon, a logout entry and a list of seven rows that open other activities. sendData
 * loads the profile, caching the reply it used under "personCenter" in the ACache, and keeps its
 * DTO in personInfo. The edit and avatar handlers pass that profile on to EditeUserInfoActivity.
 * The UserID field is read from shared preferences when the view is built and on every onStart,
 * and it decides whether a tap opens its target or LoginActivity. Logging out clears the stored
 * credentials and both cached replies, then opens the login screen and finishes the host activity.
 */
package com.welmelin.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.activity.AboutAsActivity;
import com.welmelin.activity.CouponsActivity;
import com.welmelin.activity.EditeUserInfoActivity;
import com.welmelin.activity.InvateAwardActivity;
import com.welmelin.activity.LoginActivity;
import com.welmelin.activity.MoneyManagementActivity;
import com.welmelin.activity.MyAppointmentActivity;
import com.welmelin.activity.MyCollectionActivity;
import com.welmelin.activity.MyEvaluationActivity;
import com.welmelin.activity.MyMessageActivity;
import com.welmelin.activity.MyOrderActivity;
import com.welmelin.activity.MyProjectActivity;
import com.welmelin.activity.SettingActivity;
import com.welmelin.activity.UpdatePasswordActivity;
import com.welmelin.base.BaseFragment2;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.OrderItem;
import com.welmelin.javaBean.PersonInfo;
import com.welmelin.javaBean.PersonInfoRoot;
import com.welmelin.listener.ChooseListener;
import com.welmelin.utils.ACache;
import com.welmelin.utils.Displayer;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.SharedPrefsUtil;
import com.welmelin.utils.Tools;
import com.welmelin.view.GlideCircleTransform;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class PersonCenterFragment extends BaseFragment2 implements View.OnClickListener ,ChooseListener {
	private TextView myAppointment;
	private TextView myOrder;
	private TextView myProject;
	private TextView myCollection;
	private TextView exitLogin;

	private ListView listView;
	private ImageView setting;
	private TextView editInfo;
	private List<OrderItem> listOrder = new ArrayList<OrderItem>();
	private OrderAdapter orderAdapter;
	private View view;
	private ChooseListener chooseListener;
	/**
	 * Parallel to names and classes: index i gives the icon, title and target activity of list row
	 * i. All three must keep the same length and order, since initDate reads the first two and a
	 * row tap reads classes[position].
	 */
	private int[] iamge_id = new int[] { R.mipmap.money_managment,
			R.mipmap.msg, R.mipmap.counpos, R.mipmap.invate_aword,
			R.mipmap.my_evaluation, R.mipmap.modify_pass, R.mipmap.about_as };
	private int[] names = new int[] { R.string.s_list_all_1,
			R.string.s_list_all_2, R.string.s_list_all_3,
			R.string.s_list_all_4, R.string.s_list_all_5,
			R.string.updatepassword, R.string.s_list_all_6 };
	
	  private Class<?>[] classes = new Class<?>[]{MoneyManagementActivity.class,MyMessageActivity.class,CouponsActivity.class,InvateAwardActivity.class,
			                                    MyEvaluationActivity.class,UpdatePasswordActivity.class,AboutAsActivity.class};
	private String userName1;
	private ImageView avater;
	private TextView userName;

	private FragmentTransaction transaction;
	private FragmentManager fragmentManager;
	private String UserID;
	private DisplayImageOptions options;
	private PersonInfo personInfo;
	private ACache mCache;

	@Override
	public void choose(int i) {

	}
	@Override
	protected void lazyLoad() {
		sendData();
	}
	@Override
	public View initView(LayoutInflater inflater, ViewGroup container, Bundle
			savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_person_center, container,
				false);
		initWidges();
		initListener();
		// Hides the edit entry when no user is stored; onStart sets its visibility again each
		// time.
		if (SharedPrefsUtil.getValue(getActivity(), "UserID", "") == null
				|| "".equals(SharedPrefsUtil.getValue(getActivity(), "UserID", ""))) {
			editInfo.setVisibility(View.GONE);
		}
		options = new DisplayImageOptions.Builder().showStubImage(R.mipmap.mrh)
				.showImageForEmptyUri(R.mipmap.mrh).showImageOnFail(R.mipmap
						.mrh)
				.cacheInMemory(false).cacheOnDisc(false).bitmapConfig
						(Bitmap.Config.ARGB_8888).displayer(new Displayer(0))
				.build();
		return view;

	}

	/**
	 * Called from lazyLoad and from every onStart, so the fragment must be attached to its
	 * activity first. It uses mCache, which onActivityCreated sets, and in the fragment lifecycle
	 * that runs before onStart. An empty reply falls back to the cache, and with nothing cached
	 * the header is left untouched.
	 */
	public void sendData() {
		RequestParams params = new RequestParams();
		OrderUtil.getInstance().isCheck3(params, getActivity());
		AsynNetUtils.getUrl(Constant.SelectLargeDTOByID, params, new AsynNetUtils.Callback () {
			public void onResponse(String response) {

				if (response == null || "".equals(response)) {
					response = mCache.getAsString("personCenter");
					if (response == null) {
						return;
					}

				}
				// Writes back every reply it uses, fresh or cached, so the cache holds the last
				// profile shown.
				mCache.put("personCenter", response);
				PersonInfoRoot infoRoot = JSON.parseObject(response, PersonInfoRoot
						.class);
				if (infoRoot == null || infoRoot.getDTO() == null) {
					return;
				}


				personInfo = infoRoot.getDTO();
				// Joining with "" turns a null nickname into the text "null" instead of throwing.
				userName.setText(personInfo.getNickName() + "");
				// A reply that arrives after the fragment has left its activity draws no avatar.
				if (personInfo != null && getActivity() != null) {


					// Glide crops the head picture to a circle with GlideCircleTransform and keeps
					// it in its disk cache under DiskCacheStrategy.ALL.
					Glide.with(getActivity()).load(personInfo.getHeadPicUrl() + "")
							.
									transform(new GlideCircleTransform(getActivity()))
							.
									diskCacheStrategy(DiskCacheStrategy.ALL).
									into(avater);


				}
			}
		});

	}

	/**
	 * Clears the list first, so a second call rebuilds the seven rows instead of appending seven
	 * more. getString needs the fragment to be attached.
	 */
	public void initDate() {
		listOrder.clear();
		for (int i = 0; i < iamge_id.length; i++) {
			OrderItem item = new OrderItem();
			item.setImageId(iamge_id[i]);
			item.setName(getActivity().getString(names[i]));
			listOrder.add(item);
		}
	}



	/**
	 * Reuses the manager once it has been fetched, and begins a new transaction on each call.
	 */
	@Override
	public void initListener() {

		if (fragmentManager == null) {
			fragmentManager = getFragmentManager();
		}
		transaction = fragmentManager.beginTransaction();
	}

	private void initWidges() {
		myAppointment = (TextView) view.findViewById(R.id.myAppointment);
		myOrder = (TextView) view.findViewById(R.id.myOrder);
		myProject = (TextView) view.findViewById(R.id.myProject);
		myCollection = (TextView) view.findViewById(R.id.myCollection);
		setting = (ImageView) view.findViewById(R.id.personalCenterSetting);
		editInfo = (TextView) view.findViewById(R.id.personalCenterEdite);
		avater = (ImageView) view.findViewById(R.id.userAvater);
		avater.setOnClickListener(this);
		userName = (TextView) view.findViewById(R.id.userName);
		exitLogin = (TextView) view.findViewById(R.id.exitLogin);
		listView = (ListView) view.findViewById(R.id.list_ci);
		setting.setOnClickListener(this);
		exitLogin.setOnClickListener(this);
		editInfo.setOnClickListener(this);
		myAppointment.setOnClickListener(this);
		myOrder.setOnClickListener(this);
		myProject.setOnClickListener(this);
		myCollection.setOnClickListener(this);
		// UserID is read here, when the view is built, and again on every start, so a login made
		// meanwhile reaches the click handlers.
		UserID = SharedPrefsUtil.getValue(getActivity(), "UserID", "");
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		// Fills the list before the adapter is built and before setListViewHeightBasedOnChildren
		// sizes the ListView from its rows; the other order would measure an empty list.
		initDate();
		orderAdapter = new OrderAdapter(getActivity(), listOrder);
		listView.setAdapter(orderAdapter);
		listView.setFocusable(false);
		mCache = ACache.get(getActivity());
		OrderUtil.getInstance().setListViewHeightBasedOnChildren(listView);
		super.onActivityCreated(savedInstanceState);
		// Only an empty stored Token hides the logout entry; onStart repeats this check on each
		// start.
		String value = SharedPrefsUtil.getValue(getActivity(), "Token", "");
		if ("".equals(value)) {
			exitLogin.setVisibility(View.GONE);
		} else {
			exitLogin.setVisibility(View.VISIBLE);

		}

	}

	@Override
	public void onStart() {
		// Runs on every start as well as in lazyLoad, so the header is refreshed each time the
		// fragment becomes visible again; the entries follow a login made meanwhile.
		UserID = SharedPrefsUtil.getValue(getActivity(), "UserID", "");
		editInfo.setVisibility("".equals(UserID) ? View.GONE : View.VISIBLE);
		exitLogin.setVisibility("".equals(SharedPrefsUtil.getValue(getActivity(), "Token", "")) ? View.GONE : View.VISIBLE);
		sendData();
		super.onStart();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			chooseListener = (ChooseListener) activity;
		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View v) {

		// Each branch checks the UserID field rather than preferences, so it follows the value
		// read at the last onStart or view build.
		if (v.getId() == R.id.myAppointment) {
			if (UserID != null && !"".equals(UserID)) {
				Tools.goToActivity(getActivity(), MyAppointmentActivity.class, null);

			} else {
				Tools.goToActivity(getActivity(), LoginActivity.class, null);
			}
		} else if (v.getId() == R.id.myOrder) {
			if (UserID != null && !"".equals(UserID)) {
				Tools.goToActivity(getActivity(), MyOrderActivity.class, null);
			} else {
				Tools.goToActivity(getActivity(), LoginActivity.class, null);

			}

		} else if (v.getId() == R.id.myProject) {
			if (UserID != null && !"".equals(UserID)) {
				Tools.goToActivity(getActivity(), MyProjectActivity.class, null);
			} else {
				Tools.goToActivity(getActivity(), LoginActivity.class, null);

			}

		} else if (v.getId() == R.id.myCollection) {
			if (UserID != null && !"".equals(UserID)) {
				Tools.goToActivity(getActivity(), MyCollectionActivity.class, null);
			} else {
				Tools.goToActivity(getActivity(), LoginActivity.class, null);

			}

		} else if (v.getId() == R.id.personalCenterSetting) {
			if (UserID != null && !"".equals(UserID)) {
				Tools.goToActivity(getActivity(), SettingActivity.class, null);
			} else {
				Tools.goToActivity(getActivity(), LoginActivity.class, null);

			}
		} else if (v.getId() == R.id.exitLogin) {
			// Resets every stored login value to an empty string, which the UserID and Token
			// checks elsewhere treat as logged out.
			SharedPrefsUtil.putValue(getActivity(), "Password", "");
			SharedPrefsUtil.putValue(getActivity(), "Token", "");
			SharedPrefsUtil.putValue(getActivity(), "TimeStamp", "");
			SharedPrefsUtil.putValue(getActivity(), "TimeStamp", "");
			SharedPrefsUtil.putValue(getActivity(), "compareName", "");
			SharedPrefsUtil.putValue(getActivity(), "Sign", "");
			SharedPrefsUtil.putValue(getActivity(), "UserID", "");
			SharedPrefsUtil.putValue(getActivity(), "url", "");
			// The cached profile and invite replies belong to this user too, so they are blanked.
			mCache.put("personCenter", "{}");
			mCache.put("invite", "{}");

			Tools.goToActivity(getActivity(), LoginActivity.class, null);
			getActivity().finish();
		} else if (v.getId() == R.id.personalCenterEdite) {
			// Does nothing until sendData has stored a profile, even for a user who is logged in.
			if (personInfo != null) {
				if (UserID != null && !"".equals(UserID)) {
					Intent intent = new Intent(getActivity(),
							EditeUserInfoActivity.class);
					intent.putExtra("account", personInfo.getAccount());
					intent.putExtra("img_url", personInfo.getHeadPicUrl());
					intent.putExtra("nickname", personInfo.getNickName());
					intent.putExtra("fid", personInfo.getFID());
					startActivity(intent);
				} else {
					Tools.goToActivity(getActivity(), LoginActivity.class, null);

				}
			}
		} else if (v.getId() == R.id.userAvater) {
			// Checks login before the profile, so a logged-out tap on the avatar opens the login
			// screen, unlike a tap on the edit entry.
			if (UserID != null && !"".equals(UserID)) {
				if (personInfo != null) {
					Intent intent = new Intent(getActivity(),
							EditeUserInfoActivity.class);
					intent.putExtra("account", personInfo.getAccount());
					intent.putExtra("img_url", personInfo.getHeadPicUrl());
					intent.putExtra("nickname", personInfo.getNickName());
					intent.putExtra("fid", personInfo.getFID());
					startActivity(intent);
				}
			} else {
				Tools.goToActivity(getActivity(), LoginActivity.class, null);

			}



		}
	}

	/**
	 * Keeps the list it is given by reference, so it shows listOrder as initDate fills it, with
	 * one row per OrderItem.
	 */
	private class OrderAdapter extends BaseAdapter {

		private Context context;
		private List<OrderItem> list;

		public OrderAdapter(Context context, List<OrderItem> list) {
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
			// Uses the position as the id, which is enough because the rows never move.
			return position;
		}

		@Override
		public View getView(final int position, View convertview, ViewGroup parent) {
			// Builds a row and its ViewHolder only when no recycled view is passed in; either way
			// the holder is then read back from the tag.
			if (convertview == null) {
				ViewHolder holder = new ViewHolder();
				convertview = LayoutInflater.from(context).inflate(
						R.layout.list_item_all, null);
				holder.img = (ImageView) convertview
						.findViewById(R.id.order_img);
				holder.name = (TextView) convertview
						.findViewById(R.id.order_name);
				convertview.setTag(holder);
			}
			ViewHolder holder = (ViewHolder) convertview.getTag();
			OrderItem item = list.get(position);
			holder.img.setImageResource(item.getImageId());
			holder.name.setText(item.getName());
			// Sets a new listener on every bind, so a recycled row opens classes[position] for its
			// current position. The login check reads UserID at tap time.
			convertview.setOnClickListener(new View.OnClickListener() {


				@Override
				public void onClick(View v) {
					if (UserID != null && !"".equals(UserID)) {
						Tools.goToActivity(getActivity(), classes[position], null);

					}

					else {
						Tools.goToActivity(getActivity(), LoginActivity.class, null);

					}
				}
			});
			return convertview;
		}

		/**
		 * Holds the two child views of a row, so that rebinding a row skips findViewById.
		 */
		class ViewHolder {
			ImageView img;
			TextView name;
		}

	}
}
