/*
 * Holds a name and a list of child strings, convertible to JSON and to a Parcel. In JSON the name
 * is stored under key a, and the children are joined with commas into one string under key b;
 * fromJSON splits that string back apart with StringUtils.
 */
package com.cynemex.svqqwx.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.base.util.StringUtils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RegionBean implements Parcelable {
    public RegionBean() {
    }


    private String name;
    private List<String> child;

    /**
     * Reads the name, then the string list, matching the order writeToParcel writes them.
     */
    public RegionBean(Parcel in) {
        name = in.readString();
        child = in.createStringArrayList();
    }

    public void fromJSON(JSONObject jsonObject) {
        name = jsonObject.optString("a");
        String b = jsonObject.optString("b");
        // Arrays.asList wraps the split array in a fixed-size list, so the resulting children
        // cannot be added to or removed.
        child = Arrays.asList(StringUtils.split(b, ","));
    }

    public List<String> getChild() {
        return child;
    }

    public String getName() {
        return name;
    }

    public void setChild(List<String> child) {
        this.child = child;
    }

    public void setName(String name) {
        this.name = name;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("a", name);
        jsonObject.put("b", StringUtils.join(child, ","));
        return jsonObject;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeStringList(child);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RegionBean> CREATOR = new Creator<RegionBean>() {
        @Override
        public RegionBean createFromParcel(Parcel in) {
            return new RegionBean(in);
        }

        @Override
        public RegionBean[] newArray(int size) {
            return new RegionBean[size];
        }
    };
}
