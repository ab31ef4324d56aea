/*
 * Describes a point of interest with text fields, accuracy, altitude and coordinates, plus a
 * boolean flag. It moves between components either as a Parcelable or as a JSONObject through
 * toJSON and fromJSON, and the two formats differ, since isWorld travels only through the parcel.
 * Two instances are equal when their latitude and longitude match exactly, whatever the other
 * fields hold, and hashCode follows the same two values. Some setters return this so calls can be
 * chained.
 */
package com.cynemex.svqqwx.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

public class PoiModel implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor when the platform unparcels them.
     */
    public static final Creator<PoiModel> CREATOR = new Creator<PoiModel>() {
        @Override
        public PoiModel createFromParcel(Parcel in) {
            return new PoiModel(in);
        }

        @Override
        public PoiModel[] newArray(int size) {
            return new PoiModel[size];
        }
    };

    private String name;
    private String address;
    private String uid;
    private String city;
    private String adcode;
    private String typeCode;
    private String typeDes;
    private String info;
    private double accuracy;//double类型的精度
    private double altitude;
    private double latitude;
    private double longitude;

    public PoiModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: eight strings, four
     * doubles, then isWorld as a byte, where any non-zero value means true. Reordering either side
     * without the other misaligns every later field.
     */
    public PoiModel(Parcel in) {
        name = in.readString();
        address = in.readString();
        uid = in.readString();
        city = in.readString();
        adcode = in.readString();
        typeCode = in.readString();
        typeDes = in.readString();
        info = in.readString();
        accuracy = in.readDouble();
        altitude = in.readDouble();
        latitude = in.readDouble();
        longitude = in.readDouble();
        isWorld = in.readByte() != 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PoiModel) {
            PoiModel model = (PoiModel) obj;
            // Uses == on doubles, so 0.0 and -0.0 count as equal, while values that differ in the
            // last bit do not.
            return model.getLatitude() == this.getLatitude() && model.getLongitude() == this.getLongitude();
        }
        return false;
    }

    /**
     * Hashes the coordinates that equals compares. Adding 0.0 turns -0.0, which == takes as 0.0,
     * into 0.0.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getLatitude() + 0.0, getLongitude() + 0.0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * optDouble gives NaN for a missing key, and missing string keys do not throw either. isWorld
     * is not read and keeps its current value.
     */
    public void fromJSON(JSONObject jsonObject) {
        name = jsonObject.optString("name");
        typeCode = jsonObject.optString("typeCode");
        typeDes = jsonObject.optString("typeDes");
        address = jsonObject.optString("address");
        uid = jsonObject.optString("uid");
        city = jsonObject.optString("city");
        adcode = jsonObject.optString("adcode");
        info = jsonObject.optString("info");
        accuracy = jsonObject.optDouble("accuracy");
        altitude = jsonObject.optDouble("altitude");
        latitude = jsonObject.optDouble("latitude");
        longitude = jsonObject.optDouble("longitude");
    }

    public double getAccuracy() {
        return accuracy;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getAddress() {
        return address;
    }

    public double getAltitude() {
        return altitude;
    }

    public String getCity() {
        return city;
    }

    public String getInfo() {
        return info;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public String getUid() {
        return uid;
    }

    public boolean isWorld() {
        return isWorld;
    }

    /**
     * Set only through setWorld or the parcel constructor; it is the last value in the parcel.
     */
    private boolean isWorld;

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * Returns this so it can be chained, as do setTypeCode, setTypeDes and setWorld; the other
     * setters return void.
     */
    public PoiModel setAdcode(String adcode) {
        this.adcode = adcode;
        return this;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PoiModel setTypeCode(String typeCode) {
        this.typeCode = typeCode;
        return this;
    }

    public PoiModel setTypeDes(String typeDes) {
        this.typeDes = typeDes;
        return this;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public PoiModel setWorld(boolean world) {
        isWorld = world;
        return this;
    }

    /**
     * Writes every field except isWorld, under the same keys fromJSON reads. JSONObject.put
     * rejects NaN and infinite doubles, so a coordinate left as NaN by fromJSON for a missing key
     * makes this throw JSONException.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("name", name);
        jsonObject.put("typeDes", typeDes);
        jsonObject.put("typeCode", typeCode);
        jsonObject.put("address", address);
        jsonObject.put("uid", uid);
        jsonObject.put("city", city);
        jsonObject.put("adcode", adcode);
        jsonObject.put("info", info);
        jsonObject.put("accuracy", accuracy);
        jsonObject.put("altitude", altitude);
        jsonObject.put("latitude", latitude);
        jsonObject.put("longitude", longitude);
        return jsonObject;
    }

    @Override
    public String toString() {
        // Falls back to Object.toString when toJSON throws, for example on a NaN coordinate.
        try {
            return toJSON().toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return super.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(uid);
        dest.writeString(city);
        dest.writeString(adcode);
        dest.writeString(typeCode);
        dest.writeString(typeDes);
        dest.writeString(info);
        dest.writeDouble(accuracy);
        dest.writeDouble(altitude);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeByte((byte) (isWorld ? 1 : 0));
    }
}
