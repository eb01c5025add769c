/*
 * 替身：代替相机扫码界面（动作 com.logo.camera.suer / com.logo.camera.suer.ok）的设备替身。
 * 不开相机：解码系统属性 scanner.image 指定的图片文件里的二维码（zxing core），把结果交回调用方：
 * 成功 RESULT_OK，extras result_type=1、result_string=内容（RegistActivity 与 Scan 读的都是这两个）；
 * 没指定图片 RESULT_CANCELED 不带数据（如同关掉了相机）；图片读不出或没有二维码 RESULT_CANCELED，result_type=2。
 */
package com.logo.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.FileInputStream;
import java.io.IOException;

public class ScannerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = System.getProperty("scanner.image");
        if (path == null || "".equals(path)) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        String text = decode(path);
        Intent data = new Intent();
        if (text != null) {
            data.putExtra("result_type", 1);
            data.putExtra("result_string", text);
            setResult(RESULT_OK, data);
        } else {
            data.putExtra("result_type", 2);
            setResult(RESULT_CANCELED, data);
        }
        finish();
    }

    /**
     * 解码图片中的二维码，失败返回 null
     */
    private String decode(String path) {
        Bitmap bitmap;
        try {
            FileInputStream in = new FileInputStream(path);
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            RGBLuminanceSource source = new RGBLuminanceSource(w, h, pixels);
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
