/*
 * Second step of password recovery: takes the phone number and verification code passed in the
 * launching intent, has the user type a new password twice, checks it locally, then posts all four
 * values to the recovery endpoint and acts on the parsed reply. initView must run first, since it
 * binds the views and reads the extras that the other methods depend on. A click on the submit
 * text reads both fields into the password fields, validates them and calls senddata, which sends
 * those stored values.
 */
package com.welmelin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.logic.http.AsynNetUtils;
import com.logic.http.RequestParams;
import com.welmelin.R;
import com.welmelin.base.BaseActivity;
import com.welmelin.constance.Constant;
import com.welmelin.javaBean.Regist;
import com.welmelin.utils.Tools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForgetPasswordTwoActivity extends BaseActivity implements View.OnClickListener {

	private ImageButton topViewRight;
	private TextView topViewCenterText;
	private ImageView topViewBackHome;


	private TextView findpassword5;
	private EditText findpassword2;
	private EditText findpassword3;


	/**
	 * Filled from the intent extras "code" and "phone"; if either is missing, a submit click sends
	 * the user back to the first recovery step instead of validating anything.
	 */
	private String messagecode = null;
	private String phone = null;
	/**
	 * Set from the two edit fields on every submit click, just before validation and senddata read
	 * them.
	 */
	private String password = null;
	private String password2 = null;

	@Override
	public void initView() {
		setContentView(R.layout.fidn_password_two);
		topViewRight = (ImageButton) findViewById(R.id.topViewRight);
		topViewCenterText = (TextView) findViewById(R.id.topViewCenterText);
		topViewBackHome = (ImageView) findViewById(R.id.topViewBackHome);
		topViewBackHome.setOnClickListener(this);
		topViewCenterText.setText("找回密码");
		topViewRight.setVisibility(View.GONE);

		findpassword5 = (TextView) findViewById(R.id.find_password5);
		findpassword3 = (EditText) findViewById(R.id.find_password3);
		findpassword2 = (EditText) findViewById(R.id.find_password2);
		findpassword5.setOnClickListener(this);

		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			messagecode = bundle.getString("code");
			phone = bundle.getString("phone");
		}

	}

	@Override
	public void initData() {

	}

	@Override
	public void initListener() {

	}

	/**
	 * Sends the stored phone, code and both passwords; the callback parses a non-empty reply into
	 * Regist and reports a null or empty reply as a connection failure.
	 */
	public void senddata() {
		final RequestParams params = new RequestParams();
		params.put("MobileNumber", phone);
		params.put("VerifyCode", messagecode);
		params.put("Password", password);
		params.put("ConfirmPassword", password2);
		AsynNetUtils.postUrl(Constant.findpassword, params, new AsynNetUtils.Callback() {

			@Override
			public void onResponse(String result) {
				if (result != null && !"".equals(result)) {
					Regist regist = JSON.parseObject(result, Regist.class);
					// On success the user goes to login; on failure the first error message and
					// the first validation message, when present, are shown and this screen
					// closes.
					if (regist.isSuccess()) {
						Tools.showToast(ForgetPasswordTwoActivity.this, "找回密码成功");
						Tools.goToActivity(ForgetPasswordTwoActivity.this, LoginActivity.class, null);


					} else {
						if (regist.getErrorList() != null && regist.getErrorList().size() > 0) {
							Tools.showToast(ForgetPasswordTwoActivity.this, regist.getErrorList().get(0).getValue());

						}
						if (regist.getValidationList().size() > 0) {
							Tools.showToast(ForgetPasswordTwoActivity.this, regist.getValidationList().get(0).getValue());

						}

						ForgetPasswordTwoActivity.this.finish();

					}


				} else {
					Tools.showToast(ForgetPasswordTwoActivity.this, "网络连接失败");

				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.find_password5:

				password = findpassword2.getText().toString();
				password2 = findpassword3.getText().toString();

				if (messagecode != null && phone != null) {

					if (password == null) {
						Tools.showToast(this,"新密码不能为空");
						return;
					}
					if (password2 == null) {
						Tools.showToast(this,"新密码不能为空");
						return;
					}

					// Lengths 6 through 16 inclusive pass; a 5- or 17-character entry stops here.
					if (password.length()<6||password.length()>16){
						Tools.showToast(this,"密码的长度必须在6~20位之间");
						return;
					}
					if (!isLetterOrDigit(password)) {
						Tools.showToast(this,"密码必须包含字母和数字");
						return;
					}

					// The confirm field is compared only after the first password has passed the
					// length and content checks.
					if (password2.equals(password) && messagecode != null && phone != null) {

						senddata();
					} else {
						Tools.showToast(this,"两次密码不一致");

					}

				} else {
					Tools.goToActivity(this, ForgetPasswordOneActivity.class, null);
				}

				break;

			// The back icon simply closes this screen without sending anything.
			case R.id.topViewBackHome:
				finish();
				break;

			default:
				break;
		}

	}

	// True when the string contains at least one letter and at least one digit
	public static boolean isLetterOrDigit(String str) {
		// matches() must cover the whole string, so the two alternatives handle a letter before a
		// digit and a digit before a letter; "abc123" and "1a" pass, "abcdef" fails, and other
		// characters may appear anywhere.
		String regex = ".*[a-zA-Z].*[0-9].*|.*[0-9].*[a-zA-Z].*";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(str);

		return m.matches();
	}

}
