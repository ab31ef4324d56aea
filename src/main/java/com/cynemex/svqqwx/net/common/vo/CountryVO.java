/*
 * Holds one country parsed from JSON and carries it between components as a Parcelable.
 * writeToParcel and CREATOR must keep the same field order, id then name, or a read-back mixes
 * them up.
 */
package com.cynemex.svqqwx.net.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/** A country of the street-view lists; parcelled as its id, then its name. */
public class CountryVO implements Parcelable {
    private long id;
    private String name;

    /**
     * Used by CREATOR, which then fills the fields directly.
     */
    public CountryVO() {
    }

    public CountryVO(JSONObject json) {
        // A missing id gives 0 and a missing name gives "".
        id = json.optLong("id");
        name = json.optString("name");
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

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
            CountryVO country = new CountryVO();
            country.id = in.readLong();
            country.name = in.readString();
            return country;
        }

        @Override
        public CountryVO[] newArray(int size) {
            return new CountryVO[size];
        }
    };
}
