/*
 * Holds app-wide static settings and mutable shared state that any class can read or replace, such
 * as the current location and weather.
 */
package com.obdato.xiangji.utils.help;

import com.blankj.utilcode.util.AppUtils;
import com.obdato.xiangji.model.bean.WeatherDto;
import com.obdato.xiangji.utils.lbs.dto.LocationInfo;

public class Constant {
    public static String wx_appID = "YOUR_WX_APP_ID"; // 填应用AppId
    public static boolean isAppDebug = AppUtils.isAppDebug();

    public static long countDownInterval = 1000;
    /**
     * 60 000 ms in total at 1 000 ms steps gives 60 ticks.
     */
    public static long millisInFuture = 60 * 1000;

    public static LocationInfo currentLocation = new LocationInfo();

    public static WeatherDto currentWeather = new WeatherDto();

}
