// Stand-in for com.azhon.appupdate.manager.DownloadManager (azhon AppUpdate 3.x), which the Maven
// registry here does not serve: download() fetches the APK at the given URL on a background thread
// into the app's files dir under the given name. It shows no dialog or notification and does not
// install the file.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {

    private static final String TAG = "AppUpdate.DownloadManager";
    private static DownloadManager manager;

    private Context context;
    private String apkName;
    private String apkUrl;
    private int apkVersionCode;
    private String apkDescription;

    public static DownloadManager getInstance(Context context) {
        if (manager == null) {
            manager = new DownloadManager();
        }
        manager.context = context.getApplicationContext();
        return manager;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /**
     * The notification icon; no notification is shown here.
     */
    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public void download() {
        final File apk = new File(context.getFilesDir(), apkName);
        final String url = apkUrl;
        Log.d(TAG, "downloading version " + apkVersionCode + " from " + url + ": " + apkDescription);
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
                Log.d(TAG, "downloaded " + apk);
            } catch (Exception e) {
                Log.e(TAG, "download failed: " + url, e);
            }
        }, "appupdate-download").start();
    }
}
