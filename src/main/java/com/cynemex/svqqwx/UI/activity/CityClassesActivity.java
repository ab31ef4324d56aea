/*
 * Country picker grid. initView sets up a four-column grid whose BaseBinderAdapter renders each
 * CountryVO through CountryBinder, then asks NetRequest1Manager for the country list once. The
 * result comes back through a NetManagerInteface callback, not EventBus, and is moved to the UI
 * thread before it is appended. Tapping a country opens ForeignCountryListActivity with that
 * country's id and name. Ads are enabled and loaded into adLinearLayout on each resume.
 */
package com.cynemex.svqqwx.UI.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.common.adapter.binder.CountryBinder;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.bean.event.BaseMessageEvent;
import com.cynemex.svqqwx.bean.event.StreetMessageEvent;
import com.cynemex.svqqwx.databinding.ActivityCityClassessBinding;
import com.cynemex.svqqwx.net.NetManagerInteface;
import com.cynemex.svqqwx.net.NetRequest1Manager;
import com.cynemex.svqqwx.net.common.vo.CountryVO;
import com.cynemex.svqqwx.view.SpacesItemDecoration;

import java.util.List;

/**
 * 国家列表页面
 */
public class CityClassesActivity extends BaseActivity<ActivityCityClassessBinding> {
    /**
     * Built in initView before the request is sent, so the callback always has an adapter to
     * append to.
     */
    private BaseBinderAdapter adapter;

    private void requestCountryList() {
        // This event object is passed with the request and handed back to netBack, where
        // addCountryData casts it back to the same type.
        StreetMessageEvent.CountryListMessageEvent listMessageEvent = new StreetMessageEvent.CountryListMessageEvent();
        NetRequest1Manager.getCouListNet(listMessageEvent, new NetManagerInteface() {

            private void addCountryData(BaseMessageEvent event) {
                // A null event passes the cast and is caught by the null check below; an event of
                // another subtype would throw here.
                StreetMessageEvent.CountryListMessageEvent countryListMessageEvent = (StreetMessageEvent.CountryListMessageEvent) event;
                if (countryListMessageEvent != null) {
                    List<CountryVO> countryVOS = countryListMessageEvent.response.getData();
                    // A null or empty list leaves the grid unchanged. Data is appended, so calling
                    // requestCountryList again would duplicate entries.
                    if (countryVOS != null && countryVOS.size() > 0) {
                        adapter.addData(countryVOS);
                    }
                }
            }

            @Override
            public void netBack(BaseMessageEvent event) {
                // Moves to the UI thread before touching the adapter, whatever thread the callback
                // runs on.
                runOnUiThread(() -> {
                    addCountryData(event);
                });
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("国家类别");
        // getImmersionBar is true by default, so this white-bar styling runs, and then the base
        // onCreate applies its own styling after initView returns.
        if (getImmersionBar()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.white)
                    .navigationBarDarkIcon(true)
                    .init();
        }
        // Four countries per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        adapter = new BaseBinderAdapter();
        adapter.addItemBinder(CountryVO.class, new CountryBinder(new CountryBinder.OnItemClickListener() {
            @Override
            public void onItemClick(CountryVO countryVO) {
                ForeignCountryListActivity.startIntent(CityClassesActivity.this, countryVO.getId(), countryVO.getName());
            }
        }));
        // 20 px item spacing plus 20 px left padding on the grid.
        viewBinding.recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        viewBinding.recyclerView.setPadding(20, 0, 0, 0);
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.recyclerView.setAdapter(adapter);

        // Sent only here, so the list loads once per activity instance.
        requestCountryList();

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_city_classess;
    }

    @Override
    public boolean isUserADControl() {
        // Makes the base class create adControl, which onResume uses without a null check.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.loadAd(viewBinding.adLinearLayout, this);
    }
}
