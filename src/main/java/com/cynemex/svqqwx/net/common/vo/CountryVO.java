package com.cynemex.svqqwx.net.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A country of the street-view lists.
 */
public class CountryVO implements Parcelable {
    private long id;
    private String name;

    public CountryVO() {
    }

    protected CountryVO(Parcel in) {
        id = in.readLong();
        name = in.readString();
    }

    public void fromJSON(JSONObject jsonObject) {
        id = jsonObject.optLong("id");
        name = jsonObject.optString("name");
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Order must match CountryVO(Parcel): id first, then the name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CountryVO> CREATOR = new Creator<CountryVO>() {
        @Override
        public CountryVO createFromParcel(Parcel in) {
            return new CountryVO(in);
        }

        @Override
        public CountryVO[] newArray(int size) {
            return new CountryVO[size];
        }
    };
}
