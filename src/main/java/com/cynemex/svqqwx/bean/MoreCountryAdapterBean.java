/*
 * Holds a list of CountryVO items as one object, keeping the list reference it is given.
 */
package com.cynemex.svqqwx.bean;

import com.cynemex.svqqwx.net.common.vo.CountryVO;

import java.util.List;

public class MoreCountryAdapterBean {

    public List<CountryVO> list;

    public MoreCountryAdapterBean(List<CountryVO> list) {
        this.list = list;
    }
}
