/*
 * Connects the data binding runtime to this app's 28 generated binding classes. Given a layout
 * resource id and an inflated root view, getDataBinder returns the matching binding object, and
 * getLayoutId turns a root view's tag string back into a layout id. A layout id first passes
 * through INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a small local index that drives a switch.
 * The root view's tag is then checked against the expected "layout/<name>_0" string before the
 * binding is built. InnerLayoutIdLookup holds the same 28 tag strings in the reverse direction,
 * and collectDependencies adds two library mappers. Adding a layout means keeping the constant,
 * both lookup tables, the switch case and the tag string in step.
 */
package com.cynemex.svqqwx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.databinding.ActivityAboutMeBindingImpl;
import com.cynemex.svqqwx.databinding.ActivityAddressPoiBindingImpl;
import com.cynemex.svqqwx.databinding.ActivityAimDescriptionsBindingImpl;
import com.cynemex.svqqwx.databinding.ActivityBaiduStreetviewBindingImpl;
import com.cynemex.svqqwx.databinding.ActivityCityClassessBindingImpl;
import com.cynemex.svqqwx.databinding.ActivityFeedBackBindingImpl;
import com.cynemex.svqqwx.databinding.ActivityFradienterBindingImpl;
import com.cynemex.svqqwx.databinding.ActivityInternalListBindingImpl;
import com.cynemex.svqqwx.databinding.ActivityListBindingImpl;
import com.cynemex.svqqwx.databinding.ActivityMainBindingImpl;
import com.cynemex.svqqwx.databinding.ActivityMainSearchBindingImpl;
import com.cynemex.svqqwx.databinding.ActivityPressureBindingImpl;
import com.cynemex.svqqwx.databinding.ActivityPrivacyBindingImpl;
import com.cynemex.svqqwx.databinding.ActivityRadarBindingImpl;
import com.cynemex.svqqwx.databinding.ActivitySearchBindingImpl;
import com.cynemex.svqqwx.databinding.ActivitySearchStreetBindingImpl;
import com.cynemex.svqqwx.databinding.ActivityShareAppBindingImpl;
import com.cynemex.svqqwx.databinding.ActivitySurveyingMappingBindingImpl;
import com.cynemex.svqqwx.databinding.ActivityWebBindingImpl;
import com.cynemex.svqqwx.databinding.ActivityWelcomeBindingImpl;
import com.cynemex.svqqwx.databinding.ActivityWorldBindingImpl;
import com.cynemex.svqqwx.databinding.FragmentCompbumBindingImpl;
import com.cynemex.svqqwx.databinding.FragmentHomeBindingImpl;
import com.cynemex.svqqwx.databinding.FragmentInternalListLeftBindingImpl;
import com.cynemex.svqqwx.databinding.FragmentInternalListRightBindingImpl;
import com.cynemex.svqqwx.databinding.FragmentItemHomeBindingImpl;
import com.cynemex.svqqwx.databinding.FragmentMapBindingImpl;
import com.cynemex.svqqwx.databinding.FragmentMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables, so any number of instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 28 and are used only inside this class; they start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one of
   * ours".
   */
  private static final int LAYOUT_ACTIVITYABOUTME = 1;

  private static final int LAYOUT_ACTIVITYADDRESSPOI = 2;

  private static final int LAYOUT_ACTIVITYAIMDESCRIPTIONS = 3;

  private static final int LAYOUT_ACTIVITYBAIDUSTREETVIEW = 4;

  private static final int LAYOUT_ACTIVITYCITYCLASSESS = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYFRADIENTER = 7;

  private static final int LAYOUT_ACTIVITYINTERNALLIST = 8;

  private static final int LAYOUT_ACTIVITYLIST = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMAINSEARCH = 11;

  private static final int LAYOUT_ACTIVITYPRESSURE = 12;

  private static final int LAYOUT_ACTIVITYPRIVACY = 13;

  private static final int LAYOUT_ACTIVITYRADAR = 14;

  private static final int LAYOUT_ACTIVITYSEARCH = 15;

  private static final int LAYOUT_ACTIVITYSEARCHSTREET = 16;

  private static final int LAYOUT_ACTIVITYSHAREAPP = 17;

  private static final int LAYOUT_ACTIVITYSURVEYINGMAPPING = 18;

  private static final int LAYOUT_ACTIVITYWEB = 19;

  private static final int LAYOUT_ACTIVITYWELCOME = 20;

  private static final int LAYOUT_ACTIVITYWORLD = 21;

  private static final int LAYOUT_FRAGMENTCOMPBUM = 22;

  private static final int LAYOUT_FRAGMENTHOME = 23;

  private static final int LAYOUT_FRAGMENTINTERNALLISTLEFT = 24;

  private static final int LAYOUT_FRAGMENTINTERNALLISTRIGHT = 25;

  private static final int LAYOUT_FRAGMENTITEMHOME = 26;

  private static final int LAYOUT_FRAGMENTMAP = 27;

  private static final int LAYOUT_FRAGMENTMINE = 28;

  /**
   * Keys are R.layout resource ids and values are the local indices above; the initial capacity of
   * 28 equals the number of entries put in the static block, so the array does not grow while
   * being filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Filled once when the class is loaded; each of the 28 layouts gets exactly one entry, and
    // every value here must have a matching case in the getDataBinder switch, or that layout
    // silently yields null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_me, LAYOUT_ACTIVITYABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_poi, LAYOUT_ACTIVITYADDRESSPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aim_descriptions, LAYOUT_ACTIVITYAIMDESCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baidu_streetview, LAYOUT_ACTIVITYBAIDUSTREETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_classess, LAYOUT_ACTIVITYCITYCLASSESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fradienter, LAYOUT_ACTIVITYFRADIENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_internal_list, LAYOUT_ACTIVITYINTERNALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_search, LAYOUT_ACTIVITYMAINSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pressure, LAYOUT_ACTIVITYPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radar, LAYOUT_ACTIVITYRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_street, LAYOUT_ACTIVITYSEARCHSTREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_app, LAYOUT_ACTIVITYSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_surveying_mapping, LAYOUT_ACTIVITYSURVEYINGMAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_world, LAYOUT_ACTIVITYWORLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compbum, LAYOUT_FRAGMENTCOMPBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_internal_list_left, LAYOUT_FRAGMENTINTERNALLISTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_internal_list_right, LAYOUT_FRAGMENTINTERNALLISTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_home, LAYOUT_FRAGMENTITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_main gives 10, which selects case LAYOUT_ACTIVITYMAIN; an id not
    // in the table gives 0, skips the whole block and ends at return null without reading the
    // view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so untagged views of foreign
      // layouts never trigger the exception below.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag is treated as a hard error instead of
      // falling back to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, "layout/<name>_0"; a mismatch, such as a view
      // tagged "layout/fragment_map_0" passed with R.layout.activity_main, throws
      // IllegalArgumentException naming the layout and the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTME: {
          // The comparison calls equals on the constant string, so a tag that is not a String
          // never matches and ends in the exception instead of a ClassCastException.
          if ("layout/activity_about_me_0".equals(tag)) {
            return new ActivityAboutMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSPOI: {
          if ("layout/activity_address_poi_0".equals(tag)) {
            return new ActivityAddressPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIMDESCRIPTIONS: {
          if ("layout/activity_aim_descriptions_0".equals(tag)) {
            return new ActivityAimDescriptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aim_descriptions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBAIDUSTREETVIEW: {
          if ("layout/activity_baidu_streetview_0".equals(tag)) {
            return new ActivityBaiduStreetviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baidu_streetview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYCLASSESS: {
          if ("layout/activity_city_classess_0".equals(tag)) {
            return new ActivityCityClassessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_classess is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRADIENTER: {
          if ("layout/activity_fradienter_0".equals(tag)) {
            return new ActivityFradienterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fradienter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERNALLIST: {
          if ("layout/activity_internal_list_0".equals(tag)) {
            return new ActivityInternalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_internal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINSEARCH: {
          if ("layout/activity_main_search_0".equals(tag)) {
            return new ActivityMainSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESSURE: {
          if ("layout/activity_pressure_0".equals(tag)) {
            return new ActivityPressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pressure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRADAR: {
          if ("layout/activity_radar_0".equals(tag)) {
            return new ActivityRadarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_radar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSTREET: {
          if ("layout/activity_search_street_0".equals(tag)) {
            return new ActivitySearchStreetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_street is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREAPP: {
          if ("layout/activity_share_app_0".equals(tag)) {
            return new ActivityShareAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSURVEYINGMAPPING: {
          if ("layout/activity_surveying_mapping_0".equals(tag)) {
            return new ActivitySurveyingMappingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_surveying_mapping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORLD: {
          if ("layout/activity_world_0".equals(tag)) {
            return new ActivityWorldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_world is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPBUM: {
          if ("layout/fragment_compbum_0".equals(tag)) {
            return new FragmentCompbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compbum is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERNALLISTLEFT: {
          if ("layout/fragment_internal_list_left_0".equals(tag)) {
            return new FragmentInternalListLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_internal_list_left is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERNALLISTRIGHT: {
          if ("layout/fragment_internal_list_right_0".equals(tag)) {
            return new FragmentInternalListRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_internal_list_right is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMHOME: {
          if ("layout/fragment_item_home_0".equals(tag)) {
            return new FragmentItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag still throws; the switch below
      // lists no cases, so a registered id with a tagged first view also ends at null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which is never a lookup value here.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_home_0" gives R.layout.fragment_home; the null check avoids
    // unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present and maps to "_all"; any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The two mappers are created fresh on each call and returned in this order: the AndroidX base
    // adapters mapper first, then the com.chad library mapper; the capacity of 2 matches the two
    // adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when convertBrIdToString first touches it,
   * by the usual Java rule for initializing nested classes on first use.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each key must equal the string compared in the
   * matching switch case, or getLayoutId and getDataBinder disagree about the same layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Capacity 28 matches the 28 entries below; like InnerBrLookup, this table is built on first
      // use by getLayoutId.
      sKeys.put("layout/activity_about_me_0", R.layout.activity_about_me);
      sKeys.put("layout/activity_address_poi_0", R.layout.activity_address_poi);
      sKeys.put("layout/activity_aim_descriptions_0", R.layout.activity_aim_descriptions);
      sKeys.put("layout/activity_baidu_streetview_0", R.layout.activity_baidu_streetview);
      sKeys.put("layout/activity_city_classess_0", R.layout.activity_city_classess);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_fradienter_0", R.layout.activity_fradienter);
      sKeys.put("layout/activity_internal_list_0", R.layout.activity_internal_list);
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_search_0", R.layout.activity_main_search);
      sKeys.put("layout/activity_pressure_0", R.layout.activity_pressure);
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      sKeys.put("layout/activity_radar_0", R.layout.activity_radar);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_street_0", R.layout.activity_search_street);
      sKeys.put("layout/activity_share_app_0", R.layout.activity_share_app);
      sKeys.put("layout/activity_surveying_mapping_0", R.layout.activity_surveying_mapping);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_world_0", R.layout.activity_world);
      sKeys.put("layout/fragment_compbum_0", R.layout.fragment_compbum);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_internal_list_left_0", R.layout.fragment_internal_list_left);
      sKeys.put("layout/fragment_internal_list_right_0", R.layout.fragment_internal_list_right);
      sKeys.put("layout/fragment_item_home_0", R.layout.fragment_item_home);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
    }
  }
}
