/*
 * Application subclass that publishes itself through a static field, lazily holds one shared
 * PoiModel, and at startup initializes utility and cache helpers and, depending on a stored
 * privacy flag, pre-initializes the Umeng SDK; initBaiduMap is not run from onCreate and sets up
 * the Baidu map SDK only when it is called.
 */
package com.cynemex.svqqwx;

import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.Utils;
import com.umeng.commonsdk.UMConfigure;
import com.cynemex.svqqwx.bean.PoiModel;
import com.cynemex.svqqwx.net.CacheUtils;
import com.cynemex.svqqwx.net.NetApplication;
import com.cynemex.svqqwx.net.util.PublicUtil;
import com.cynemex.svqqwx.net.util.SharePreferenceUtils;

public class MineApplication extends NetApplication {
    /**
     * Null until onCreate assigns it, so getInstance returns null if called earlier.
     */
    public static MineApplication instance;
    public static MineApplication getInstance() {
        return instance;
    }
    public PoiModel poiModel;
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files are
        // loadable by startup code.
        MultiDex.install(this);
    }
    public PoiModel getPoiModel(){
        // Created on the first call and reused afterwards; there is no locking around the check.
        if (poiModel ==null){
            poiModel = new PoiModel();
        }
        return poiModel;
    }
    public void initBaiduMap() {
        // The application context is tried first; if that throws, initialization is retried with
        // this object, and the coordinate type is set after either path.
        try {
            SDKInitializer.initialize(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            SDKInitializer.initialize(this);
        }
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        CacheUtils.init(this);
        // Umeng preInit runs only while the stored isReadPrivacy flag is false or absent, which
        // defaults to false; the app key and channel come from manifest metadata.
        if(!(boolean) SharePreferenceUtils.get("isReadPrivacy", false)){
            UMConfigure.preInit(this, PublicUtil.metadata(this, "UMENG_APPKEY"), PublicUtil.metadata(this, "UMENG_CHANNEL"));
        }
        //关闭所有的 FileUriExposedException
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }
    }
}
