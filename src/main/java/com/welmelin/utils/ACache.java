/*
 * Keeps string values, such as a last fetched JSON reply, as one UTF-8 file per key in an "ACache"
 * folder under the app cache directory. put writes a key's file and getAsString reads it back, so
 * a value lasts across restarts until it is overwritten or the system clears the cache.
 */
package com.welmelin.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文本缓存（上次请求到的json），存在应用缓存目录的ACache文件夹里，一个key一个文件
 */
public class ACache {

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        dir.mkdirs();
        return new ACache(dir);
    }

    private File file(String key) {
        // The file name is the decimal hashCode of the key, so it can start with a minus sign.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public void put(String key, String value) {
        try {
            // Opening the stream truncates any earlier file, so a put replaces the old value
            // completely.
            OutputStream out = new FileOutputStream(file(key));
            out.write(value.getBytes("UTF-8"));
            out.close();
        } catch (IOException e) {
            // A failed write is only logged; the caller is not told, and a later read finds the
            // old file or none.
            e.printStackTrace();
        }
    }

    /** 没有缓存时返回null */
    public String getAsString(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try {
            InputStream in = new FileInputStream(f);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A read error is treated the same as a missing entry.
            return null;
        }
    }
}
