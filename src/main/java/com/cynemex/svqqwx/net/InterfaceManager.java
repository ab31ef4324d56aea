package com.cynemex.svqqwx.net;

import com.cynemex.svqqwx.net.bean.PayOrder;
import com.cynemex.svqqwx.net.bean.UserPassword;
import com.cynemex.svqqwx.net.event.DeleteUserEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Account and payment calls. Callbacks run on the main thread.
 */
public class InterfaceManager {

    public interface Callback {
        void onResult(boolean success, String msg);
    }

    public interface OrderCallback {
        void onOrder(boolean success, String msg, PayOrder order);
    }

    private static Map<String, String> account(String userName, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("password", password);
        return params;
    }

    /**
     * The account's paid features from a login or register answer.
     */
    private static Set<String> features(Object data) throws JSONException {
        Set<String> features = new HashSet<>();
        JSONArray array = ((JSONObject) data).getJSONArray("features");
        for (int i = 0; i < array.length(); i++) {
            features.add(array.getString(i));
        }
        return features;
    }

    public static class LoginInterface {

        /**
         * On success the account and its paid features are cached.
         */
        public static void login(String userName, String password, Callback cb) {
            send("api/user/login", userName, password, cb);
        }

        /**
         * On success the new account is logged in and cached.
         */
        public static void register(String userName, String password, Callback cb) {
            send("api/user/register", userName, password, cb);
        }

        private static void send(String path, String userName, String password, Callback cb) {
            NetClient.execute(() -> {
                ApiResponse<Set<String>> response = NetClient.request(path, account(userName, password), InterfaceManager::features);
                if (response.isSuccess()) {
                    CacheUtils.saveAccount(userName, password, response.getData());
                }
                NetClient.runOnMain(() -> cb.onResult(response.isSuccess(), response.getMsg()));
            });
        }

        /**
         * Deletes the logged-in account; the outcome is posted as DeleteUserEvent.
         */
        public static void logoutAccount(String password) {
            String userName = CacheUtils.getUserPassword().getUserName();
            NetClient.execute(() -> {
                ApiResponse<Object> response = NetClient.request("api/user/delete", account(userName, password), data -> data);
                if (response.isSuccess()) {
                    CacheUtils.exitLogin();
                }
                EventBus.getDefault().post(new DeleteUserEvent(response.isSuccess(), response.getMsg()));
            });
        }
    }

    public static class PayInterface {

        /**
         * Asks the server for a VIP order of the logged-in account. Nothing is paid here.
         */
        public static void createOrder(OrderCallback cb) {
            UserPassword user = CacheUtils.getUserPassword();
            NetClient.execute(() -> {
                ApiResponse<PayOrder> response = NetClient.request("api/order/create", account(user.getUserName(), user.getPassword()), data -> {
                    PayOrder order = new PayOrder();
                    order.fromJSON((JSONObject) data);
                    return order;
                });
                NetClient.runOnMain(() -> cb.onOrder(response.isSuccess(), response.getMsg(), response.getData()));
            });
        }
    }
}
