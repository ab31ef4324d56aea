package com.cynemex.svqqwx.net.common.dto;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Spot search. Each field that is set filters; pageIndex starts at 0, pages hold 20. */
public class SearchScenicSpotDto {
    private final Map<String, String> params = new HashMap<>(Collections.singletonMap("pageIndex", "0"));

    public void setKeyword(String keyword) {
        set("keyword", keyword);
    }

    public void setTag(String tag) {
        set("tag", tag);
    }

    public void setInternational(Boolean international) {
        set("international", international);
    }

    public void setUserUpload(Boolean userUpload) {
        set("userUpload", userUpload);
    }

    public void setCountryId(Long countryId) {
        set("countryId", countryId);
    }

    public void setPageIndex(int pageIndex) {
        set("pageIndex", pageIndex);
    }

    private void set(String name, Object value) {
        if (value == null) {
            params.remove(name);
        } else {
            params.put(name, String.valueOf(value));
        }
    }

    /** The request's parameters: pageIndex and the fields that are set. */
    public Map<String, String> params() {
        return new HashMap<>(params);
    }
}
