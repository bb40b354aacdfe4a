/*
 * Builds the fixed catalogue of watermark templates in display order; each entry pairs a preview
 * drawable and a title with the tag string that selects the template.
 */
package com.obdato.xiangji.model.bean;

import com.obdato.xiangji.R;

import java.util.ArrayList;
import java.util.List;

public class WatermarkDataUtil {

    /**
     * The eight templates, tags tip_mark1 to tip_mark8 as FocusImageFrame.setChangeFocus knows them.
     */
    public static List<WatermarkBean> getWatermarkList() {
        // A fresh list is built per call, so a caller can reorder or change it without affecting
        // any other caller.
        List<WatermarkBean> list = new ArrayList<>();
        list.add(new WatermarkBean(R.drawable.ic_watermark1, "天气打卡", "tip_mark1"));
        list.add(new WatermarkBean(R.drawable.ic_watermark2, "上班打卡", "tip_mark2"));
        list.add(new WatermarkBean(R.drawable.ic_watermark3, "下班打卡", "tip_mark3"));
        list.add(new WatermarkBean(R.drawable.ic_watermark4, "工程记录", "tip_mark4"));
        list.add(new WatermarkBean(R.drawable.ic_watermark5, "时间地点", "tip_mark5"));
        list.add(new WatermarkBean(R.drawable.ic_watermark6, "日历水印", "tip_mark6"));
        list.add(new WatermarkBean(R.drawable.ic_watermark7, "简约时间", "tip_mark7"));
        list.add(new WatermarkBean(R.drawable.ic_watermark8, "星期地址", "tip_mark8"));
        return list;
    }
}
