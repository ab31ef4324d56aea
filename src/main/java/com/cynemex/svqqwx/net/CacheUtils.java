package com.cynemex.svqqwx.net;

import android.content.Context;
import android.text.TextUtils;

import com.cynemex.svqqwx.net.bean.LoginData;
import com.cynemex.svqqwx.net.bean.UserPassword;
import com.cynemex.svqqwx.net.constants.FeatureEnum;
import com.cynemex.svqqwx.net.constants.SysConfigEnum;
import com.cynemex.svqqwx.net.util.SharePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The server config and the logged-in account, kept in SharePreferenceUtils so both survive a
 * restart. Paid features are those the server reported at the last login.
 */
public class CacheUtils {
    private static final String KEY_CONFIG = "net_config";
    private static final String KEY_USER_NAME = "net_user_name";
    private static final String KEY_PASSWORD = "net_password";
    private static final String KEY_FEATURES = "net_features";

    private static volatile LoginData loginData = new LoginData(new JSONObject());
    private static volatile UserPassword userPassword = new UserPassword("", "");
    private static volatile Set<String> features = Collections.emptySet();

    /**
     * Loads the cache, then refreshes the config in the background; with the server down the
     * cached config stays.
     */
    public static void init(Context context) {
        SharePreferenceUtils.init(context);
        NetClient.init(context);
        loginData = new LoginData(toJSON((String) SharePreferenceUtils.get(KEY_CONFIG, "")));
        features = toSet((String) SharePreferenceUtils.get(KEY_FEATURES, ""));
        userPassword = new UserPassword((String) SharePreferenceUtils.get(KEY_USER_NAME, ""),
                (String) SharePreferenceUtils.get(KEY_PASSWORD, ""));
        NetClient.execute(() -> {
            ApiResponse<JSONObject> response = NetClient.request("api/config", new HashMap<>(), data -> (JSONObject) data);
            if (response.isSuccess()) {
                SharePreferenceUtils.put(KEY_CONFIG, response.getData().toString());
                loginData = new LoginData(response.getData());
            }
        });
    }

    public static UserPassword getUserPassword() {
        return userPassword;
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

    /**
     * Until the server config is known, payment counts as needed.
     */
    public static boolean isNeedPay() {
        return !"false".equals(loginData.getConfig("needPay", "true"));
    }

    public static boolean canUse(FeatureEnum feature) {
        return !TextUtils.isEmpty(userPassword.getUserName()) && features.contains(feature.name());
    }

    public static void exitLogin() {
        SharePreferenceUtils.put(KEY_USER_NAME, "");
        SharePreferenceUtils.put(KEY_PASSWORD, "");
        SharePreferenceUtils.put(KEY_FEATURES, "");
        userPassword = new UserPassword("", "");
        features = Collections.emptySet();
    }

    /**
     * Called by LoginInterface after the server accepted a login or a registration.
     */
    static void saveAccount(String userName, String password, Set<String> accountFeatures) {
        SharePreferenceUtils.put(KEY_USER_NAME, userName);
        SharePreferenceUtils.put(KEY_PASSWORD, password);
        SharePreferenceUtils.put(KEY_FEATURES, TextUtils.join(",", accountFeatures));
        features = new HashSet<>(accountFeatures);
        userPassword = new UserPassword(userName, password);
    }

    private static JSONObject toJSON(String text) {
        try {
            return TextUtils.isEmpty(text) ? new JSONObject() : new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static Set<String> toSet(String text) {
        return TextUtils.isEmpty(text) ? Collections.emptySet() : new HashSet<>(Arrays.asList(text.split(",")));
    }
}
