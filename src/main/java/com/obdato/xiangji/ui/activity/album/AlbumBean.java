package com.obdato.xiangji.ui.activity.album;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An album row: type 0 is a file with its day and modification time, type 1 a header for a day.
 */
public class AlbumBean implements MultiItemEntity {
    private final int type;
    private String filePath;
    private final String fileTime;
    private long fileTimeLong;

    public AlbumBean(int type, String time) {
        this.type = type;
        this.fileTime = time;
    }

    /**
     * The header constructor leaves filePath null and fileTimeLong 0. Only file rows carry them.
     */
    public AlbumBean(int type, String path, String time, long millis) {
        this.type = type;
        this.filePath = path;
        this.fileTime = time;
        this.fileTimeLong = millis;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileTime() {
        return fileTime;
    }

    public long getFileTimeLong() {
        return fileTimeLong;
    }
}
