package com.cynemex.svqqwx.net;

import android.content.Context;
import android.text.TextUtils;

import com.cynemex.svqqwx.net.bean.LoginData;
import com.cynemex.svqqwx.net.bean.UserPassword;
import com.cynemex.svqqwx.net.constants.FeatureEnum;
import com.cynemex.svqqwx.net.constants.SysConfigEnum;
import com.cynemex.svqqwx.net.util.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * The server config and the logged-in account, kept in SharePreferenceUtils so both survive a
 * restart; the paid features are those the server reported at the last login.
 */
public class CacheUtils {
    private static volatile LoginData loginData = new LoginData("");

    /** Loads the cached config, then refreshes it in the background (a failure keeps the cached one). */
    public static void init(Context context) {
        SharePreferenceUtils.init(context);
        NetClient.init(context);
        loginData = new LoginData(get("net_config"));
        if (!EventBus.getDefault().isRegistered(InterfaceManager.PayInterface.PAY_RESULTS)) {
            EventBus.getDefault().register(InterfaceManager.PayInterface.PAY_RESULTS);
        }
        NetClient.request("api/config", new HashMap<>(), data -> ((JSONObject) data).toString(), response -> {
            if (response.isSuccess()) {
                SharePreferenceUtils.put("net_config", response.getData());
                loginData = new LoginData(response.getData());
            }
        });
    }

    public static UserPassword getUserPassword() {
        return new UserPassword(get("net_user_name"), get("net_password"));
    }

    public static LoginData getLoginData() {
        return loginData;
    }

    public static int getConfigInt(SysConfigEnum key) {
        try {
            return Integer.parseInt(loginData.getConfig(key.name(), "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Until the server config is known, payment counts as needed. */
    public static boolean isNeedPay() {
        return !"false".equals(loginData.getConfig("needPay", "true"));
    }

    public static boolean canUse(FeatureEnum feature) {
        return !get("net_user_name").isEmpty() && Arrays.asList(get("net_features").split(",")).contains(feature.name());
    }

    public static void exitLogin() {
        saveAccount("", "", Collections.emptySet());
    }

    /** Called by LoginInterface after the server accepted a login or a registration. */
    static void saveAccount(String userName, String password, Set<String> features) {
        SharePreferenceUtils.put("net_user_name", userName);
        SharePreferenceUtils.put("net_password", password);
        SharePreferenceUtils.put("net_features", TextUtils.join(",", features));
    }

    private static String get(String key) {
        return (String) SharePreferenceUtils.get(key, "");
    }
}
