package com.app.base.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cynemex.svqqwx.net.CacheUtils;
import com.cynemex.svqqwx.net.InterfaceManager;
import com.cynemex.svqqwx.net.bean.PayOrder;
import com.cynemex.svqqwx.net.event.PayResultEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * The VIP offer. 支付 gets an order from the server and hands it to WeChat Pay; WeChat's answer
 * comes back through WXPayEntryActivity. A failure before WeChat takes over is shown here and
 * posted as a failed PayResultEvent.
 */
public class VipDialog extends FormDialog {
    private final Activity activity;
    private final TextView tvMsg;

    public VipDialog(Activity activity) {
        super(activity, "开通VIP会员", 0xFFFF9900);
        this.activity = activity;
        text("开通VIP会员后可浏览全部VIP街景和景点，通过微信支付开通。", 15, 0xFF444444, 16).setLineSpacing(dp(4), 1);
        tvMsg = text(null, 14, 0xFFE53935, 8);
        tvMsg.setVisibility(View.GONE);
        buttons("取消", v -> dismiss(), "支付", v -> onPayClick());
    }

    private void onPayClick() {
        tvMsg.setVisibility(View.GONE);
        // The callback comes on the main thread.
        InterfaceManager.PayInterface.createOrder((success, msg, order) -> {
            if (success && order != null) {
                pay(order);
            } else {
                payFailed(!TextUtils.isEmpty(msg) ? msg : "下单失败");
            }
        });
    }

    private void pay(PayOrder order) {
        String appId = !TextUtils.isEmpty(order.getAppId())
                ? order.getAppId() : CacheUtils.getLoginData().getConfig("wxappId", "");
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            payFailed("未安装微信，无法支付");
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = order.getPartnerId();
        req.prepayId = order.getPrepayId();
        req.packageValue = order.getPackageValue();
        req.nonceStr = order.getNonceStr();
        req.timeStamp = order.getTimeStamp();
        req.sign = order.getSign();
        // Comes back in PayResp.extData, which WXPayEntryActivity posts as the order number.
        req.extData = order.getOrderNo();
        if (api.sendReq(req)) {
            dismiss();
        } else {
            payFailed("调起微信支付失败");
        }
    }

    private void payFailed(String msg) {
        tvMsg.setText(msg);
        tvMsg.setVisibility(View.VISIBLE);
        toast(msg);
        EventBus.getDefault().post(new PayResultEvent(false, msg));
    }
}
