package com.cynemex.svqqwx.net;

import java.util.List;

/** One page of a list; pages hold at most 20 items. */
public class PagedList<T> {
    private final List<T> content;

    public PagedList(List<T> content) {
        this.content = content;
    }

    public List<T> getContent() {
        return content;
    }
}
