package com.cynemex.svqqwx.UI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.UI.adapter.SearchListTabAdapter;
import com.cynemex.svqqwx.bean.event.BaseMessageEvent;
import com.cynemex.svqqwx.bean.event.StreetMessageEvent;
import com.cynemex.svqqwx.databinding.ActivitySearchBinding;
import com.cynemex.svqqwx.net.CacheUtils;
import com.cynemex.svqqwx.net.NetRequest1Manager;
import com.cynemex.svqqwx.net.PagedList;
import com.cynemex.svqqwx.net.common.dto.SearchScenicSpotDto;
import com.cynemex.svqqwx.net.common.vo.ScenicSpotVO;
import com.cynemex.svqqwx.net.constants.FeatureEnum;

import java.util.List;

/**
 * 此类的描述: 景点搜索. Type 1 searches domestic (baidu) spots, type 2 foreign (google) ones; results
 * come in pages of 20, page 0 first.
 */
public class SearchQlvActivity extends BaseActivity<ActivitySearchBinding> implements OnLoadMoreListener {
    public static final int TYPE_INTERNAL = 1;
    public static final int TYPE_FOREIGN = 2;

    private int type = TYPE_INTERNAL;
    private int pageIndex = 0;
    /**
     * The keyword of the last search; load-more pages keep asking for it even if the field changes.
     */
    private String keyword = "";
    private SearchListTabAdapter adapter;

    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, SearchQlvActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        super.initView();
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", TYPE_INTERNAL);
        }
        adapter = new SearchListTabAdapter(this::onSpotClick);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.refreshLayout.setEnableRefresh(false);
        // Off until a search returns a full page.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setOnLoadMoreListener(this);
        viewBinding.tvSearch.setOnClickListener(this::onSearchClick);
    }

    //点击搜索
    private void onSearchClick(View v) {
        String text = viewBinding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "请输入关键字", Toast.LENGTH_SHORT).show();
            return;
        }
        keyword = text;
        pageIndex = 0;
        requestData();
    }

    //请求数据
    private void requestData() {
        showProgress();
        boolean foreign = type == TYPE_FOREIGN;
        SearchScenicSpotDto dto = new SearchScenicSpotDto();
        dto.setKeyword(keyword);
        dto.setTag(foreign ? "google" : "baidu");
        dto.setInternational(foreign);
        dto.setPageIndex(pageIndex);
        // The callback comes off the main thread and is not posted on EventBus, so no other list
        // receives these results.
        NetRequest1Manager.getStreetListNew(dto, new StreetMessageEvent.SearchHometownListMessageEvent(),
                event -> runOnUiThread(() -> handleSearchResult(event)));
    }

    private void handleSearchResult(BaseMessageEvent messageEvent) {
        hideProgress();
        StreetMessageEvent.SearchHometownListMessageEvent event = (StreetMessageEvent.SearchHometownListMessageEvent) messageEvent;
        PagedList<ScenicSpotVO> pagedList = event.response.getData();
        if (pagedList != null && pagedList.getContent() != null) {
            List<ScenicSpotVO> content = pagedList.getContent();
            // Page 0 replaces the list, so a search with no hits clears the previous results.
            if (pageIndex == 0) {
                adapter.setData(content);
                if (content.isEmpty()) {
                    Toast.makeText(this, "没有搜索到相关景点", Toast.LENGTH_SHORT).show();
                }
            } else {
                adapter.addData(content);
            }
            viewBinding.refreshLayout.setEnableLoadMore(content.size() >= 20);
        }
        viewBinding.refreshLayout.finishLoadMore();
    }

    //打开景点
    private void onSpotClick(ScenicSpotVO scenicSpotVO) {
        // Same gate as the lists: a VIP spot needs the paid feature while payment is on.
        if (scenicSpotVO.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            showVipDialog(0);
        } else {
            WebActivity.startMe(this, scenicSpotVO);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        requestData();
    }
}
