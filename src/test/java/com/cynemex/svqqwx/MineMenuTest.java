/*
 * Opens entries of the 我的 tab through MapCompassTest's helpers and checks the screen each one
 * starts: the agreement and privacy pages with their JavaScript bridge, the share intent, the
 * about texts, and the feedback form's counter, colours and delayed close.
 */
package com.cynemex.svqqwx;

import static com.cynemex.svqqwx.MapCompassTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.cynemex.svqqwx.UI.activity.*;

import org.junit.Test;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.List;

public class MineMenuTest extends AppTest {
  // Tab 我的: tap the item, open the screen it starts.
  static <T extends Activity> T open(String item, Class<T> cls) {
    // Each call builds a fresh MainActivity, so follow reads only the intent this tap started.
    var a = main();
    page(a, 3);
    tap(a.getWindow().getDecorView(), item);
    return follow(a, cls);
  }

  static ShadowWebView web(Activity p) {
    return shadowOf((WebView) p.findViewById(com.qualatro.wxswdt.R.id.webView));
  }

  /**
   * The agreement loads a bundled asset and exposes a bridge named DuanZiObject giving name,
   * company and contact number. The privacy page passes the same values as the query parameters n,
   * gs and qq. startIntent with 3 opens the combined agreement and privacy asset.
   */
  @Test
  public void agreementAndPrivacyPagesAndScriptFacts() {
    var p = open("用户协议", HttpPrivacy2Activity.class);
    assertEquals("file:///android_asset/user_agreement.html", web(p).getLastLoadedUrl());
    var js = (HttpPrivacy2Activity.AppInfoJsBridge) web(p).getJavascriptInterface("DuanZiObject");
    assertEquals("街景地图 街景地图工作室 10000", js.getAppName() + " " + js.getCompany() + " " + js.getKefuQQ());
    p = open("隐私政策", HttpPrivacy2Activity.class);
    assertEquals("http://privacy.example/policy.html?n=街景地图&gs=街景地图工作室&qq=10000", web(p).getLastLoadedUrl());
    HttpPrivacy2Activity.startIntent(p, 3);
    p = follow(p, HttpPrivacy2Activity.class);
    assertEquals("file:///android_asset/user_agreement_and_privacy.html", web(p).getLastLoadedUrl());
  }

  /**
   * The share button starts a chooser wrapping ACTION_SEND. The text must start with the app name
   * and a full-width colon, followed by at least five characters.
   */
  @Test
  public void shareSendsNameAndLine() {
    var s = open("分享应用", ShareAppActivity.class);
    s.viewBinding.btnShare.performClick();
    var chooser = shadowOf(s).getNextStartedActivity();
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_CHOOSER + Intent.ACTION_SEND, chooser.getAction() + send.getAction());
    assertEquals("街景地图", send.getStringExtra(Intent.EXTRA_SUBJECT));
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).matches("街景地图：.{5,}"));
  }

  @Test
  public void aboutShowsNameAndVersion() {
    var s = open("关于我们", About2Activity.class);
    assertTrue(texts(s).containsAll(List.of("关于我们", "街景地图", "版本号：1.0")));
  }

  /**
   * Advances the main looper's clock by ms and runs the tasks due within that time.
   */
  static void idle(long ms) {
    shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  /**
   * The counter includes spaces: two blanks show 2/200 and turn the button white (-1 is
   * 0xFFFFFFFF), while empty text returns it to 0xFF2E3033. Blank content is refused with 请输入内容,
   * and the screen stays open. 250 characters are cut to 200/200. After submitting, the screen is
   * still open at 1900 ms, and by 2100 ms it shows 提交成功 and is finishing, so the close falls
   * between those two times.
   */
  @Test
  public void feedbackCountsStylesRefusesBlankAndSubmits() {
    var f = open("意见反馈", FeedBackActivity.class);
    var b = f.viewBinding;
    assertEquals(0xFF2E3033, b.commitButton.getCurrentTextColor());
    b.contentEdit.setText("  ");
    assertEquals("2/200", text(b.countView));
    assertEquals(-1, b.commitButton.getCurrentTextColor());
    b.commitButton.performClick();
    waitFor(() -> texts(f).contains("请输入内容"));
    idle(3000);
    assertFalse(f.isFinishing());
    b.contentEdit.setText("");
    assertEquals(0xFF2E3033, b.commitButton.getCurrentTextColor());
    b.contentEdit.setText("好".repeat(250));
    assertEquals("200/200", text(b.countView));
    b.commitButton.performClick();
    idle(1900);
    assertFalse(f.isFinishing());
    idle(200);
    assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    assertTrue(f.isFinishing());
  }
}
