/*
 * Menu grid entry: a title, matched by substring on click, and an isImg flag.
 */
package com.cynemex.svqqwx.bean;

public class MineItemBean {

    public String title;
    public boolean isImg;

    public MineItemBean(String title, boolean isImg) {
        this.title = title;
        this.isImg = isImg;
    }
}
