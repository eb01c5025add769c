/*
 * Shows an invite screen with two QR codes and a text field holding the user's mobile number,
 * which a long press copies to the clipboard; both are filled from server requests. lazyLoad
 * starts sendQRData and sendData, and each callback checks that the fragment still has an activity
 * before drawing into the widgets that initWidges looked up. sendQRData keeps the reply it used
 * under the "invite" key of the ACache opened in onActivityCreated, and stores its DTO in qrdto,
 * which the share entry's click handler reads. sendQRData and getUrl read mCache, so
 * onActivityCreated must have run before either of them.
 */
package com.welmelin.fragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.activity.LoginActivity;
import com.welmelin.base.BaseFragment2;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.PersonInfoRoot;
import com.welmelin.javaBean.QRDTO;
import com.welmelin.javaBean.QRRoot;
import com.welmelin.listener.ChooseListener;
import com.welmelin.utils.ACache;
import com.welmelin.utils.OrderUtil;
import com.welmelin.utils.SharedPrefsUtil;
import com.welmelin.utils.Tools;
import com.umeng.soexample.dialog.ShareDialog;

@SuppressWarnings("deprecation")
public class InviteFragment extends BaseFragment2 implements View.OnClickListener ,ChooseListener{
	/**
	 * Looked up by the same id as sharename, so both fields point at one TextView: sendData writes
	 * the number into it and the long-click handler copies its text.
	 */
	private TextView share_name = null;

	/**
	 * Gets the QR code of the fixed URL from both sendQRData and getUrl.
	 */
	private ImageView imageView;

	private TextView sharename;

	private View view;

	/**
	 * Gets the QR code of the DTO's mobile number, or of a fixed notice when the reply has no DTO.
	 */
	private ImageView share1;

	private ChooseListener chooseListener;

	private LinearLayout percentLinearLayout;// 分享入口

	@Override
	public void choose(int i) {

	}

	/**
	 * Needs view to be inflated already; initView calls it right after inflating.
	 */
	public void initWidges() {
		imageView = (ImageView) view.findViewById(R.id.invited6);
		share1 = (ImageView) view.findViewById(R.id.share);
		sharename = (TextView) view.findViewById(R.id.share_name);
		TextView topText1 = (TextView) view
				.findViewById(R.id.topViewCenterText1);
		share_name = (TextView) view.findViewById(R.id.share_name);
		percentLinearLayout = (LinearLayout) view.findViewById(R.id.invited5);
		topText1.setText("邀请有奖");
		// Replaced in onActivityCreated by an anonymous listener, so taps on the share entry never
		// reach the fragment's own onClick.
		percentLinearLayout.setOnClickListener(this);
	}
	@Override
	protected void lazyLoad() {
		sendQRData();
		sendData();
	}
	@Override
	public View initView(LayoutInflater inflater, ViewGroup container, Bundle
			savedInstanceStance) {
		view = inflater.inflate(R.layout.invited, null);
		initWidges();
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		mCache = ACache.get(getActivity());
		// Reads qrdto at tap time, so a tap before sendQRData has answered still works, using the
		// fixed URL.
		percentLinearLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				shareDialog = new ShareDialog(getActivity());
				// qrdto is set only after sendQRData gets a DTO. Until then the dialog gets the
				// fixed URL.
				if (qrdto != null && qrdto.getAppDownLoadUrl() != null) {
					shareDialog.setUrl(qrdto.getAppDownLoadUrl() + "");
				} else {
					shareDialog.setUrl("http://www.invite-app.example");
				}
			}
		});
		share_name.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				ClipboardManager cm = (ClipboardManager) getActivity()
						.getSystemService(Context.CLIPBOARD_SERVICE); // 复制文本到剪贴板
			// Copies whatever the field shows at the moment of the press, which is the number once
			// sendData has answered.
			cm.setText(share_name.getText());
			Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_LONG).show();
			return true;
		}
		});
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void initListener() {

	}

	/**
	 * Sends the parameters that isCheck3 fills in. On reply it draws both QR codes as squares of
	 * 290 dp, converted to pixels for the current screen.
	 */
	public void sendQRData() {
		RequestParams params = new RequestParams();
		OrderUtil.getInstance().isCheck3(params, getActivity());
		AsynNetUtils.getUrl(Constant.mok_url, params, new AsynNetUtils.Callback()
		{
			@Override
			public void onResponse(String response) {
				// A reply that arrives after the fragment has left its activity draws nothing.
				if (getActivity() == null) {
					return;
				}
				int height = OrderUtil.getInstance().dip2px(getActivity(), 290);
				int width = OrderUtil.getInstance().dip2px(getActivity(), 290);
				// An empty reply is replaced by the cached one. With neither, an empty or missing
				// UserID means nobody is logged in, so the login screen opens and the host
				// activity closes.
				if (response == null || "".equals
						(response)) {
					response = mCache.getAsString("invite");
					if (response == null) {
						String temp = SharedPrefsUtil.getValue(getActivity(), "UserID", "");
						if (temp == null || "".equals(temp)) {
							Tools.goToActivity(getActivity(), LoginActivity.class, null);
							getActivity().finish();
						}
						// Returns whether or not it redirected, so nothing is parsed or drawn
						// without data.
						return;
					}
				}
				QRRoot qrRoot = JSON.parseObject(response, QRRoot
						.class);
				// A failed reply falls back to the cached one, and only the reply used is cached.
				if (!qrRoot.getIsSuccess() && mCache.getAsString("invite") != null) {
					response = mCache.getAsString("invite");
					qrRoot = JSON.parseObject(response, QRRoot.class);

				}
				// Stored before the DTO check, so a successful reply without a DTO is cached as
				// well.
				mCache.put("invite", response);
				if (qrRoot.getDTO() == null) {
					OrderUtil.getInstance().createQRImage("你没有登录", width, height,null, share1);
					OrderUtil.getInstance().createQRImage("http://www.invite-app.example", width, height,null, imageView);
				} else {
					// Asks for login when the reply demands it, but still draws the codes from
					// this DTO.
					if (qrRoot.getIsMustAuth()) {
						Tools.getlogin(getActivity());
					}
					qrdto =  qrRoot.getDTO();
					OrderUtil.getInstance().drawableToBitmap(getActivity().getResources().getDrawable(R.mipmap.hxy));
					OrderUtil.getInstance().createQRImage(qrdto.getMobileNumber() + "", width, height,null, share1);
					OrderUtil.getInstance().createQRImage("http://www.invite-app.example", width, height,null, imageView);
				}


			}
		});

	}

	private ACache mCache;
	private QRDTO qrdto;
	private ShareDialog shareDialog;

	/**
	 * Loads the profile and puts its mobile number into the shared text field.
	 */
	public void sendData() {
		RequestParams params = new RequestParams();
		OrderUtil.getInstance().isCheck3(params,getActivity());
		AsynNetUtils.getUrl(Constant.SelectLargeDTOByID, params, new AsynNetUtils.Callback() {
			@Override
			public void onResponse(String response) {
				if (getActivity() == null) {
					return;
				}
				if (response == null || "".equals(response)) {
					String temp = SharedPrefsUtil.getValue(getActivity(), "UserID", "");
					if (temp == null || "".equals(temp)) {
						Tools.goToActivity(getActivity(), LoginActivity.class, null);
						getActivity().finish();

					}
				}
				PersonInfoRoot infoRoot = JSON.parseObject(response, PersonInfoRoot.class);
				if (infoRoot != null && infoRoot.getIsMustAuth()) {
					Tools.getlogin(getActivity());
				}
				// A missing root, DTO or number leaves the field as it is.
				if (infoRoot == null || infoRoot.getDTO() == null || infoRoot.getDTO().getMobileNumber() == null) {
					return;
					}
						sharename.setText(infoRoot.getDTO().getMobileNumber());
					}
				});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	@Override
			public void onAttach (Activity activity) {
				super.onAttach(activity);
				try {
					// A host activity that does not implement ChooseListener makes the cast fail;
					// the exception is swallowed and chooseListener stays null.
					chooseListener = (ChooseListener) activity;
				} catch (Exception e) {
				}
			}
	/**
	 * Requests the download info for the app version given by the second entry of getAppInfo. An
	 * empty reply falls back to the "inviteName" cache, and the reply is only cached; its content
	 * decides only whether the fixed-URL code is redrawn.
	 */
	public void getUrl() {
		RequestParams params = new RequestParams();
		params.put("verison", OrderUtil.getInstance().getAppInfo(getActivity())[1]);
		AsynNetUtils.getUrl(Constant.get_android_down, params, new AsynNetUtils.Callback() {
			@Override
			public void onResponse(String response) {
				if (response == null || "".equals(response)) {
					response = mCache.getAsString("inviteName");
					if (response == null) {
						return;
					}

				}
				mCache.put("inviteName", response);
				int height = OrderUtil.getInstance().dip2px(getActivity(), 290);
				int width = OrderUtil.getInstance().dip2px(getActivity(), 290);
				OrderUtil.getInstance().drawableToBitmap(getActivity().getResources().getDrawable(R.mipmap.hxy));
				OrderUtil.getInstance().createQRImage("http://www.invite-app.example", width, height,null, imageView);

			}
		});

	}

}
