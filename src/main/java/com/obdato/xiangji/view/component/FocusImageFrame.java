/*
 * Draggable overlay that shows one of several watermark layouts, each filling in the current time,
 * date, weather and location. Construction inflates a single layout holding every variant and
 * caches their text and image views; setChangeFocus then hides all variants, shows the one picked
 * by its tag and fills it. Weather and location come from the static fields
 * Constant.currentWeather and Constant.currentLocation, read at the moment of each call, and the
 * clock is read anew for each text. Touch handling moves the whole frame by translation, so it can
 * be dragged over whatever sits beneath it.
 */
package com.obdato.xiangji.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.obdato.xiangji.R;
import com.obdato.xiangji.utils.help.Constant;

import java.util.Calendar;

/**
 * Each variant has its own root view; there is no root3, because the third tag reuses the second
 * layout.
 */
public class FocusImageFrame extends FrameLayout {

    /**
     * Kept from the constructor so that initView can inflate with the same context the view was
     * built with.
     */
    private final Context mContext;
    /**
     * Containers for each variant; only one is VISIBLE after setChangeFocus, and all start as the
     * inflated layout leaves them.
     */
    private View root1;
    private View root2;
    private View root4;
    private View root5;
    private View root6;
    private View root7;
    private View root8;

    private ImageView mark1_weather;//第一  天气icon
    private TextView mark1_year_txt; //第一  年
    private TextView mark1_day_txt; //第一  月日
    private TextView mark1_temp_text;//第一   温度
    private TextView mark1_location_text;//第一   位置

    private TextView mark2_week_txt; // 第二 周
    private TextView mark2_time_txt; // 第二 时间
    private TextView mark2_day_txt;  //第二 日期
    private TextView mark2_location_txt; //第二 位置

    private TextView mark4_location_txt;
    private TextView mark4_time_txt;
    private TextView mark4_weather_txt;//水印的天气
    private TextView mark4_lat_txt;

    private TextView mark5_time_txt; // 第五 时间
    private TextView mark5_day_txt;  //第五  日期
    private TextView mark5_location_txt; //第五  位置

    private TextView mark6_year_txt; //第六  年
    private TextView mark6_month_txt; //第六  月
    private TextView mark6_month_day_txt; //第六  日
    private TextView mark6_time_txt; //第六  时间
    private TextView mark6_location_txt; //第六 位置

    private TextView mark7_time_txt; // 第七  时间
    private TextView mark7_day_txt;  //第七 日期
    private TextView mark7_location_txt; //第七 位置

    private TextView mark8_week_txt; // 第八 周
    private TextView mark8_time_txt; // 第八 时间
    private TextView mark8_day_txt;  //第八 日期
    private TextView mark8_location_txt; //第八 位置

    /**
     * All three constructors store the context before initView, which needs it to get a
     * LayoutInflater.
     */
    public FocusImageFrame(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public FocusImageFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public FocusImageFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Passing this as the parent attaches the inflated content to the frame, and the returned
        // view is the frame itself, so lookups below search the frame's children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_focus_frame, this);
        initViewById(view);
    }

    private void initViewById(View view) {
        root1 = view.findViewById(R.id.focus_1);
        root2 = view.findViewById(R.id.focus_2);
        root4 = view.findViewById(R.id.focus_4);
        root5 = view.findViewById(R.id.focus_5);
        root6 = view.findViewById(R.id.focus_6);
        root7 = view.findViewById(R.id.focus_7);
        root8 = view.findViewById(R.id.focus_8);

        // Variants share ids such as tv_day and tv_location, so each lookup is scoped to its own
        // root; a search from the frame would return the first match in whichever variant comes
        // first.
        mark1_weather = root1.findViewById(R.id.iv_weather);
        mark1_year_txt = root1.findViewById(R.id.tv_year);
        mark1_day_txt = root1.findViewById(R.id.tv_day);
        mark1_temp_text = root1.findViewById(R.id.tv_temperature);
        mark1_location_text = root1.findViewById(R.id.tv_location);

        mark2_week_txt = root2.findViewById(R.id.tv_week);
        mark2_time_txt = root2.findViewById(R.id.tv_time);
        mark2_day_txt = root2.findViewById(R.id.tv_day);
        mark2_location_txt = root2.findViewById(R.id.tv_location);

        mark4_location_txt = root4.findViewById(R.id.tv_location);
        mark4_time_txt = root4.findViewById(R.id.tv_time);
        mark4_weather_txt = root4.findViewById(R.id.tv_weather);
        mark4_lat_txt = root4.findViewById(R.id.tv_lat);

        mark5_time_txt = root5.findViewById(R.id.tv_time);
        mark5_day_txt = root5.findViewById(R.id.tv_day);
        mark5_location_txt = root5.findViewById(R.id.tv_location);

        mark6_year_txt = root6.findViewById(R.id.tv_year);
        mark6_month_txt = root6.findViewById(R.id.tv_month);
        mark6_month_day_txt = root6.findViewById(R.id.tv_month_day);
        mark6_time_txt = root6.findViewById(R.id.tv_time);
        mark6_location_txt = root6.findViewById(R.id.tv_location);

        mark7_time_txt = root7.findViewById(R.id.tv_time);
        mark7_day_txt = root7.findViewById(R.id.tv_day);
        mark7_location_txt = root7.findViewById(R.id.tv_location);

        mark8_week_txt = root8.findViewById(R.id.tv_week);
        mark8_time_txt = root8.findViewById(R.id.tv_time);
        mark8_day_txt = root8.findViewById(R.id.tv_day);
        mark8_location_txt = root8.findViewById(R.id.tv_location);
    }

    /**
     * Set on ACTION_DOWN and not changed on ACTION_MOVE, so each move measures from the point
     * where the finger first touched, in the view's own coordinates.
     */
    private float moveX; //记录上一个touch的坐标
    private float moveY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {//接收 按下事件
                //保存上一次移动点的X，Y坐标
                moveX = event.getX();
                moveY = event.getY();
                break;
            }

            case MotionEvent.ACTION_MOVE: {//移动事件

                // The shift is the finger's offset from the point saved on ACTION_DOWN, added to
                // the view's current translation. Both axes are updated before invalidate so the
                // drag redraws once per event.
                setTranslationX(getTranslationX() + (event.getX() - moveX));
                setTranslationY(getTranslationY() + (event.getY() - moveY));
                this.invalidate();
                break;
            }

            default:
                break;
        }
        return true;// 这里需要返回true，否则只能接收DOWN事件
    }

    /**
     * Hides every variant first, so any tag not matched below leaves the frame empty, and a null
     * tag is handled because the literals are on the left of equals.
     */
    public void setChangeFocus(String tag) {
        root1.setVisibility(GONE);
        root2.setVisibility(GONE);
        root4.setVisibility(GONE);
        root5.setVisibility(GONE);
        root6.setVisibility(GONE);
        root7.setVisibility(GONE);
        root8.setVisibility(GONE);
        if ("tip_mark1".equals(tag)) {
            setMark1Text();
        } else if ("tip_mark2".equals(tag)) {
            // tip_mark2 and tip_mark3 share one layout and differ only in the label chosen by the
            // flag.
            setMark2Text(true);
        } else if ("tip_mark3".equals(tag)) {
            setMark2Text(false);
        } else if ("tip_mark4".equals(tag)) {
            setMark4Text();
        } else if ("tip_mark5".equals(tag)) {
            setMark5Text();
        } else if ("tip_mark6".equals(tag)) {
            setMark6Text();
        } else if ("tip_mark7".equals(tag)) {
            setMark7Text();
        } else if ("tip_mark8".equals(tag)) {
            setMark8Text();
        }
    }

    /**
     * 第一个水印
     */
    private void setMark1Text() {
        root1.setVisibility(VISIBLE);
        mark1_weather.setImageResource(Constant.currentWeather.getWeatherIcon());
        String year = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy");
        // A four-character year is split after its second character onto two lines, so the century
        // sits above the last two digits.
        mark1_year_txt.setText(year.substring(0, 2) + "\n" + year.substring(2));
        // The leading slash puts a separator in front of the month and day, after the two-line
        // year.
        mark1_day_txt.setText("/" + TimeUtils.millis2String(System.currentTimeMillis(), "MM.dd"));
        mark1_temp_text.setText(Constant.currentWeather.getTemp());
        mark1_location_text.setText(Constant.currentLocation.getCityAndArea());
    }

    private void setMark2Text(boolean isGoSign) {
        root2.setVisibility(VISIBLE);
        // The label comes first, then a bar and the weekday; the weekday text is the word 星期 plus
        // whatever getWeekDay returns.
        mark2_week_txt.setText((isGoSign ? "上班" : "下班") + " | 星期" + getWeekDay());
        mark2_time_txt.setText(TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm"));
        mark2_day_txt.setText(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd"));
        mark2_location_txt.setText(Constant.currentLocation.getAddress());
    }

    private void setMark4Text() {
        root4.setVisibility(VISIBLE);
        // Unlike the other variants, each line here carries its own Chinese caption before the
        // value.
        mark4_location_txt.setText("位置：" + Constant.currentLocation.getAddress());
        mark4_time_txt.setText("时间：" + TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd HH:mm"));
        mark4_weather_txt.setText("天气：" + Constant.currentWeather.getText() + " " + Constant.currentWeather.getTemp());
        // Longitude is written before latitude, joined by a comma and a space, using the values
        // exactly as the location getters return them.
        mark4_lat_txt.setText("经纬度：" + Constant.currentLocation.getLongitude() + ", " + Constant.currentLocation.getLatitude());
    }

    private void setMark5Text() {
        root5.setVisibility(VISIBLE);
        mark5_time_txt.setText(TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm"));
        mark5_day_txt.setText(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd"));
        // City and area, weather text and temperature are joined with single spaces into one line;
        // variants 6 and 7 build the same string.
        mark5_location_txt.setText(Constant.currentLocation.getCityAndArea() + " " +
                Constant.currentWeather.getText() + " " + Constant.currentWeather.getTemp());
    }

    private void setMark6Text() {
        root6.setVisibility(VISIBLE);
        String year = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy");
        mark6_year_txt.setText(year.substring(0, 2) + "\n" + year.substring(2));
        // Calendar.MONTH counts from zero, so one is added; January, stored as 0, is shown as "1".
        // The values are not zero-padded, so the month and day take one or two digits.
        mark6_month_txt.setText(String.valueOf((Calendar.getInstance().get(Calendar.MONTH) + 1)));
        mark6_month_day_txt.setText(String.valueOf((Calendar.getInstance().get(Calendar.DAY_OF_MONTH))));
        // Time of day uses 24-hour HH:mm, the same as variants 2, 5, 7 and 8.
        mark6_time_txt.setText(TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm"));
        mark6_location_txt.setText(Constant.currentLocation.getCityAndArea() + " " +
                Constant.currentWeather.getText() + " " + Constant.currentWeather.getTemp());
    }

    private void setMark7Text() {
        root7.setVisibility(VISIBLE);
        mark7_time_txt.setText(TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm"));
        mark7_day_txt.setText(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd"));
        mark7_location_txt.setText(Constant.currentLocation.getCityAndArea() + " " +
                Constant.currentWeather.getText() + " " + Constant.currentWeather.getTemp());
    }

    private void setMark8Text() {
        root8.setVisibility(VISIBLE);
        mark8_week_txt.setText("星期" + getWeekDay());
        mark8_time_txt.setText(TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm"));
        mark8_day_txt.setText(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd"));
        mark8_location_txt.setText(Constant.currentLocation.getAddress());
    }

    /**
     * Takes the library's Chinese name for today's weekday and drops its first character; callers
     * put 星期 in front of what is left.
     */
    private String getWeekDay() {
        return TimeUtils.getChineseWeek(System.currentTimeMillis()).substring(1);
    }
}
