/*
 * Lets the user type an address and geocodes it into up to ten places, shown as tappable rows. A
 * tap writes the place into the application's shared PoiModel, posts a PositionEvent and closes
 * the screen. geocode uses the listener API on Android 13 and later and a background thread before
 * that. Its callback may come on any thread, so the search handler moves back with runOnUiThread.
 * The adapter reads the data field on every bind, so a search replaces that field and then
 * notifies the adapter.
 */
package com.cynemex.svqqwx.UI.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynemex.svqqwx.MineApplication;
import com.cynemex.svqqwx.bean.PoiModel;
import com.cynemex.svqqwx.bean.event.PositionEvent;
import com.cynemex.svqqwx.databinding.ActivityAddressPoiBinding;
import com.qualatro.wxswdt.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** 地址搜索: the Geocoder's places for the typed address; the picked one becomes the PoiModel and a PositionEvent. */
public class SeaAddressActivity extends BaseActivity<ActivityAddressPoiBinding> {
    /**
     * Each search replaces this list instead of changing it; a failed or empty search becomes a
     * new empty list, so the adapter never sees null.
     */
    private List<Address> data = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView t = new TextView(parent.getContext());
            // 16dp of padding, e.g. 32px at density 2.0.
            int p = (int) (16 * getResources().getDisplayMetrics().density);
            t.setPadding(p, p, p, p);
            t.setTextSize(15);
            t.setTextColor(0xFF333333);
            t.setBackgroundColor(0xFFFFFFFF);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Leaves a 1px gap under each row.
            lp.bottomMargin = 1;
            t.setLayoutParams(lp);
            return new RecyclerView.ViewHolder(t) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Address a = data.get(position);
            ((TextView) holder.itemView).setText(line(a));
            // The listener is set again on each bind, so it always picks the Address the row shows
            // now.
            holder.itemView.setOnClickListener(v -> pick(a));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    };
    public Geocoder geocoder;

    public static void startIntent(Context context, int type) {
        context.startActivity(new Intent(context, SeaAddressActivity.class).putExtra("type", type));
    }

    /** Looks up name, or lat/lng if name is null; done gets the places (null on failure) on any thread. */
    public static void geocode(Geocoder g, String name, double lat, double lng, int max, Consumer<List<Address>> done) {
        // API 33 and later have the non-blocking listener overloads; older versions only have the
        // blocking ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Geocoder.GeocodeListener l = new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(@NonNull List<Address> a) {
                    done.accept(a);
                }

                @Override
                public void onError(String message) {
                    // An error reaches done as null, the same as an exception on the older path.
                    done.accept(null);
                }
            };
            // A non-null name wins, and lat and lng are then ignored.
            if (name != null) g.getFromLocationName(name, max, l);
            else g.getFromLocation(lat, lng, max, l);
            return;
        }
        // The old calls block, so off the main thread.
        new Thread(() -> {
            List<Address> a = null;
            try {
                // An exception leaves a as null, so done still runs once, with null.
                a = name != null ? g.getFromLocationName(name, max) : g.getFromLocation(lat, lng, max);
            } catch (Exception e) {
                e.printStackTrace();
            }
            done.accept(a);
        }).start();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_address_poi;
    }

    @Override
    public void initView() {
        // Places come back in the device's default locale.
        geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.btnSearch.setOnClickListener(v -> {
            String text = viewBinding.etAddress.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入地址", Toast.LENGTH_SHORT).show();
                return;
            }
            showProgress();
            geocode(geocoder, text, 0, 0, 10, a -> runOnUiThread(() -> {
                hideProgress();
                // Failure (null) and no match (empty) are handled alike: the list empties and
                // 未找到该地址 shows.
                boolean none = a == null || a.isEmpty();
                data = none ? new ArrayList<>() : a;
                adapter.notifyDataSetChanged();
                if (none) Toast.makeText(this, "未找到该地址", Toast.LENGTH_SHORT).show();
            }));
        });
    }

    private void pick(Address a) {
        // This writes into the one PoiModel the application holds, so whatever handles the
        // PositionEvent reads the new place from there.
        PoiModel p = MineApplication.getInstance().getPoiModel();
        String line = line(a);
        p.setLatitude(a.getLatitude());
        p.setLongitude(a.getLongitude());
        p.setAddress(line);
        // If the place has no feature name, the address line is used as its name.
        p.setName(a.getFeatureName() != null ? a.getFeatureName() : line);
        EventBus.getDefault().post(new PositionEvent());
        finish();
    }

    private static String line(Address a) {
        // getMaxAddressLineIndex is -1 when the Address has no lines; the feature name is used
        // then, and it may be null.
        return a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : a.getFeatureName();
    }
}
