/*
 * Paged list of user-uploaded domestic street views. initViews builds the adapter and requests
 * page 0 through StreetViewListAPI. The result arrives as an EventBus event on the main thread,
 * where page 0 replaces the list and later pages are appended. Load-more advances pageIndex before
 * requesting, and the handler steps it back when no content comes. Clicking a VIP item while
 * payment is required and the VR feature is not usable asks a logged-out user to log in, or
 * otherwise shows the VIP dialog. Any other click opens WebActivity.
 */
package com.cynemex.svqqwx.UI.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mylhyl.circledialog.CircleDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.app.base.dialog.LoginDialog;
import com.app.base.dialog.VipDialog;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.UI.activity.SeaAddressActivity;
import com.cynemex.svqqwx.UI.activity.WebActivity;
import com.cynemex.svqqwx.UI.adapter.MainItemSearchAdapter;
import com.cynemex.svqqwx.bean.event.StreetMessageEvent;
import com.cynemex.svqqwx.databinding.FragmentItemHomeBinding;
import com.cynemex.svqqwx.net.CacheUtils;
import com.cynemex.svqqwx.net.PagedList;
import com.cynemex.svqqwx.net.StreetViewListAPI;
import com.cynemex.svqqwx.net.common.dto.SearchScenicSpotDto;
import com.cynemex.svqqwx.net.common.vo.ScenicSpotVO;
import com.cynemex.svqqwx.net.constants.FeatureEnum;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class HomeItemFragment extends BaseFragment<FragmentItemHomeBinding> implements OnLoadMoreListener {
    private MainItemSearchAdapter adapter;
    private VipDialog vipDialog;
    private int pageIndex = 0;
    /**
     * Not sent with the request. It is only compared with the size of each result to decide
     * whether another page may exist.
     */
    private int pageSize = 20;

    public HomeItemFragment() {
    }

    public static HomeItemFragment newInstance() {
        HomeItemFragment homeItemFragment = new HomeItemFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSearchWorld", false);
        homeItemFragment.setArguments(bundle);
        return homeItemFragment;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_item_home;
    }


    @Override
    public boolean needPresenter() {
        return false;
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    private void requestStreetList() {
        SearchScenicSpotDto searchScenicSpotDto = new SearchScenicSpotDto();
        searchScenicSpotDto.setInternational(false);
        searchScenicSpotDto.setUserUpload(true);
        searchScenicSpotDto.setKeyword("");
        searchScenicSpotDto.setTag("baidu");
        searchScenicSpotDto.setPageIndex(pageIndex);
        // Returns nothing. The response is delivered to getStreetListEvent as a
        // SearchHometownListMessageEvent.
        StreetViewListAPI.getStreetListNew(searchScenicSpotDto, new StreetMessageEvent.SearchHometownListMessageEvent());
    }

    private void initAdapter() {
        adapter = new MainItemSearchAdapter(new MainItemSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ScenicSpotVO scenicSpotVO) {
                // The item is blocked only when all three hold: it is VIP, payment is required,
                // and MAP_VR cannot be used.
                if (scenicSpotVO.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                    // An empty stored user name counts as not logged in, so a login prompt is
                    // shown instead of the VIP dialog.
                    if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                        CircleDialog.Builder builder = new CircleDialog.Builder();
                        builder.setTitle("提示");
                        builder.setWidth(0.8f);
                        builder.configTitle(params -> params.isShowBottomDivider = true);
                        builder.setMaxHeight(0.6f);
                        builder.setText("你还未登录，是否立即登录？");
                        builder.setNegative("取消", null);
                        builder.setPositive("登录", this::onLoginClick);

                        builder.show(requireActivity().getSupportFragmentManager());
                    } else {
                        vipDialog = new VipDialog(requireActivity());
                        if (!vipDialog.isShowing()) {
                            vipDialog.show();
                        }
                    }
                    return;
                }
                WebActivity.startMe(HomeItemFragment.this.requireActivity(), scenicSpotVO);
            }

            @Override
            public void onSeaAddressClick() {
                SeaAddressActivity.startIntent(requireActivity(), 1);
            }

            // After a successful login the VIP dialog is shown, so the user goes straight on to
            // the payment step.
            private boolean onLoginClick(View view) {
                LoginDialog loginDialog = new LoginDialog(requireActivity());
                loginDialog.setOnLoginListener(new LoginDialog.OnLoginListener() {
                    @Override
                    public void onLoginSuccess() {
                        vipDialog = new VipDialog(requireActivity());
                        if (!vipDialog.isShowing()) {
                            vipDialog.show();
                        }
                    }
                });
                loginDialog.show();
                return true;
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh is disabled, so the only way to load more data is load-more at the
        // bottom.
        binding.refreshLayout.setEnableRefresh(false);
        requestStreetList();
    }

    @Override
    protected void initViews() {
        initAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.SearchHometownListMessageEvent event) {
        if (event != null) {
            PagedList response = event.response.getData();
            if (response != null && response.getContent() != null) {
                List<ScenicSpotVO> scenicSpotVOS = response.getContent();
                // For example, pageIndex 0 replaces the adapter's data and pageIndex 2 appends to
                // it.
                if (pageIndex == 0) {
                    adapter.setData(scenicSpotVOS);
                } else {
                    adapter.addData(scenicSpotVOS);
                }
                // With pageSize 20, a page of 20 items keeps load-more on and a page of 7 turns it
                // off.
                binding.refreshLayout.setEnableLoadMore(scenicSpotVOS.size() >= pageSize);
                //加载完成
            } else if (pageIndex > 0) {
                // The page that did not arrive is asked for again on the next load-more.
                pageIndex--;
            }
        }
        // Both finish calls run in every case, including a null event or an empty response, so the
        // loading indicator always stops.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }


    // 加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page index advances before the request; the handler steps it back if nothing arrives.
        pageIndex++;
        requestStreetList();
    }
}
