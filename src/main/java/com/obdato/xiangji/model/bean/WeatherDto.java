package com.obdato.xiangji.model.bean;

import com.obdato.xiangji.R;

/**
 * The weather at the current place, as the weather service answers it: condition text and
 * temperature.
 */
public class WeatherDto {
    private String text = "";
    private String temp = "";

    public String getText() {
        return text;
    }

    public String getTemp() {
        return temp;
    }

    /**
     * Picks the icon by the condition text; an unknown or empty text shows the sunny icon.
     */
    public int getWeatherIcon() {
        // Guards against a null text as well as the default empty one.
        String t = text == null ? "" : text;
        // Checks run in this order and the first match wins. For example, "雷阵雨" gives
        // thunderstorm, and "小雨转雪" gives snow rather than rain.
        if (t.contains("雷")) return R.drawable.ic_weather_thunderstorm;
        if (t.contains("雪")) return R.drawable.ic_weather_snow;
        if (t.contains("雨")) return R.drawable.ic_weather_rain;
        if (t.contains("雾") || t.contains("霾")) return R.drawable.ic_weather_fog;
        if (t.contains("风")) return R.drawable.ic_weather_wind;
        if (t.contains("阴")) return R.drawable.ic_weather_yin;
        if (t.contains("云")) return R.drawable.ic_weather_cloud;
        return R.drawable.ic_weather_sunny;
    }
}
