/*
 * Ties a search DTO, a MainTabAdapter and a refresh layout into a paged spot grid. load records
 * the page both in its own field and in the dto, makes the request, and posts the answer to the
 * host's UI thread. There show replaces or appends the spots and decides whether load more stays
 * on. The dto is public and reused across loads, so a keyword set on it holds for every later
 * page. A tap on a spot opens its web page, or the VIP dialog for a gated VIP spot.
 */
package com.cynemex.svqqwx.UI.adapters;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynemex.svqqwx.UI.activity.BaseActivity;
import com.cynemex.svqqwx.UI.activity.WebActivity;
import com.cynemex.svqqwx.bean.event.StreetMessageEvent.SearchHometownListMessageEvent;
import com.cynemex.svqqwx.net.CacheUtils;
import com.cynemex.svqqwx.net.NetRequest1Manager;
import com.cynemex.svqqwx.net.PagedList;
import com.cynemex.svqqwx.net.common.dto.SearchScenicSpotDto;
import com.cynemex.svqqwx.net.common.vo.ScenicSpotVO;
import com.cynemex.svqqwx.net.constants.FeatureEnum;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * A two-column spot grid filled 20 at a time: page 0 replaces the list, load more appends the next
 * page. Answers come through the callback, not EventBus, so no other list gets them. Given an
 * activity rather than a fragment, a progress dialog shows while loading.
 */
public class SpotPager implements OnLoadMoreListener {
    /**
     * Callers may change the keyword here and then call load(0).
     */
    public final SearchScenicSpotDto dto = new SearchScenicSpotDto();
    private final MainTabAdapter adapter = new MainTabAdapter(this::open);
    private final Fragment fragment;
    private final BaseActivity<?> activity;
    private final SmartRefreshLayout refresh;
    /**
     * The last page requested; it is rolled back when a later page fails.
     */
    private int page;

    public SpotPager(Fragment fragment, BaseActivity<?> activity, RecyclerView list, SmartRefreshLayout refresh, String tag, Boolean international) {
        this.fragment = fragment;
        this.activity = activity;
        this.refresh = refresh;
        // The keyword starts out empty.
        dto.setKeyword("");
        dto.setTag(tag);
        dto.setInternational(international);
        list.setLayoutManager(new GridLayoutManager(list.getContext(), 2));
        list.setAdapter(adapter);
        // Pull-to-refresh is off, and load more stays off until a full page arrives.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(false);
        refresh.setOnLoadMoreListener(this);
    }

    private Activity host() {
        // With a fragment, this is the fragment's current activity, which is null once the
        // fragment is detached.
        return fragment == null ? activity : fragment.getActivity();
    }

    public void load(int page) {
        this.page = page;
        dto.setPageIndex(page);
        if (activity != null) activity.showProgress();
        NetRequest1Manager.getStreetListNew(dto, new SearchHometownListMessageEvent(), event -> {
            Activity host = host();
            // When there is no host, the answer is dropped.
            if (host != null) host.runOnUiThread(() -> show(((SearchHometownListMessageEvent) event).response.getData()));
        });
    }

    private void show(PagedList<ScenicSpotVO> data) {
        if (activity != null) activity.hideProgress();
        if (data != null && data.getContent() != null) {
            // Page 0 replaces the list, so a new search clears the old results.
            if (page == 0) adapter.setData(data.getContent());
            else adapter.addData(data.getContent());
            // A full page of 20 may have more behind it: 20 items turn load more on, and 13 turn
            // it off.
            refresh.setEnableLoadMore(data.getContent().size() >= 20);
        } else if (page > 0) {
            // If page 3 fails, page goes back to 2, so the next load more asks for page 3 again.
            page--;
        }
        // This stops the load-more spinner after every answer, whether it brought data or not.
        refresh.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        load(page + 1);
    }

    // A VIP spot needs the paid feature while payment is on.
    private void open(ScenicSpotVO spot) {
        // The cast assumes the host is a BaseActivity; every other spot opens its page directly.
        if (spot.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) ((BaseActivity<?>) host()).showVipDialog(0);
        else WebActivity.startMe(host(), spot);
    }
}
