/*
 * Drives the home page's lists and the screens they open under Robolectric against the test
 * server, and also calls the spot search directly. Static helpers build a MainActivity, find a
 * fragment's view by type, wait until a RecyclerView's adapter holds an expected count, tap rows,
 * and check the next started activity or the latest dialog. Tests call them in step order, since
 * each next call consumes one started intent and dialog dismisses the dialog it reads. more pages
 * a list by forcing the refresh layout into loading, and login registers a fresh account so later
 * taps see a logged-in user.
 */
package com.cynemex.svqqwx;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.app.base.dialog.VipDialog;
import com.cynemex.svqqwx.UI.activity.*;
import com.cynemex.svqqwx.UI.fragment.*;
import com.cynemex.svqqwx.bean.event.StreetMessageEvent.SearchHometownListMessageEvent;
import com.cynemex.svqqwx.net.*;
import com.cynemex.svqqwx.net.common.dto.SearchScenicSpotDto;
import com.cynemex.svqqwx.net.common.vo.ScenicSpotVO;
import com.cynemex.svqqwx.net.constants.SysConfigEnum;
import com.qualatro.wxswdt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.streetview.server.TestServers;
import java.lang.reflect.*;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home page's lists, WebActivity, the server's config and spot search. */
public class HomeListsTest extends AppTest {

    /**
     * Returns the view of the first fragment of class c that the manager holds; findFirst().get()
     * throws if none is attached, and requireView throws if its view is not yet created.
     */
    static <T extends Fragment> View page(FragmentManager fm, Class<T> c) {
        return fm.getFragments().stream().filter(c::isInstance).findFirst().get().requireView();
    }

    /**
     * Each call goes through home(), which builds a new MainActivity, so two tab calls in one test
     * look at different activities.
     */
    static View tab(Class<? extends Fragment> c) {
        return page(home().getChildFragmentManager(), c);
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Clears the application's started-activity queue right after setup, so later next calls see
     * only the intents started by the test's own taps; the home page is then looked up under the
     * tag f0.
     */
    static HomeFragment home() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return (HomeFragment) a.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /**
     * Blocks until the list has an adapter reporting exactly n items, so it also waits out a page
     * load; it fails after waitFor's ten seconds if the count never equals n, including when it
     * passes n.
     */
    static RecyclerView rv(View root, int n) {
        RecyclerView rv = root.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        return rv;
    }

    /**
     * Scrolls first and idles the main looper so the row at pos gets bound;
     * findViewHolderForAdapterPosition returns null for a row that is not bound, and the click
     * would then throw.
     */
    static void tap(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    /**
     * Reads SmartRefreshLayout's private mEnableLoadMore flag by reflection: true while the list
     * still offers another page.
     */
    static boolean on(View root) throws Exception {
        Field f = SmartRefreshLayout.class.getDeclaredField("mEnableLoadMore");
        f.setAccessible(true);
        return f.getBoolean(root.findViewById(R.id.refreshLayout));
    }

    /** Loads the next page as the layout does on reaching the list's end. */
    static void more(View root, int n, boolean on) throws Exception {
        SmartRefreshLayout l = root.findViewById(R.id.refreshLayout);
        // Paging is only valid while load-more is still enabled.
        assertTrue(on(root));
        // setStateDirectLoading is private, so it is made accessible first; invoking it with true
        // starts the load that the layout starts itself at the list's end.
        Method m = SmartRefreshLayout.class.getDeclaredMethod("setStateDirectLoading", boolean.class);
        m.setAccessible(true);
        m.invoke(l, true);
        rv(root, n);
        // Five seconds of looper time let the layout leave its loading state and return to None;
        // on is the flag expected afterwards, false once the last page has loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(RefreshState.None, l.getState());
        assertEquals(on, on(root));
    }

    /**
     * Pops the next intent the application started and asserts that it targets class c; when
     * nothing was started the intent is null and getComponent throws.
     */
    static Intent next(Class<?> c) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Builds the activity with the intent the app actually started, so it receives the same
     * extras.
     */
    static <T extends Activity> T open(Class<T> c) {
        return Robolectric.buildActivity(c, next(c)).setup().get();
    }

    /**
     * Idles first so that a dialog shown from a posted task exists, reads its visible texts and
     * dismisses it before returning them.
     */
    static List<String> dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        List<String> t = texts(d.getWindow().getDecorView());
        d.dismiss();
        return t;
    }

    /** Registers (which logs in) a new account; a paid one is granted MAP_VR and logs in again. */
    static void login(boolean paid) {
        // System.nanoTime makes the user name differ on every call.
        String u = "u" + System.nanoTime();
        // One-element array slots are used because the lambdas cannot assign local variables;
        // ok[1] starts true for a free account, so the last wait returns at once, while a paid
        // account waits for the second login after the grant.
        boolean[] ok = {false, !paid};
        InterfaceManager.LoginInterface.register(u, "pw", (s, msg) -> ok[0] = s);
        waitFor(() -> ok[0]);
        if (paid) {
            TestServers.get().grantFeature(u, "MAP_VR");
            InterfaceManager.LoginInterface.login(u, "pw", (s, msg) -> ok[1] = s);
        }
        waitFor(() -> ok[1]);
    }

    /**
     * The home list starts with 21 rows, among them the 搜索地址 entry, and one more page brings it to
     * 26 with load-more then off. Row 1 opens WebActivity on /pano/1. Row 3 starts nothing while
     * logged out and asks the user to log in, and after a free login it shows VipDialog. Row 0
     * opens SeaAddressActivity.
     */
    @Test
    public void homeListPagesOpensSpotsAndAsksLoginOrVipForVipSpots() throws Exception {
        View root = tab(HomeItemFragment.class);
        RecyclerView rv = rv(root, 21);
        assertTrue(texts(rv).contains("搜索地址"));
        more(root, 26, false);
        tap(rv, 1);
        assertTrue(next(WebActivity.class).getStringExtra("url").endsWith("/pano/1"));
        tap(rv, 3);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(dialog().contains("你还未登录，是否立即登录？"));
        login(false);
        tap(rv, 3);
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog);
        tap(rv, 0);
        next(SeaAddressActivity.class);
    }

    /**
     * The country grid has 8 cells. Cell 0 opens CountrySubActivity with the 中国街景 title and
     * 西湖断桥残雪, its search icon gone, and one more page takes it to 30 rows. Cell 1 opens the 日本街景
     * list with 东京塔, which pages to 21.
     */
    @Test
    public void countryGridOpensChinaBaiduAndOtherGoogleSpots() throws Exception {
        View root = tab(HomeItemRightFragment.class);
        RecyclerView grid = rv(root, 8);
        tap(grid, 0);
        View list = root(open(CountrySubActivity.class));
        waitFor(() -> texts(list).containsAll(List.of("中国街景", "西湖断桥残雪")));
        assertEquals(View.GONE, list.findViewById(R.id.ivSearch).getVisibility());
        more(list, 30, false);
        tap(grid, 1);
        View japan = root(open(CountrySubActivity.class));
        waitFor(() -> texts(japan).containsAll(List.of("日本街景", "东京塔")));
        more(japan, 21, false);
    }

    /**
     * Row 2's WebActivity shows the spot title 故宫太和殿, and its WebView last loaded a URL ending in
     * /pano/2.
     */
    @Test
    public void webActivityShowsTheTappedSpotsPageAndTitle() {
        RecyclerView rv = rv(tab(HomeItemFragment.class), 21);
        tap(rv, 2);
        WebActivity web = open(WebActivity.class);
        assertTrue(texts(web).contains("故宫太和殿"));
        assertTrue(shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/pano/2"));
    }

    /**
     * Waits for the config fetched at app start to reach CacheUtils, then checks the pay flag and
     * a value read through the login data.
     */
    @Test
    public void serverConfigReachesTheApp() {
        waitFor(() -> CacheUtils.getConfigInt(SysConfigEnum.MAPVR_CHINA_ID) == 1);
        assertTrue(CacheUtils.isNeedPay());
        assertEquals("wx0000000000000000", CacheUtils.getLoginData().getConfig("wxappId", ""));
    }

    /**
     * Fills a search object in which a null field means no filter and waits for the callback. The
     * event passed in receives the response, which is read once done is set. Every spot returned
     * must contain the keyword when one is given, and the method returns the page's size.
     */
    static int search(String keyword, String tag, Boolean intl, Boolean upload, Long country, int page) {
        SearchScenicSpotDto d = new SearchScenicSpotDto();
        d.setKeyword(keyword);
        d.setTag(tag);
        d.setInternational(intl);
        d.setUserUpload(upload);
        d.setCountryId(country);
        d.setPageIndex(page);
        SearchHometownListMessageEvent e = new SearchHometownListMessageEvent();
        boolean[] done = {false};
        NetRequest1Manager.getStreetListNew(d, e, ev -> done[0] = true);
        waitFor(() -> done[0]);
        List<ScenicSpotVO> found = e.response.getData().getContent();
        for (ScenicSpotVO s : found) {
            assertTrue(keyword == null || s.getTitle().contains(keyword));
        }
        return found.size();
    }

    /**
     * Pages hold 20 and are zero-based: 20 on page 0, 13 on page 3 and 0 on page 4 mean 3·20+13 =
     * 73 spots without filters. The other calls set one or two filters; for example, 12 on page 1
     * of google with international true means 32 such spots.
     */
    @Test
    public void spotSearchFiltersEachFieldAndPagesBy20() {
        assertEquals(20, search(null, null, null, null, null, 0));
        assertEquals(13, search(null, null, null, null, null, 3));
        assertEquals(0, search(null, null, null, null, null, 4));
        assertEquals(8, search("城", null, null, null, null, 0));
        assertEquals(8, search("", "vr", null, null, null, 0));
        assertEquals(3, search(null, "google", false, null, null, 0));
        assertEquals(12, search(null, "google", true, null, null, 1));
        assertEquals(5, search(null, "baidu", null, false, null, 0));
        assertEquals(5, search(null, null, null, true, null, 1));
        assertEquals(4, search(null, null, null, null, 3L, 0));
    }
}
