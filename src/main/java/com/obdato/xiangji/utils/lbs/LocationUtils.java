/*
 * Finds the device's position and names it. getLocation takes the newest last known fix among the
 * enabled providers, and only when there is none asks the best enabled provider for one update on
 * the main looper. Either fix goes to geocode, which runs the blocking Geocoder lookup on the
 * shared pool and hands a LocationInfo back to the main thread. When no provider is enabled, or
 * permission is refused, the listener is not called.
 */
package com.obdato.xiangji.utils.lbs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.obdato.xiangji.utils.help.ThreadPoolManager;
import com.obdato.xiangji.utils.lbs.dto.LocationInfo;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The device's position from LocationManager (the newest last known fix, else one fresh update),
 * named by the Geocoder.
 */
public class LocationUtils {
    /**
     * Made once by getGeocoder under the class lock and kept for the process.
     */
    private static Geocoder geocoder;

    public interface OnLocationListener {
        /** Called on the main thread; never called when no fix can be had. */
        void onLocation(LocationInfo info);
    }

    @SuppressLint("MissingPermission")
    public static void getLocation(Context context, OnLocationListener listener) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location last = null;
            // Compares fix times, so a GPS fix from 10:05 wins over a network fix from 10:00.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
            String best = manager.getBestProvider(new Criteria(), true);
            if (last != null) {
                geocode(context, last, listener);
            } else if (best != null) {
                // The callback arrives on the main looper, but geocode still moves the lookup onto
                // the pool.
                manager.requestSingleUpdate(best, location -> geocode(context, location, listener), Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // A refused location permission ends here, only logged, and the listener is not
            // called.
            LogUtils.e(e);
        }
    }

    /** One geocoder for the app, made on first use. */
    public static synchronized Geocoder getGeocoder(Context context) {
        if (geocoder == null) {
            // The application context keeps the process-wide instance from holding an activity.
            geocoder = new Geocoder(context.getApplicationContext(), Locale.CHINA);
        }
        return geocoder;
    }

    private static void geocode(Context context, Location location, OnLocationListener listener) {
        ThreadPoolManager.getInstance().execute(() -> {
            // A failed or empty lookup still reports the coordinates, with empty names.
            String city = "", area = "", address = "";
            try {
                List<Address> list = getGeocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    Address a = list.get(0);
                    city = a.getLocality() == null ? "" : a.getLocality();
                    area = a.getSubLocality() == null ? "" : a.getSubLocality();
                    // Without an address line, city and area are joined: 杭州市 and 西湖区 give 杭州市西湖区.
                    address = a.getAddressLine(0) == null ? city + area : a.getAddressLine(0);
                }
            } catch (IOException e) {
                LogUtils.e(e);
            }
            LocationInfo info = new LocationInfo(city, area, address, location.getLatitude(), location.getLongitude());
            ThreadUtils.runOnUiThread(() -> listener.onLocation(info));
        });
    }
}
