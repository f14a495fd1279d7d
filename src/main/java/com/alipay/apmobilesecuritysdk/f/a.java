/*
 * Stores and reads string values by file name and key through two separate back ends, passing each
 * value through CryptoUtils with its default key. The two-argument pair keeps one JSON object per
 * file name in KeyEncoder. It reads the whole object, sets the key and writes it back under a lock
 * on the class. After a write it also clears a same-named system property and deletes a matching
 * file under .SystemConfig on external storage. The Context pair writes through PreferenceWriter
 * and reads from the SharedPreferences named fileName. Every failure is swallowed, so writers
 * return silently and readers return null.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

import unnamed.CryptoUtils;
import unnamed.StorageChecker;
import unnamed.KeyEncoder;
import unnamed.PreferenceWriter;
import unnamed.StringUtils;

public class a {

    /** 存储 */
    public static void a(String fileName, String key, String value) {
        // The JSON writer and reader both lock the class, so a concurrent write cannot interleave
        // with this read, modify and write-back; the Context methods take no lock.
        synchronized (a.class) {
            if (StringUtils.isEmpty(fileName) || StringUtils.isEmpty(key)) {
                return;
            }

            try {
                String secureStoreInfo = KeyEncoder.get(fileName);
                JSONObject secureJsonObj = new JSONObject();
                if (StringUtils.isNotEmpty(secureStoreInfo)) {
                    try {
                        secureJsonObj = new JSONObject(secureStoreInfo);
                    } catch (Exception e2) {
                        secureJsonObj = new JSONObject();
                    }
                }
                secureJsonObj.put(key, CryptoUtils.encrypt(CryptoUtils.defaultKey(), value));
                KeyEncoder.put(fileName, secureJsonObj.toString());

                try {
                    System.clearProperty(fileName);
                } catch (Throwable e) {
                }

                // 删除SD卡上的旧文件
                if (StorageChecker.isAvailable()) {
                    StringBuilder path = new StringBuilder();
                    path.append(".SystemConfig").append(File.separator).append(fileName);
                    try {
                        if (StorageChecker.isAvailable()) {
                            // For fileName "cfg" this resolves to .SystemConfig/cfg under the
                            // external storage root; a directory of that name is left alone by the
                            // isFile check.
                            File file = new File(Environment.getExternalStorageDirectory(), path.toString());
                            if (file.exists() && file.isFile()) { // 删除文件
                                file.delete();
                            }
                        }
                    } catch (Exception e) {
                    }
                }

            } catch (Throwable e) {
            }
        }
    }

    /** 读取 */
    public static String a(String fileName, String key) {
        synchronized (a.class) {
            if (StringUtils.isEmpty(fileName) || StringUtils.isEmpty(key)) {
                return null;
            }
            try {
                String secureStoreInfo = KeyEncoder.get(fileName);
                if (StringUtils.isEmpty(secureStoreInfo)) {
                    return null;
                }

                // getString throws when the key is absent, and the catch below turns that into
                // null.
                String str = new JSONObject(secureStoreInfo).getString(key);
                if (StringUtils.isEmpty(str)) {
                    return null;
                }
                return CryptoUtils.decrypt(CryptoUtils.defaultKey(), str);
            } catch (Throwable e) {
            }
            return null;
        }
    }

    /** 本地存储 */
    public static void a(Context context, String fileName, String key, String value) {
        if (StringUtils.isEmpty(fileName) || StringUtils.isEmpty(key) || context == null)
            return;
        try {
            String desValue = CryptoUtils.encrypt(CryptoUtils.defaultKey(), value);
            HashMap<String, String> datas = new HashMap<>();
            datas.put(key, desValue);
            // Only this key is passed, in a one-entry map; the reader below looks it up in the
            // SharedPreferences named fileName.
            PreferenceWriter.write(context, fileName, datas);
        } catch (Throwable e) {
        }
    }

    /** 本地读取 */
    public static String a(Context context, String fileName, String key) {
        if (context == null)
            return null;
        if (StringUtils.isEmpty(fileName) || StringUtils.isEmpty(key))
            return null;
        try {
            // A missing key yields "", which returns null below.
            String str = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key,
                    "");
            if (StringUtils.isEmpty(str))
                return null;
            return CryptoUtils.decrypt(CryptoUtils.defaultKey(), str);
        } catch (Throwable e) {
        }
        return null;
    }
}
