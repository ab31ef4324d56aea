/*
 * Checks MainActivity's tabs, its exit on back press, and the compass page's sensor listeners
 * across pause, stop, view re-creation and activity recreation. It reuses MapCompassTest's helpers
 * to add sensors, switch pages and feed headings.
 */
package com.cynemex.svqqwx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynemex.svqqwx.UI.activity.MainActivity;
import com.cynemex.svqqwx.UI.fragment.CompbumFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class MainActivityTest extends AppTest {

    /**
     * Waits for the home list's 在线网友家乡街景 header, then checks the tab labels, the sub-tabs and the
     * ad slot together. Page 2 registers sensor listeners, and moving on to page 3 leaves none.
     */
    @Test
    public void startShowsTabsHomeAndAdThenTabsSwitchPagesAndSecondBackExits() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> texts(activity).contains("在线网友家乡街景"));
        List<String> shown = texts(activity);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("首页", "地图", "指南针", "我的",
                "国内", "国外", "VR", "在线网友家乡街景", "景点", "广告位")));

        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        ViewGroup tabs = activity.viewBinding.tabLayout;
        tabs.getChildAt(2).performClick();
        assertEquals(2, activity.viewBinding.viewPager.getCurrentItem());
        assertFalse(shadowOf(sensors).getListeners().isEmpty());
        tabs.getChildAt(3).performClick();
        assertEquals(3, activity.viewBinding.viewPager.getCurrentItem());
        assertTrue(shadowOf(sensors).getListeners().isEmpty());

        // The first press only shows the 再按一次返回退出 toast and leaves the activity running; the
        // second press finishes it.
        activity.onBackPressed();
        assertEquals("再按一次返回退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * sensors() runs before the activity is built, so the fake accelerometer and magnetometer
     * exist when the compass registers. Pausing and stopping must leave no listeners, and resuming
     * restores them.
     */
    @Test
    public void compassSensorsStopInBackgroundAndFollowTheShownPageAfterRecreation() {
        SensorManager sensors = MapCompassTest.sensors();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        CompbumFragment compass = MapCompassTest.page(activity, 2);
        controller.pause().stop();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
        controller.start().resume();
        assertFalse(shadowOf(sensors).getListeners().isEmpty());

        // Its view made again while the fragment lives (detach, attach).
        activity.getSupportFragmentManager().beginTransaction().detach(compass).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(compass).commitNow();

        // After recreation the pager is still on page 2, and the compass is looked up again by tag
        // f2; a 90° heading fed now must reach its text views.
        activity = controller.recreate().get();
        assertEquals(2, activity.viewBinding.viewPager.getCurrentItem());
        compass = (CompbumFragment) activity.getSupportFragmentManager().findFragmentByTag("f2");
        MapCompassTest.heading(90);
        assertEquals("90° 东", MapCompassTest.shown(compass));
    }
}
