package com.cynemex.svqqwx.UI.adapter;

import com.cynemex.svqqwx.UI.adapters.MainTabAdapter;

/**
 * The spot grid of the search and country screens.
 */
public class SearchListTabAdapter extends MainTabAdapter {
    public SearchListTabAdapter(OnItemClickListener listener) {
        super(listener);
    }
}
