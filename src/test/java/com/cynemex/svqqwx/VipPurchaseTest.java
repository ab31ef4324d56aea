/*
 * Robolectric tests of buying VIP: the offer dialog, WeChat's pay answers and what a paid account
 * sees. In two tests the instance subscribes to EventBus, and each pay event it receives is
 * appended to events, so a single string comparison checks the content and order of all events.
 * state pairs the mine page's user label with the cached MAP_VR permission. The test server grants
 * that feature through grantFeature before the app logs in again or receives a pay answer.
 */
package com.cynemex.svqqwx;

import static com.cynemex.svqqwx.AccountTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.app.base.dialog.VipDialog;
import com.cynemex.svqqwx.UI.activity.MainActivity;
import com.cynemex.svqqwx.UI.activity.WebActivity;
import com.cynemex.svqqwx.net.CacheUtils;
import com.cynemex.svqqwx.net.constants.FeatureEnum;
import com.cynemex.svqqwx.net.event.PayEvent;
import com.cynemex.svqqwx.net.event.PayResultEvent;
import com.qualatro.wxswdt.R;
import com.qualatro.wxswdt.wxapi.WXPayEntryActivity;
import com.streetview.server.TestServers;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The VIP offer, WeChat's pay answer and the paid account. The home list's 3rd spot is VIP. */
@Config(qualifiers = "h800dp")
public class VipPurchaseTest extends AppTest {
    /**
     * Each event is appended as "success:text" followed by a space. A new test instance starts
     * with this empty.
     */
    private String events = "";

    @Subscribe
    public void on(PayResultEvent e) {
        events += e.isSuccess() + ":" + e.getMsg() + " ";
    }

    @Subscribe
    public void on(PayEvent e) {
        // A successful PayEvent records its order number and a failed one its message, so errCode
        // 0 with extData SV1 gives "true:SV1 ".
        events += e.isSucceed() + ":" + (e.isSucceed() ? e.getOrderNo() : e.getMsg()) + " ";
    }

    /**
     * Opens the VIP spot: it selects the first tab, waits until 长城八达岭 is listed, then taps it by
     * its text.
     */
    private static void vipSpot(MainActivity a) {
        a.viewBinding.tabLayout.getChildAt(0).performClick();
        waitFor(() -> texts(a).contains("长城八达岭"));
        tap(a.getWindow().getDecorView(), "长城八达岭");
    }

    /**
     * Joins the mine page's user label and the cached MAP_VR permission, for example "普通用户:false"
     * for a normal account and "VIP用户:true" for a paid one.
     */
    private static String state(MainActivity a) {
        return ((TextView) a.findViewById(R.id.clickTxt)).getText() + ":" + CacheUtils.canUse(FeatureEnum.MAP_VR);
    }

    @Test
    public void vipDialogFromMineAndListPaysNothingWithoutWeChat() {
        // Registered before the pay attempt so that the failure event is recorded in events.
        EventBus.getDefault().register(this);
        MainActivity a = mine();
        String u = register(a);
        tap(a.getWindow().getDecorView(), "加入会员");
        assertTrue(dlg() instanceof VipDialog);
        View d = top();
        // Without WeChat installed, tapping 支付 shows a toast, puts the same message inside the
        // dialog and posts a failed event.
        assertEquals("未安装微信，无法支付", tapToast(d, "支付"));
        assertTrue(texts(d).contains("未安装微信，无法支付"));
        assertEquals("false:未安装微信，无法支付 ", events);
        tap(d, "取消");

        vipSpot(a);
        assertTrue(dlg() instanceof VipDialog && dlg().isShowing());

        // Logging out and back in reloads the account. With no feature granted, the label stays
        // normal and MAP_VR stays unusable.
        CacheUtils.exitLogin();
        click(a, R.id.lin_click_login);
        assertEquals("登录成功", submit(u, "pw", "登录"));
        assertEquals("普通用户:false", state(a));
    }

    @Test
    public void weChatAnswerPostsPayEventClosesAndSuccessRefreshesMine() {
        EventBus.getDefault().register(this);
        MainActivity a = mine();
        String u = register(a);
        // What a confirmed payment leaves on the server.
        TestServers.get().grantFeature(u, "MAP_VR");
        // WeChat codes -2, -1 and 0 come out as cancel, failure and success, checked in that order
        // below, and each answer closes its WXPayEntryActivity.
        for (int code : new int[]{-2, -1, 0}) {
            WXPayEntryActivity w = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            PayResp resp = new PayResp();
            resp.errCode = code;
            resp.extData = "SV1";
            w.onResp(resp);
            assertTrue(w.isFinishing());
        }
        assertEquals("false:已取消 false:支付失败 true:SV1 ", events);
        // The success answer refreshes the mine page, which then shows the VIP label because the
        // feature was granted beforehand.
        waitFor(() -> texts(a).contains("VIP用户"));
    }

    @Test
    public void paidAccountSeesVipAndOpensVipSpotsDirectly() {
        MainActivity a = mine();
        String u = register(a);
        TestServers.get().grantFeature(u, "MAP_VR");
        CacheUtils.exitLogin();
        // Logging out clears the cached permission even though the server account holds MAP_VR.
        assertFalse(CacheUtils.canUse(FeatureEnum.MAP_VR));
        click(a, R.id.lin_click_login);
        assertEquals("登录成功", submit(u, "pw", "登录"));
        assertEquals("VIP用户:true", state(a));
        // For a paid account the mine list holds exactly these five entries, in this order.
        assertEquals(Arrays.asList("隐私政策", "用户协议", "分享应用", "关于我们", "意见反馈"), texts(a.findViewById(R.id.rlvMineTab)));
        vipSpot(a);
        // For a paid account, tapping the VIP spot starts WebActivity instead of showing the VIP
        // dialog.
        assertEquals(WebActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
