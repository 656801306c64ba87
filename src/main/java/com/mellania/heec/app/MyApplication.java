/*
 * Sets up the app process. onCreate stores the instance for getInstance, passes X5 loader settings
 * to QbSdk, quietly pre-initialises UMConfigure and registers the share platform settings. The X5
 * environment and the full analytics start are left to delayInit, which other code must call
 * later. attachBaseContext installs MultiDex before onCreate runs, and getResources pins fontScale
 * at 1.0 for every caller.
 */
package com.mellania.heec.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.util.HashMap;
import java.util.Map;

public class MyApplication extends Application {

    /**
     * Set in onCreate and read through getInstance.
     */
    public static MyApplication myApplication;
    @Override
    public void onCreate() {
        super.onCreate();
        myApplication=this;
        Map<String, Object> map = new HashMap<String, Object>();
        // X5 内核加载设置
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        // Applied here so the settings are already in place when delayInit calls
        // initX5Environment.
        QbSdk.initTbsSettings(map);
        UMConfigure.setLogEnabled(false);
        // 预初始化
        UMConfigure.preInit(MyApplication.this, "YOUR_UMENG_APP_KEY", null);
        //微信分享
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.mellania.heec.fileprovider");
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in the earliest hook, before onCreate, so classes kept in secondary dex files can
        // load during startup.
        MultiDex.install(this);
    }
    // 单例模式：双重检查方式
    public static MyApplication getInstance() {
        // Once onCreate has run, this returns the instance it stored; the whole check runs under
        // the class lock.
        synchronized (MyApplication.class) {
            if (null == myApplication) {
                synchronized (MyApplication.class) {
                    if (null == myApplication) {
                        myApplication = new MyApplication();
                    }
                }
            }
            return myApplication;
        }
    }


    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Text stays at the default size whatever the system font setting: a fontScale of 1.3, for
        // example, is reset to 1.0 and the configuration is pushed back before returning.
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }
    private void initX5() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
// x5是否初始化完成的回调，为true时表示x5内核加载成功
                LogUtils.d("appx5", " onViewInitFinished is" + arg0);
            }
            @Override
            public void onCoreInitFinished() {
            }
        };
//x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }
    public void delayInit() {
        initX5();
        // Full initialisation follows the preInit done in onCreate and uses the same key.
        UMConfigure.init(MyApplication.this, "YOUR_UMENG_APP_KEY", null, UMConfigure.DEVICE_TYPE_PHONE, "");
        //选择AUTO页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
}
