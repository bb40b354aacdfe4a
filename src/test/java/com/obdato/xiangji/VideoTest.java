/*
 * Checks the video camera screen, with preferences reset and the camera permission granted before
 * each test. It covers the main screen's video button carrying the last picked watermark. It also
 * checks that recording asks for the remaining permissions, and that the record and stop buttons
 * swap. Last, it checks what a finished recording leaves behind, using CameraDispatch to feed a
 * file through CameraView's listeners as if the camera had recorded it.
 */
package com.obdato.xiangji;

import static com.obdato.xiangji.TestUtil.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.obdato.xiangji.ui.MainActivity;
import com.obdato.xiangji.ui.activity.xiangji.CameraVideoActivity;
import com.obdato.xiangji.utils.help.FileUtil;
import com.otaliastudios.cameraview.CameraDispatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Before
    public void setUp() {
        agreed();
        // Only CAMERA is granted here. Tests that record grant audio and storage themselves, so
        // leaving those out lets the request path run.
        grant(Manifest.permission.CAMERA);
    }

    private static void assertButtons(CameraVideoActivity video, int shot, int stop) {
        assertEquals(shot, find(video, R.id.btn_capture_shot).getVisibility());
        assertEquals(stop, find(video, R.id.btn_capture_stop).getVisibility());
    }

    @Test
    public void videoButtonOpensVideoCameraWithLastPickedWatermark() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.btn_video);
        Intent intent = nextStarted();
        assertEquals(CameraVideoActivity.class.getName(), intent.getComponent().getClassName());
        // agreed() cleared preferences, so with nothing picked yet the watermark defaults to
        // tip_mark1.
        assertEquals("tip_mark1", intent.getStringExtra("waterTip"));

        // gotoCameraActivity starts an activity of its own. nextStarted drains that intent so the
        // following call sees the video button's intent.
        main.gotoCameraActivity("tip_mark5");
        nextStarted();
        click(main, R.id.btn_video);
        assertEquals("tip_mark5", nextStarted().getStringExtra("waterTip"));
    }

    @Test
    public void recordWithoutPermissionAsksAndRecordsNothing() {
        CameraVideoActivity video = Robolectric.buildActivity(CameraVideoActivity.class).setup().get();
        click(video, R.id.btn_capture_shot);
        assertNotNull(find(video, R.id.permission_sure));
        // Audio and storage are not granted, so recording must not start: the record button stays
        // and stop stays hidden.
        assertButtons(video, View.VISIBLE, View.GONE);
    }

    @Test
    public void recordWithPermissionSwapsButtonsAndStopSwapsBack() {
        grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CameraVideoActivity video = Robolectric.buildActivity(CameraVideoActivity.class).setup().get();
        click(video, R.id.btn_capture_shot);
        assertButtons(video, View.GONE, View.VISIBLE);
        click(video, R.id.btn_capture_stop);
        assertButtons(video, View.VISIBLE, View.GONE);
    }

    @Test
    public void videoResultStoresLastVideo() throws Exception {
        CameraVideoActivity video = Robolectric.buildActivity(CameraVideoActivity.class).setup().get();
        File file = new File(FileUtil.getVideoDirPath("clip"));
        file.getParentFile().mkdirs();
        // The file only has to exist and is left empty.
        new FileOutputStream(file).close();
        CameraDispatch.video(find(video, R.id.camera_view), file);
        idle();
        assertEquals(file.getPath(), SPUtils.getInstance().getString("lastVideo"));
        assertEquals("视频已保存到相册", toastText());
    }
}
