/*
 * Receives results from the WeChat SDK and rebroadcasts them on the default EventBus as a
 * PayEvent, then closes itself. onCreate builds the IWXAPI from the "wxappId" config value and
 * hands the starting intent to it; onNewIntent hands later intents to the same object. The SDK
 * then calls back into onReq or onResp. Only onResp posts an event.
 */
package com.lorvoria.jiejing.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.qualatro.wxswdt.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cynemex.svqqwx.net.CacheUtils;
import com.cynemex.svqqwx.net.event.PayEvent;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	public IWXAPI api;
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);
		
    	// The app id comes from cached login data, defaulting to an empty string; api must be set
    	// here before onNewIntent can use it.
    	api = WXAPIFactory.createWXAPI(this, CacheUtils.getLoginData().getConfig("wxappId",""));

        api.handleIntent(getIntent(), this);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// setIntent keeps getIntent in step with the newest intent that was handled.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		Log.d("WXPayEntryActivity", "onPayReq, errCode = " + req.getType());

	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d("WXPayEntryActivity", "onPayFinish, errCode = " + resp.errCode + resp.errStr +resp.openId
				+ "transaction=" +resp.transaction);
		// Only type 5 responses post an event, and the PayResp cast assumes such a response is a
		// PayResp; ERR_OK carries extData as the order number, ERR_USER_CANCEL reports cancelled,
		// and any other code reports payment failed.
		if (resp.getType() == 5) {
			int errCode = resp.errCode;
			if (errCode == BaseResp.ErrCode.ERR_OK){
				EventBus.getDefault().post(new PayEvent().setSucceed(true).setOrderNo(((PayResp)resp).extData));
			}else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL){
				EventBus.getDefault().post(new PayEvent().setSucceed(false).setMsg("已取消"));
			}else {
				EventBus.getDefault().post(new PayEvent().setSucceed(false).setMsg("支付失败"));
			}
		}
		// The activity closes after every response, whatever its type.
		finish();
	}
}
