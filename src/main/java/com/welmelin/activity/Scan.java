/*
 * Scan screen whose right top-bar icon opens an external QR scanner through an implicit action,
 * first asking for camera and storage permission on API 23 and above. A result_type of 1 is shown
 * in a toast and handed back to the calling screen with result code 23 and the text under the
 * extra "name", and then the screen closes. A result_type of 2 only shows a failure toast.
 */
package com.welmelin.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welmelin.R;
import com.welmelin.base.BaseActivity;

public class Scan extends BaseActivity implements View.OnClickListener{

    private ImageView topViewBackHome, topViewRight;
    private TextView topViewCenterText;
    /**
     * Shared by the permission request and the scanner launch so both handlers can recognise their
     * own results.
     */
    public static final int REQUEST_CODE = 111;


    @Override
    public void initView() {
        setContentView(R.layout.activity_capture);

        topViewBackHome = (ImageView) findViewById(R.id.topViewBackHome);
        topViewCenterText = (TextView) findViewById(R.id.topViewCenterText);
        topViewRight = (ImageView) findViewById(R.id.topViewRight);
        topViewBackHome.setOnClickListener(this);
        topViewCenterText.setText("扫一扫");
        topViewRight.setImageDrawable(getResources().getDrawable(R.mipmap.yao1));
        topViewRight.setOnClickListener(this);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.topViewBackHome){
            finish();
        } else if (v.getId() == R.id.topViewRight) {
            // 没有相机权限时先申请，授权后在onRequestPermissionsResult()中再打开扫码界面
            if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Storage is requested together with CAMERA, but the result handler only looks at
                // the first entry, CAMERA.
                String[] permissions = {
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                requestPermissions(permissions, REQUEST_CODE);
                return;
            }


            Intent intent = new Intent();
            // 通过Action打开扫码界面，结果在onActivityResult()中处理
            intent.setAction("com.logo.camera.suer");
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A grant calls onClick(topViewRight) again so the scanner opens without a second tap; a
        // denial does nothing.
        if (requestCode == REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onClick(topViewRight);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is ignored; a missing Intent or extras ends without any effect.
        if (requestCode == REQUEST_CODE) {
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    Toast.makeText(Scan.this,"解析结果:"+result, Toast.LENGTH_LONG).show();
                    Intent intent = new Intent();
                    intent.putExtra("name",result);
                    // The caller has to match result code 23 and read "name"; the string is passed
                    // on without a null check.
                    setResult(23,intent);
                    finish();
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(Scan.this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
