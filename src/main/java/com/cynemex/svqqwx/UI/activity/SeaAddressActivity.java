package com.cynemex.svqqwx.UI.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.MineApplication;
import com.cynemex.svqqwx.bean.PoiModel;
import com.cynemex.svqqwx.bean.event.PositionEvent;
import com.cynemex.svqqwx.databinding.ActivityAddressPoiBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 地址搜索: looks the typed address up with the Geocoder; the picked result becomes the
 * application's PoiModel and a PositionEvent.
 */
public class SeaAddressActivity extends BaseActivity<ActivityAddressPoiBinding> {
    private final AddressAdapter adapter = new AddressAdapter();
    /**
     * One Geocoder for the screen's look-ups.
     */
    public Geocoder geocoder;

    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, SeaAddressActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_address_poi;
    }

    @Override
    public boolean isUserADControl() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("地址搜索");
        geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.btnSearch.setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View v) {
        String text = viewBinding.etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "请输入地址", Toast.LENGTH_SHORT).show();
            return;
        }
        showProgress();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The answer comes back on another thread.
            geocoder.getFromLocationName(text, 10, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(@NonNull List<Address> addresses) {
                    runOnUiThread(() -> showResult(addresses));
                }

                @Override
                public void onError(@Nullable String errorMessage) {
                    runOnUiThread(() -> showResult(null));
                }
            });
            return;
        }
        // The older call blocks while the Geocoder asks its service, so it runs off the main thread.
        new Thread(() -> {
            List<Address> result = null;
            try {
                result = geocoder.getFromLocationName(text, 10);
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<Address> found = result;
            runOnUiThread(() -> showResult(found));
        }).start();
    }

    private void showResult(List<Address> addresses) {
        hideProgress();
        if (addresses == null || addresses.isEmpty()) {
            adapter.setData(new ArrayList<>());
            Toast.makeText(this, "未找到该地址", Toast.LENGTH_SHORT).show();
            return;
        }
        adapter.setData(addresses);
    }

    private void onAddressClick(Address address) {
        PoiModel poiModel = MineApplication.getInstance().getPoiModel();
        String line = addressLine(address);
        poiModel.setLatitude(address.getLatitude());
        poiModel.setLongitude(address.getLongitude());
        poiModel.setAddress(line);
        poiModel.setName(address.getFeatureName() != null ? address.getFeatureName() : line);
        EventBus.getDefault().post(new PositionEvent());
        finish();
    }

    private static String addressLine(Address address) {
        return address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getFeatureName();
    }

    private class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<Address> data = new ArrayList<>();

        void setData(List<Address> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setTextColor(0xFF333333);
            textView.setBackgroundColor(0xFFFFFFFF);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = 1;
            textView.setLayoutParams(params);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Address address = data.get(position);
            ((TextView) holder.itemView).setText(addressLine(address));
            holder.itemView.setOnClickListener(v -> onAddressClick(address));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
