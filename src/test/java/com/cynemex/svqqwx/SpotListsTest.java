/*
 * Robolectric tests of the spot-list screens: the two-page internal list, the country grid and one
 * country's list, the foreign grid, the VR list, keyword search, and the VIP gate on each of them.
 * The helpers ctx, internal and find start a screen through its startIntent with ctx() and then
 * open it, and every test keeps that order. The tests reach list items by position and check the
 * texts shown, the activity started next and its "type" extra. gate bundles the VIP check, and the
 * last test repeats it on the same lists after login.
 */
package com.cynemex.svqqwx;

import static com.cynemex.svqqwx.HomeListsTest.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.cynemex.svqqwx.UI.activity.*;
import com.cynemex.svqqwx.UI.fragment.*;
import com.qualatro.wxswdt.R;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The spot list screens. */
public class SpotListsTest extends AppTest {
    /**
     * Gives an Activity that Robolectric builds but never takes through its lifecycle. It serves
     * only as the Context that the startIntent calls need.
     */
    static Context ctx() {
        return Robolectric.buildActivity(android.app.Activity.class).get();
    }

    /**
     * Opens the internal list screen on the given tab (0 or 1 in these tests) and returns its
     * fragment manager, through which the page fragments are looked up.
     */
    static FragmentManager internal(int tab) {
        InternalListActivity.startIntent(ctx(), tab);
        return open(InternalListActivity.class).getSupportFragmentManager();
    }

    /**
     * Reads the column count of a grid list, for example 4 for the country grid and 2 for the
     * foreign list. The cast throws ClassCastException for any other layout manager, so call it
     * only on grids.
     */
    static int span(RecyclerView rv) {
        return ((GridLayoutManager) rv.getLayoutManager()).getSpanCount();
    }

    static RecyclerView find(int type, String keyword, int n) {
        SearchQlvActivity.startIntent(ctx(), type);
        SearchQlvActivity s = open(SearchQlvActivity.class);
        ((EditText) s.findViewById(R.id.etSearch)).setText(keyword);
        // Tapping the search button searches with the text just typed. With a blank keyword the
        // tests expect the toast 请输入关键字 instead.
        s.findViewById(R.id.tvSearch).performClick();
        return rv(root(s), n);
    }

    @Test
    public void internalListTabsFollowPagesListBothKindsAndSearchByTab() throws Exception {
        HomeFragment home = home();
        home.binding.relClickGN.performClick();
        // The default -1 matters here: with 0 as the default, a missing extra would still pass the
        // check for type 0.
        assertEquals(0, next(InternalListActivity.class).getIntExtra("type", -1));
        home.binding.relClickGW.performClick();
        InternalListActivity a = open(InternalListActivity.class);
        // The relClickGW entry opens the screen on its second page, and the tab bar follows the
        // pager to tab 1.
        assertEquals(1, a.viewBinding.viewPager.getCurrentItem());
        assertEquals(1, a.viewBinding.tabLayout.getCurrentTab());
        FragmentManager fm = a.getSupportFragmentManager();
        View right = page(fm, InternalListRightFragment.class);
        assertTrue(texts(rv(right, 20)).contains("东京塔"));
        more(right, 32, false);
        a.findViewById(R.id.ivRightImage).performClick();
        // The right page's search button starts the search with type 2, while the left page's
        // button below uses type 1.
        assertEquals(2, next(SearchQlvActivity.class).getIntExtra("type", 0));
        ((ViewGroup) a.viewBinding.tabLayout.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(0, a.viewBinding.viewPager.getCurrentItem());
        View left = page(fm, InternalListLeftFragment.class);
        assertTrue(texts(rv(left, 20)).contains("西湖断桥残雪"));
        more(left, 30, false);
        a.findViewById(R.id.ivRightImage).performClick();
        assertEquals(1, next(SearchQlvActivity.class).getIntExtra("type", 0));
        // Moving the pager directly must update the tab bar as well, the opposite direction from
        // the tab click above.
        a.viewBinding.viewPager.setCurrentItem(1);
        assertEquals(1, a.viewBinding.tabLayout.getCurrentTab());
    }

    @Test
    public void foreignTabOpensCountryGridAndACountrysPagedGoogleSpots() throws Exception {
        // The truInternal entry on the foreign page leads to the country grid.
        page(internal(1), InternalListRightFragment.class).findViewById(R.id.truInternal).performClick();
        CityClassesActivity c = open(CityClassesActivity.class);
        RecyclerView grid = rv(root(c), 8);
        assertEquals(4, span(grid));
        assertTrue(texts(c).containsAll(List.of("国家类别", "日本")));
        // Taps the item at index 1. The country list that opens must show 日本, a name the grid also
        // listed.
        tap(grid, 1);
        ForeignCountryListActivity f = open(ForeignCountryListActivity.class);
        assertTrue(texts(rv(root(f), 20)).contains("东京塔"));
        assertTrue(texts(f).contains("日本"));
        assertEquals(View.VISIBLE, f.findViewById(R.id.ivSearch).getVisibility());
        more(root(f), 21, false);
    }

    @Test
    public void foreignActivityListsGoogleSpotsTwoARowAndSearchesAndGoesBack() throws Exception {
        ForeignActivity.startIntent(ctx(), 0);
        ForeignActivity f = open(ForeignActivity.class);
        RecyclerView rv = rv(root(f), 20);
        // Unlike the 4-column country grid, this list shows 2 spots a row.
        assertEquals(2, span(rv));
        assertTrue(texts(rv).contains("东京塔"));
        more(root(f), 32, false);
        f.findViewById(R.id.rel_click_search).performClick();
        assertEquals(2, next(SearchQlvActivity.class).getIntExtra("type", 0));
        // Back finishes this activity rather than starting another screen.
        f.findViewById(R.id.img_back).performClick();
        assertTrue(f.isFinishing());
    }

    @Test
    public void vrButtonListsTheVrSpots() throws Exception {
        home().binding.relClickVR.performClick();
        VRListActivity v = open(VRListActivity.class);
        assertTrue(texts(rv(root(v), 8)).contains("珠峰大本营VR"));
        assertTrue(texts(v).contains("VR全景"));
        assertFalse(on(root(v)));
    }

    @Test
    public void searchFindsTitlesByKeywordPerTypeAndRefusesAnEmptyOne() {
        // A single space counts as an empty keyword, so the latest toast must be the prompt for a
        // keyword.
        find(1, " ", 0);
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(find(1, "城", 4)).containsAll(List.of("长城八达岭", "平遥古城")));
        // The same keyword gives different titles for type 1 and type 2, so the type decides which
        // spots are searched.
        assertTrue(texts(find(2, "城", 4)).containsAll(List.of("大阪城", "姬路城")));
    }

    /**
     * Checks one list's VIP gate. Tapping position vip must show a dialog containing VIP会员专享, and
     * tapping position free must start WebActivity; the positions are list indexes, for example 3
     * and 0 in the VR list.
     */
    static void gate(RecyclerView rv, int vip, int free) {
        tap(rv, vip);
        assertTrue(dialog().contains("VIP会员专享"));
        tap(rv, free);
        next(WebActivity.class);
    }

    @Test
    public void listsGateVipSpotsUntilTheAccountIsPaid() {
        VRListActivity.startIntent(ctx(), 3);
        RecyclerView vr = rv(root(open(VRListActivity.class)), 8);
        gate(vr, 3, 0);
        ForeignActivity.startIntent(ctx(), 0);
        gate(rv(root(open(ForeignActivity.class)), 20), 2, 0);
        FragmentManager fm = internal(0);
        RecyclerView left = rv(page(fm, InternalListLeftFragment.class), 20);
        gate(left, 2, 0);
        gate(rv(page(fm, InternalListRightFragment.class), 20), 2, 0);
        // In the search results the VIP spot is at index 0 and the free one at index 2, whereas
        // the other lists have their free spot at 0.
        gate(find(1, "城", 4), 0, 2);
        // After login(true) the same list views are tapped again without reloading, and their VIP
        // items now start WebActivity. So the gate is decided at each tap, not when the list was
        // filled.
        login(true);
        tap(vr, 3);
        next(WebActivity.class);
        tap(left, 2);
        next(WebActivity.class);
    }
}
