/*
 * Drives the real MainActivity under Robolectric through the account flows: register, login,
 * logout, account deletion and the VIP unlock prompt. The tests check toasts, dialog texts and the
 * cached user name. Helpers find the latest dialog through ShadowDialog and click views by their
 * shown text, then call idle before asserting. Each account name is made unique with
 * System.nanoTime, so registrations in different tests do not clash.
 */
package com.cynemex.svqqwx;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.base.dialog.LoginDialog;
import com.app.common.dialog.ActionSheet;
import com.app.common.dialog.MessageDialog;
import com.cynemex.svqqwx.UI.activity.MainActivity;
import com.cynemex.svqqwx.net.CacheUtils;
import com.qualatro.wxswdt.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Accounts on the Mine page and BaseActivity's login prompts. */
public class AccountTest extends AppTest {

    static void idle() {
        waitFor(() -> true);
    }

    /** MainActivity on its Mine tab. */
    static MainActivity mine() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 3 of the tab layout is the fourth tab, the Mine page.
        a.viewBinding.tabLayout.getChildAt(3).performClick();
        idle();
        return a;
    }

    static void click(MainActivity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static Dialog dlg() {
        return ShadowDialog.getLatestDialog();
    }

    static View top() {
        // The latest dialog's decor view is the root that every text lookup inside a dialog starts
        // from.
        return dlg().getWindow().getDecorView();
    }

    static String name() {
        return CacheUtils.getUserPassword().getUserName();
    }

    /** Clicks the last view showing the text (buttons come last in the dialogs). */
    static void tap(View root, String text) {
        ArrayList<View> l = new ArrayList<>();
        root.findViewsWithText(l, text, View.FIND_VIEWS_WITH_TEXT);
        View v = l.get(l.size() - 1);
        // Climbs to the nearest ancestor that has a listener, because the matched text view itself
        // often has none.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    static String tapToast(View root, String text) {
        // Reset first, so the wait below sees only a toast shown by this tap.
        ShadowToast.reset();
        tap(root, text);
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Fills the open LoginDialog, taps the button, returns the toast. */
    static String submit(String user, String password, String button) {
        assertTrue(dlg() instanceof LoginDialog);
        View d = top();
        edit(d, "请输入用户名").setText(user);
        edit(d, "请输入密码").setText(password);
        return tapToast(d, button);
    }

    /** A new account (password pw), registered on the Mine page. */
    static String register(MainActivity a) {
        String u = "u" + System.nanoTime();
        click(a, R.id.lin_click_login);
        assertEquals("注册成功", submit(u, "pw", "注册"));
        return u;
    }

    /** The first EditText under v, or the one with that hint. */
    private static EditText edit(View v, String hint) {
        // Depth-first: this view matches when it is an EditText whose hint equals the one asked
        // for, or any EditText when hint is null; children are searched in order only until the
        // first match.
        EditText e = v instanceof EditText && (hint == null || hint.contentEquals(((EditText) v).getHint())) ? (EditText) v : null;
        for (int i = 0; e == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            e = edit(((ViewGroup) v).getChildAt(i), hint);
        }
        return e;
    }

    @Test
    public void loginDialogRegistersLogsInRefusesAndSurvivesRestart() {
        MainActivity a = mine();
        assertTrue(texts(a).contains("去登录/注册"));
        assertEquals(Arrays.asList("加入会员", "隐私政策", "分享应用", "用户协议", "关于我们", "意见反馈"), texts(a.findViewById(R.id.rlvMineTab)));
        String u = "u" + System.nanoTime();
        click(a, R.id.lin_click_login);
        // An empty password is refused with a prompt, and no account is cached.
        assertEquals("请输入用户名和密码", submit(u, "", "注册"));
        assertEquals("", name());
        assertEquals("注册成功", submit(u, "pw", "注册"));
        assertTrue(texts(a).toString().contains("普通用户, 用户名:" + u));

        // Running CacheUtils.init again on the application stands in for a restart, and the
        // logged-in name must come back from storage.
        CacheUtils.init(RuntimeEnvironment.getApplication());
        MainActivity b = mine();
        assertTrue(texts(b).toString().contains("普通用户, 用户名:" + u));

        // exitLogin clears only the local login, so the account still exists for the wrong- and
        // right-password logins below.
        CacheUtils.exitLogin();
        click(b, R.id.lin_click_login);
        assertEquals("用户名或密码错误", submit(u, "bad", "登录"));
        assertEquals("", name());
        assertEquals("登录成功", submit(u, "pw", "登录"));
        assertEquals(u, name());
    }

    @Test
    public void exitAsksThenLogsOutAndPageTurnsBack() {
        MainActivity a = mine();
        String u = register(a);
        click(a, R.id.clickOutLogin);
        assertTrue(texts(top()).contains("是否退出登录状态"));
        tap(top(), "暂不");
        assertEquals(u, name());
        click(a, R.id.clickOutLogin);
        tap(top(), "退出");
        assertEquals("", name());
        assertTrue(texts(a).contains("去登录/注册"));
    }

    @Test
    public void deleteAsksPasswordThenConfirmsAndServerChecksIt() {
        MainActivity a = mine();
        String u = register(a);
        click(a, R.id.clickLogOut);
        View in = top();
        tap(in, "注销");
        // Tapping 注销 with an empty field sets an error on it and opens no confirmation.
        assertEquals("请输入内容", String.valueOf(edit(in, null).getError()));
        edit(in, null).setText("bad");
        tap(in, "注销");
        assertTrue(texts(top()).toString().contains("是否确定注销该账号"));
        // A wrong password gets past the dialog to the confirmation, is refused only once the
        // request answers, and the user stays logged in.
        assertEquals("密码错误", tapToast(top(), "是"));
        assertEquals(u, name());

        click(a, R.id.clickLogOut);
        edit(top(), null).setText("pw");
        tap(top(), "注销");
        assertEquals("注销成功", tapToast(top(), "是"));
        assertEquals("", name());
        assertTrue(texts(a).contains("去登录/注册"));
        click(a, R.id.lin_click_login);
        // The same credentials now fail, which shows the account was deleted and not just logged
        // out.
        assertEquals("用户名或密码错误", submit(u, "pw", "登录"));
    }

    @Test
    public void unlockOffersLoginAndAlertDialogShowsItsTexts() {
        MainActivity a = mine();
        // With nobody logged in, 解锁 leads to a login question, and then to an ActionSheet whose 登录
        // opens the LoginDialog.
        a.showVipDialog(0);
        idle();
        assertTrue(texts(top()).contains("当前无法操作，请先解锁VIP会员"));
        tap(top(), "解锁");
        assertTrue(texts(top()).contains("你还未登录，是否立即登录？"));
        tap(top(), "登录");
        assertTrue(dlg() instanceof ActionSheet);
        tap(top(), "登录");
        assertEquals("注册成功", submit("u" + System.nanoTime(), "pw", "注册"));
        a.showVipDialog(0);
        idle();
        tap(top(), "解锁");
        assertTrue(dlg() instanceof LoginDialog && dlg().isShowing());

        a.showAlertDialog("标题", "内容", "左", "右", null);
        idle();
        assertTrue(dlg() instanceof MessageDialog);
        assertEquals(Arrays.asList("标题", "内容", "左", "右"), texts(top()));
        // With an empty title and no button texts, only the content shows, and 取消 and 确定 become
        // the buttons.
        a.showAlertDialog("", "内容", null);
        idle();
        assertEquals(Arrays.asList("内容", "取消", "确定"), texts(top()));
    }
}
