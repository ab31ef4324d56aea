package com.cynemex.svqqwx.net;

import com.cynemex.svqqwx.net.bean.PayOrder;
import com.cynemex.svqqwx.net.bean.UserPassword;
import com.cynemex.svqqwx.net.constants.FeatureEnum;
import com.cynemex.svqqwx.net.event.DeleteUserEvent;
import com.cynemex.svqqwx.net.event.PayEvent;
import com.cynemex.svqqwx.net.event.PayResultEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/** Account and payment calls; callbacks run on the main thread. */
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

    public static class LoginInterface {

        /** On success the account and its paid features are cached. */
        public static void login(String userName, String password, Callback cb) {
            send("api/user/login", userName, password, cb);
        }

        /** On success the new account is logged in and cached. */
        public static void register(String userName, String password, Callback cb) {
            send("api/user/register", userName, password, cb);
        }

        private static void send(String path, String userName, String password, Callback cb) {
            NetClient.request(path, account(userName, password),
                    data -> new HashSet<>(NetClient.list(((JSONObject) data).get("features"), String::valueOf)), response -> {
                        if (response.isSuccess()) {
                            CacheUtils.saveAccount(userName, password, response.getData());
                        }
                        NetClient.runOnMain(() -> cb.onResult(response.isSuccess(), response.getMsg()));
                    });
        }

        /** Deletes the logged-in account; the outcome is posted as DeleteUserEvent. */
        public static void logoutAccount(String password) {
            NetClient.request("api/user/delete", account(CacheUtils.getUserPassword().getUserName(), password), data -> data, response -> {
                if (response.isSuccess()) {
                    CacheUtils.exitLogin();
                }
                EventBus.getDefault().post(new DeleteUserEvent(response.isSuccess(), response.getMsg()));
            });
        }
    }

    public static class PayInterface {
        static final PayInterface PAY_RESULTS = new PayInterface();

        /**
         * WeChat reported a paid order: the server now holds the paid feature, so the account is
         * logged in again to fetch it, and PayResultEvent tells the pages.
         */
        @Subscribe
        public void onPayEvent(PayEvent event) {
            UserPassword user = CacheUtils.getUserPassword();
            if (event.isSucceed()) {
                LoginInterface.login(user.getUserName(), user.getPassword(), (success, msg) -> EventBus.getDefault()
                        .post(new PayResultEvent(success && CacheUtils.canUse(FeatureEnum.MAP_VR), msg)));
            }
        }

        /** Asks the server for a VIP order of the logged-in account. Nothing is paid here. */
        public static void createOrder(OrderCallback cb) {
            UserPassword user = CacheUtils.getUserPassword();
            NetClient.request("api/order/create", account(user.getUserName(), user.getPassword()), data -> new PayOrder((JSONObject) data),
                    response -> NetClient.runOnMain(() -> cb.onOrder(response.isSuccess(), response.getMsg(), response.getData())));
        }
    }
}
