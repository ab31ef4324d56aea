package com.app.base.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import com.cynemex.svqqwx.net.CacheUtils;
import com.cynemex.svqqwx.net.InterfaceManager;
import com.cynemex.svqqwx.net.bean.PayOrder;
import com.cynemex.svqqwx.net.event.PayResultEvent;
import com.qualatro.wxswdt.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * The VIP offer. 支付 gets an order from the server and hands it to WeChat Pay; WeChat's answer
 * comes back through WXPayEntryActivity. A failure before WeChat takes over is shown here and
 * posted as a failed PayResultEvent.
 */
public class VipDialog extends AppCompatDialog {
    private final Activity activity;
    private final TextView tvMsg;

    public VipDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_vip);
        tvMsg = findViewById(R.id.dlg_vip_msg);
        findViewById(R.id.dlg_vip_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.dlg_vip_pay).setOnClickListener(this::onPayClick);
        if (getWindow() != null) {
            int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85f);
            getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void onPayClick(View v) {
        tvMsg.setVisibility(View.GONE);
        // The callback comes on the main thread.
        InterfaceManager.PayInterface.createOrder((success, msg, order) -> {
            if (!success || order == null) {
                payFailed(!TextUtils.isEmpty(msg) ? msg : "下单失败");
                return;
            }
            pay(order);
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
        if (!api.sendReq(req)) {
            payFailed("调起微信支付失败");
            return;
        }
        dismiss();
    }

    private void payFailed(String msg) {
        tvMsg.setText(msg);
        tvMsg.setVisibility(View.VISIBLE);
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new PayResultEvent(false, msg));
    }
}
