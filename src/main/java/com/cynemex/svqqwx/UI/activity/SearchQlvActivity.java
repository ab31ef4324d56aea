/*
 * A search screen that builds one SpotPager for its grid. Each time a non-empty keyword is
 * submitted, it reloads the grid from page 0; nothing loads before the first search.
 */
package com.cynemex.svqqwx.UI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.UI.adapters.SpotPager;
import com.cynemex.svqqwx.databinding.ActivitySearchBinding;

/**
 * 此类的描述: 景点搜索. Type 1 searches domestic (baidu) spots, type 2 foreign (google) ones; load more
 * keeps the keyword of the last search.
 */
public class SearchQlvActivity extends BaseActivity<ActivitySearchBinding> {

    public static void startIntent(Context context, int type) {
        context.startActivity(new Intent(context, SearchQlvActivity.class).putExtra("type", type));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        super.initView();
        // A missing type counts as 1, which is domestic.
        boolean foreign = getIntent().getIntExtra("type", 1) == 2;
        // The source tag and the international flag stay fixed for the life of the screen; only
        // the keyword changes.
        SpotPager pager = new SpotPager(null, this, viewBinding.recyclerView, viewBinding.refreshLayout, foreign ? "google" : "baidu", foreign);
        viewBinding.tvSearch.setOnClickListener(v -> {
            String keyword = viewBinding.etSearch.getText().toString().trim();
            if (keyword.isEmpty()) {
                Toast.makeText(this, "请输入关键字", Toast.LENGTH_SHORT).show();
            } else {
                // This is written into the pager's shared dto, which later load-more requests
                // reuse.
                pager.dto.setKeyword(keyword);
                // Page 0 replaces the grid with the new results.
                pager.load(0);
            }
        });
    }
}
