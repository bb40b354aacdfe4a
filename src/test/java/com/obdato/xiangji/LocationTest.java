/*
 * Robolectric tests of locating the user and fetching weather. A shadowed LocationManager supplies
 * the position, the shared Geocoder is shadowed to name it, and a stub service at serviceUrl
 * answers the weather request HttpUtil makes. They check the home header, the shared Constant
 * fields, the JSON cached in preferences and the camera watermark. They also check that a restart
 * shows the cached values and that failures leave them in place.
 */
package com.obdato.xiangji;

import static com.obdato.xiangji.TestUtil.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.obdato.xiangji.model.bean.WeatherDto;
import com.obdato.xiangji.stub.ServiceStub;
import com.obdato.xiangji.ui.MainActivity;
import com.obdato.xiangji.ui.activity.xiangji.CameraActivity;
import com.obdato.xiangji.utils.help.Constant;
import com.obdato.xiangji.utils.lbs.LocationUtils;
import com.obdato.xiangji.utils.lbs.dto.LocationInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    /**
     * Both location permissions, granted or confirmed together.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private ServiceStub stub;

    @Before
    public void setUp() throws Exception {
        agreed();
        stub = new ServiceStub(0);
        // Points HttpUtil at the stub, so the weather request reaches it instead of the default
        // address.
        SPUtils.getInstance().put("serviceUrl", stub.url());
        // Resets the shared place and weather, so no earlier test's values are seen.
        Constant.currentLocation = new LocationInfo();
        Constant.currentWeather = new WeatherDto();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /** The device is at lat/lon (the last known GPS fix) in the given district of Hangzhou. */
    static void fix(double lat, double lon, String area) {
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        // The current time makes this the newest last known fix.
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        Address address = new Address(Locale.CHINA);
        address.setLocality("杭州市");
        address.setSubLocality(area);
        address.setAddressLine(0, "浙江省杭州市" + area + "文三路1号");
        // Shadows the same Geocoder instance LocationUtils uses, so every lookup returns this
        // single address.
        shadowOf(LocationUtils.getGeocoder(RuntimeEnvironment.getApplication())).setFromLocation(Collections.singletonList(address));
    }

    static String text(MainActivity main, int id) {
        return ((TextView) find(main, id)).getText().toString();
    }

    @Test
    public void grantingLocationSwapsPromptForRefreshAndFillsHeaderConstantAndPreferences() throws Exception {
        fix(30.25, 120.125, "西湖区");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Before permission the header shows the prompt, not the refresh area.
        assertEquals(View.VISIBLE, find(main, R.id.tv_get_weizhi).getVisibility());
        assertEquals(View.GONE, find(main, R.id.ll_home_right).getVisibility());

        click(main, R.id.tv_get_weizhi);
        confirmAllowing(main, LOCATION);
        assertEquals(View.GONE, find(main, R.id.tv_get_weizhi).getVisibility());
        assertEquals(View.VISIBLE, find(main, R.id.ll_home_right).getVisibility());
        // Waits for the weather text; here the condition index is floor(7·30.25 + 3·120.125) =
        // floor(572.125) = 572, 572 % 8 = 4, and the temperature 30 − 15.125 = 14.875, shown as
        // 15℃.
        waitFor(() -> !text(main, R.id.tvWeatherMsg).trim().isEmpty());
        // the stand-in's answer for these coordinates: condition floor(7*lat+3*lon) % 8, 30-lat/2 degrees
        assertEquals("小雪 15℃", text(main, R.id.tvWeatherMsg));
        assertEquals("杭州市", text(main, R.id.tvWeatherTitle));
        // The fix also fills Constant and both JSON preferences, with the full address line and
        // the temperature.
        assertEquals("杭州市西湖区", Constant.currentLocation.getCityAndArea());
        assertEquals(R.drawable.ic_weather_snow, Constant.currentWeather.getWeatherIcon());
        assertEquals("浙江省杭州市西湖区文三路1号", GsonUtils.fromJson(SPUtils.getInstance().getString("locationJson"), LocationInfo.class).getAddress());
        assertEquals("15℃", GsonUtils.fromJson(SPUtils.getInstance().getString("weatherJson"), WeatherDto.class).getTemp());

        // A camera opened afterwards takes its first watermark's place and temperature from that
        // state.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        TextView location = find(camera, R.id.focus_1).findViewById(R.id.tv_location);
        assertEquals("杭州市西湖区", location.getText().toString());
        assertEquals("15℃", ((TextView) find(camera, R.id.focus_1).findViewById(R.id.tv_temperature)).getText().toString());
    }

    @Test
    public void restartShowsCachedPlaceAndWeatherAndFailuresKeepThem() throws Exception {
        // Cached place and weather JSON, read at start-up before any fix.
        SPUtils.getInstance().put("locationJson", GsonUtils.toJson(new LocationInfo("宁波市", "海曙区", "宁波市海曙区", 29.87, 121.55)));
        SPUtils.getInstance().put("weatherJson", "{\"text\":\"小雨\",\"temp\":\"12℃\"}");
        grant(LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("宁波市", text(main, R.id.tvWeatherTitle));
        assertEquals("小雨 12℃", text(main, R.id.tvWeatherMsg));

        LocationManager manager = main.getSystemService(LocationManager.class);
        // With every provider disabled there is neither a last known fix nor a best provider, so
        // the refresh does nothing.
        for (String provider : manager.getAllProviders()) shadowOf(manager).setProviderEnabled(provider, false);
        click(main, R.id.ll_home_right); // no fix can be had: nothing changes
        // Gives pool work time to finish before the main looper runs and the header is checked.
        Thread.sleep(300);
        idle();
        assertEquals("宁波市", text(main, R.id.tvWeatherTitle));

        stub.stop(); // a fresh fix arrives, the service can't be reached: the place updates, the weather stays
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        click(main, R.id.ll_home_right);
        // The fix is set after the click, so the click found no last known fix and asked GPS for
        // one update, which simulateLocation now delivers.
        fix(30.25, 120.125, "西湖区");
        shadowOf(manager).simulateLocation(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
        waitFor(() -> "杭州市".equals(text(main, R.id.tvWeatherTitle)));
        Thread.sleep(300);
        idle();
        // The failed weather request leaves both the shown text and the cached JSON unchanged.
        assertEquals("小雨 12℃", text(main, R.id.tvWeatherMsg));
        assertEquals("12℃", GsonUtils.fromJson(SPUtils.getInstance().getString("weatherJson"), WeatherDto.class).getTemp());
    }
}
