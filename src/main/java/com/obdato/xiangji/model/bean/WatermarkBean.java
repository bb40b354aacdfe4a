package com.obdato.xiangji.model.bean;

/**
 * One watermark template: its preview drawable, title and the tag FocusImageFrame shows it by.
 */
public class WatermarkBean {
    /**
     * All three values are fixed at construction.
     */
    private final int imgId;
    private final String title;
    private final String tag;

    public WatermarkBean(int imgId, String title, String tag) {
        this.imgId = imgId;
        this.title = title;
        this.tag = tag;
    }

    public int getImgId() {
        return imgId;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }
}
