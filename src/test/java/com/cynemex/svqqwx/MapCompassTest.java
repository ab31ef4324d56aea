/*
 * Exercises the map and compass pages, the address search and the level screen through Robolectric
 * shadows of location, geocoder and sensors; the other tests import its helpers. gps() supplies a
 * gps provider with a last-known fix, and feed() alternates accelerometer and magnetometer events
 * so the app's low-pass filter settles. page() and tap() click and then idle the looper through
 * waitFor(() -> true), so work posted to the main thread is done before assertions.
 */
package com.cynemex.svqqwx;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.*;
import android.location.*;
import android.view.View;
import android.widget.TextView;

import com.cynemex.svqqwx.UI.activity.*;
import com.cynemex.svqqwx.UI.fragment.*;
import com.cynemex.svqqwx.net.util.PublicUtil;
import com.qualatro.wxswdt.R;

import org.junit.Test;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

public class MapCompassTest extends AppTest {
  /**
   * Permission names replayed in the permission result of gpsOffOffersSettingsThenGrantLocates.
   */
  static final String[] LOC = {"android.permission.ACCESS_FINE_LOCATION"};
  /**
   * Gravity only along z, 9.8, which is Android's reading for a phone lying face up.
   */
  static final float[] FLAT = {0, 0, 9.8f};

  static MainActivity main() {
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  /**
   * Clicks tab i and finds its fragment under the tag f plus i; waitFor(() -> true) just idles the
   * looper once. The cast is unchecked, so a wrong target type fails at the caller's assignment.
   */
  static <T> T page(MainActivity a, int i) {
    a.viewBinding.tabLayout.getChildAt(i).performClick();
    waitFor(() -> true);
    return (T) a.getSupportFragmentManager().findFragmentByTag("f" + i);
  }

  /**
   * Reads this activity's own started-activity queue, not the application's.
   */
  static Intent started(android.app.Activity a, Class<?> cls) {
    Intent i = shadowOf(a).getNextStartedActivity();
    assertEquals(cls.getName(), i.getComponent().getClassName());
    return i;
  }

  static <T extends android.app.Activity> T follow(android.app.Activity a, Class<T> cls) {
    return Robolectric.buildActivity(cls, started(a, cls)).setup().get();
  }

  /** Clicks the view with exactly this text (or its clickable parent). */
  static void tap(View root, String text) {
    var found = new ArrayList<View>();
    root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    for (View v : found) {
      if (text(v).equals(text)) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        waitFor(() -> true);
        return;
      }
    }
    // Without an exact match the test fails, with the text as its message.
    fail(text);
  }

  static String text(View v) {
    return ((TextView) v).getText().toString().trim();
  }

  static android.app.Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /**
   * Sets the fix at 39.9, 116.3914 whether or not the provider is enabled, so a test can switch
   * gps on later and still find this location.
   */
  static ShadowLocationManager gps(boolean on) {
    var s = shadowOf(app().getSystemService(LocationManager.class));
    s.setProviderEnabled("gps", on);
    var l = new Location("gps");
    l.setLatitude(39.9);
    l.setLongitude(116.3914);
    s.setLastKnownLocation("gps", l);
    return s;
  }

  /**
   * Every address has one address line and longitude 120; only the line and the latitude vary.
   */
  static Address addr(String line, double lat) {
    var a = new Address(Locale.CHINA);
    a.setAddressLine(0, line);
    a.setLatitude(lat);
    a.setLongitude(120);
    return a;
  }

  /** Every point geocodes to 北京市东城区, also for the geocoder that the map makes as it starts. */
  @org.robolectric.annotation.Implements(Geocoder.class)
  public static class EveryPointBeijing {
    /**
     * Answers the callback form of getFromLocation at once, with one address that keeps the
     * requested latitude.
     */
    @org.robolectric.annotation.Implementation
    protected void getFromLocation(double lat, double lng, int max, Geocoder.GeocodeListener l) {
      l.onGeocode(List.of(addr("北京市东城区", lat)));
    }
  }

  /**
   * With gps on and the location group granted before start, the map centres on the preset fix,
   * and the compass shows 39.9 as 39°54'0" (0.9·60 = 54) and 116.3914 as 116°23'29". Zooming in
   * from 15 gives 16, two zoom-outs give 14, and layers switches the map type to 2 and back to 1.
   * A new fix at latitude 30.5 reaches both the compass (0.5·60 = 30, so 30°30'0") and the map
   * target after locate.
   */
  @Test
  @org.robolectric.annotation.Config(shadows = EveryPointBeijing.class)
  public void permissionHeldAtStartLocatesThenMapZoomsLayersLocatesAndOpensCompass() {
    var lm = gps(true);
    shadowOf(app()).grantPermissions(common.app.base.utils.PermissionUtil.LOCATION_GROUP);
    var a = main();
    MapFragment map = page(a, 1);
    var b = map.binding;
    var m = b.mapView.getMap();
    assertEquals(116.3914, m.getMapStatus().target.longitude, 0);
    CompbumFragment c = page(a, 2);
    assertEquals("北京市东城区 39°54'0\" 116°23'29\"", text(c.binding.tvAddress) + " " + text(c.binding.tvLatitude) + " " + text(c.binding.tvLongitude));
    page(a, 1);
    b.relZoomIn.performClick();
    assertEquals(16, m.getMapStatus().zoom, 0);
    b.relZoomOut.performClick();
    b.relZoomOut.performClick();
    assertEquals(14, m.getMapStatus().zoom, 0);
    b.relLayers.performClick();
    assertEquals(2, m.getMapType());
    b.relLayers.performClick();
    assertEquals(1, m.getMapType());

    var l = new Location("gps");
    l.setLatitude(30.5);
    lm.setLastKnownLocation("gps", l);
    b.relLocate.performClick();
    waitFor(() -> text(c.binding.tvLatitude).equals("30°30'0\""));
    assertEquals(30.5, m.getMapStatus().target.latitude, 0);

    b.relCompass.performClick();
    assertEquals(2, a.viewBinding.viewPager.getCurrentItem());
  }

  /**
   * With gps off, start shows 您的GPS未打开, and 打开 starts the location source settings for a result.
   * Returning with resultCode 0, RESULT_CANCELED, with gps now on makes the app ask for
   * permissions. That request is answered with -1, RESULT_OK, and an int[2] of zeros,
   * PERMISSION_GRANTED, after which the map centres on latitude 39.9.
   */
  @Test
  public void gpsOffOffersSettingsThenGrantLocates() {
    var lm = gps(false);
    var a = main();
    View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertTrue(texts(d).toString().contains("您的GPS未打开"));
    tap(d, "打开");
    var r = shadowOf(a).getNextStartedActivityForResult();
    assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", r.intent.getAction());
    lm.setProviderEnabled("gps", true);
    shadowOf(a).receiveResult(r.intent, 0, null);
    waitFor(() -> true);
    r = shadowOf(a).getNextStartedActivityForResult();
    shadowOf(app()).grantPermissions(LOC);
    shadowOf(a).receiveResult(r.intent, -1, new Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", LOC)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[2]));
    waitFor(() -> true);
    assertEquals(39.9, ((MapFragment) page(a, 1)).binding.mapView.getMap().getMapStatus().target.latitude, 0);
  }

  /**
   * An empty search shows 请输入地址. With the activity's geocoder shadowed to return two matches,
   * tapping 西湖区 sets the compass address and latitude 30.27, shown as 30°16'12" (0.27·60 = 16.2,
   * 0.2·60 = 12), and centres the map there.
   */
  @Test
  public void addressSearchRefusesEmptyAndPickBecomesPosition() {
    var a = main();
    CompbumFragment c = page(a, 2);
    MapFragment map = page(a, 1);
    map.binding.relSearch.performClick();
    var s = follow(a, SeaAddressActivity.class);
    s.viewBinding.btnSearch.performClick();
    assertEquals("请输入地址", ShadowToast.getTextOfLatestToast());
    s.viewBinding.etAddress.setText("西湖");
    shadowOf(s.geocoder).setFromLocation(List.of(addr("杭州西湖", 30.25), addr("西湖区", 30.27)));
    s.viewBinding.btnSearch.performClick();
    waitFor(() -> true);
    tap(s.viewBinding.recyclerView, "西湖区");
    assertEquals("西湖区 30°16'12\"", text(c.binding.tvAddress) + " " + text(c.binding.tvLatitude));
    assertEquals(30.27, map.binding.mapView.getMap().getMapStatus().target.latitude, 0);
  }

  /**
   * Adds the two sensors only when type 1 is missing, so repeated calls do not add duplicates.
   */
  static SensorManager sensors() {
    var sm = app().getSystemService(SensorManager.class);
    // 1: accelerometer, 2: magnetometer
    if (sm.getDefaultSensor(1) == null) for (int t = 1; t < 3; t++) shadowOf(sm).addSensor(ShadowSensor.newInstance(t));
    return sm;
  }

  // 300 readings each (null: none), for the low-pass filter
  static void feed(float[] acc, float[] mag) {
    var sm = sensors();
    // Even i sends acc to sensor type 1 and odd i sends mag to type 2, so 600 rounds give each 300
    // events; a null array skips that sensor's turns.
    for (int i = 0; i < 600; i++) {
      float[] v = i % 2 == 0 ? acc : mag;
      if (v != null) shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sm.getDefaultSensor(1 + i % 2), v).build());
    }
  }

  /** A flat phone heading this many degrees from north. */
  static void heading(double deg) {
    double r = Math.toRadians(deg);
    feed(FLAT, new float[]{(float) (-20 * Math.sin(r)), (float) (20 * Math.cos(r)), -40});
  }

  static String shown(CompbumFragment c) {
    return text(c.binding.tvDegree) + " " + text(c.binding.tvDirection);
  }

  /**
   * k runs over the 8 boundaries at 22.5+45·j, testing 0.4° below and above each: k=2 feeds 67.1
   * and expects 东北, and k=3 feeds 67.9 and expects 东. At the last boundary, 337.1 reads 西北 and
   * 337.9 reads 北 again, which is why names has 北 twice. With the lock on, heading 200 leaves 90°
   * 东 shown; unlocked, it shows 200° 南.
   */
  @Test
  public void compassSectorsLockAndLevelButton() {
    sensors();
    CompbumFragment c = page(main(), 2);
    String[] names = {"北", "东北", "东", "东南", "南", "西南", "西", "西北", "北"};
    for (int k = 0; k < 16; k++) {
      heading(22.5 + 45 * (k / 2) + (k % 2 == 0 ? -0.4 : 0.4));
      assertEquals(names[(k + 1) / 2], text(c.binding.tvDirection));
    }
    heading(90);
    assertEquals("90° 东", shown(c));
    c.binding.ivLock.performClick();
    heading(200);
    assertEquals("90° 东", shown(c));
    c.binding.ivLock.performClick();
    heading(200);
    assertEquals("200° 南", shown(c));
    c.binding.btnHorizontal.performClick();
    started(c.getActivity(), HorizontalActivity.class);
  }

  /**
   * The background must be a plain ColorDrawable, or the cast throws.
   */
  static int bg(View v) {
    return ((android.graphics.drawable.ColorDrawable) v.getBackground()).getColor();
  }

  @Test
  public void levelShowsTiltBubbleAndGreenWhenLevel() {
    sensors();
    var h = Robolectric.buildActivity(HorizontalActivity.class).setup().get();
    View root = h.findViewById(R.id.rootView), level = h.findViewById(R.id.gv_hv);
    double t = Math.toRadians(10.5);
    // Roll 10.5°, pitch -5.8°
    feed(new float[]{(float) (9.8 * Math.sin(t)), 1, (float) (9.8 * Math.cos(t))}, null);
    feed(null, new float[]{0, 20, -40});
    assertEquals("10°", text(h.viewBinding.tvAngle));
    assertEquals(0xFF1F1F21, bg(root));
    // c is the view's centre x, and r is half the width less 2 dp, times 5/6, the radius the
    // bubble's offset is checked against.
    float c = level.getWidth() / 2f, r = (c - 2 * h.getResources().getDisplayMetrics().density) * 5 / 6;
    var canvas = new android.graphics.Canvas();
    level.draw(canvas);
    // The third circle drawn is checked: orange, and 0.35·r right of centre for this tilt.
    var e = shadowOf(canvas).getDrawnCircle(2); // the bubble
    assertEquals(c + .35 * r, e.centerX, 1);
    assertEquals(0xFFFF9800, e.paint.getColor());
    // A flat reading brings the angle to 0° and turns the background green.
    feed(FLAT, null);
    assertEquals("0°", text(h.viewBinding.tvAngle));
    assertEquals(0xFF4CDA64, bg(root));
  }

  /**
   * Decimal degrees become degrees, minutes and seconds: 116.3914 gives 23.484' and so 23'29".
   * -33.8688 gives 52.128', and 0.128·60 = 7.68 shows as 7, so seconds are cut and not rounded.
   * -0.5 keeps its sign as -0°30'0".
   */
  @Test
  public void coordinateText() {
    String s = "";
    for (double d : new double[]{30, 30.5, 116.3914, -33.8688, -0.5}) s += PublicUtil.latLongitudeTransition(d) + " ";
    assertEquals("30°0'0\" 30°30'0\" 116°23'29\" -33°52'7\" -0°30'0\" ", s);
  }
}
