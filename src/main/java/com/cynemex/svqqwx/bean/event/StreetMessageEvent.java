package com.cynemex.svqqwx.bean.event;

import com.cynemex.svqqwx.net.ApiResponse;
import com.cynemex.svqqwx.net.PagedList;
import com.cynemex.svqqwx.net.common.vo.CountryVO;
import com.cynemex.svqqwx.net.common.vo.ScenicSpotVO;

import java.util.List;

/** Street-view list events; response is set before the event is delivered. */
public class StreetMessageEvent extends BaseMessageEvent {

    public static class CountryListMessageEvent extends StreetMessageEvent {
        public ApiResponse<List<CountryVO>> response;
    }

    /** Base of the spot list events below, so one search call fills any of them. */
    public static class ScenicSpotListMessageEvent extends StreetMessageEvent {
        public ApiResponse<PagedList<ScenicSpotVO>> response;
    }

    /** CountrySubActivity's spots. */
    public static class CountrySubListMessageEvent extends ScenicSpotListMessageEvent {
    }

    /** ForeignActivity's spots. */
    public static class StreetViewListMessageEvent extends ScenicSpotListMessageEvent {
    }

    /** HomeItemFragment's spots and other searches. */
    public static class SearchHometownListMessageEvent extends ScenicSpotListMessageEvent {
    }
}
