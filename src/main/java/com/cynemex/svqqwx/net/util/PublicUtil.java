package com.cynemex.svqqwx.net.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Application facts and small formatting helpers. */
public class PublicUtil {

    /** The application's meta-data value as text; "" when it is missing. */
    public static String metadata(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppName(Context context) {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }

    /** Degrees as 116°23'29" (seconds rounded down, sign kept). */
    public static String latLongitudeTransition(double degrees) {
        // The small addition keeps 30.5 from landing just under a whole second.
        long seconds = (long) Math.floor(Math.abs(degrees) * 3600 + 1e-6);
        return (degrees < 0 ? "-" : "") + seconds / 3600 + "°" + seconds % 3600 / 60 + "'" + seconds % 60 + "\"";
    }
}
