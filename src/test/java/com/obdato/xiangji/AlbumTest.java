/*
 * Robolectric tests of the album screens. Files written to the image folder with chosen
 * modification times must appear grouped by day, newest first, under header rows in a three-column
 * grid. The empty view must show without files or without write permission. Tapping a file opens
 * the detail screen, whose delete asks for confirmation and makes the album shrink on its next
 * resume. The detail screen saves a video to the media store, shares it through a chooser and
 * plays it through a file provider URI.
 */
package com.obdato.xiangji;

import static com.obdato.xiangji.TestUtil.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdato.xiangji.ui.activity.album.AlbumBean;
import com.obdato.xiangji.ui.activity.album.MyAlbumActivity;
import com.obdato.xiangji.ui.activity.album.MyAlbumDetailActivity;
import com.obdato.xiangji.utils.help.FileUtil;
import com.obdato.xiangji.view.dialog.LoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    /**
     * Every test starts past the agreement with storage granted; one test later denies write
     * access itself.
     */
    @Before
    public void setUp() {
        agreed();
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Writes three bytes into the image folder and dates the file, since the album orders and
     * groups by that time.
     */
    static File file(String name, String time) throws Exception {
        File file = new File(FileUtil.getImageDirPath() + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        file.setLastModified(TimeUtils.string2Millis(time, "yyyy-MM-dd HH:mm"));
        return file;
    }

    @SuppressWarnings("unchecked")
    static List<AlbumBean> rows(MyAlbumActivity album) {
        return ((BaseQuickAdapter<AlbumBean, ?>) ((RecyclerView) find(album, R.id.list_view)).getAdapter()).getData();
    }

    @Test
    public void filesByDayNewestFirstWithHeadersAcrossThreeColumns() throws Exception {
        File a = file("a.jpg", "2024-05-01 10:00");
        File b = file("b.jpg", "2024-05-02 09:00");
        File c = file("c.mp4", "2024-05-02 18:00");
        MyAlbumActivity album = Robolectric.buildActivity(MyAlbumActivity.class).setup().get();
        waitFor(() -> rows(album).size() == 5);
        List<AlbumBean> rows = rows(album);
        // The loading dialog was the last one shown and is already dismissed once the rows are in.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        int[] types = {1, 0, 0, 1, 0};
        String[] paths = {null, c.getPath(), b.getPath(), null, a.getPath()};
        String[] days = {"2024-05-02", "2024-05-02", "2024-05-02", "2024-05-01", "2024-05-01"};
        RecyclerView list = find(album, R.id.list_view);
        GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        assertEquals(3, grid.getSpanCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(types[i], rows.get(i).getItemType());
            assertEquals(paths[i], rows.get(i).getFilePath());
            assertEquals(days[i], rows.get(i).getFileTime());
            assertEquals(types[i] == 1 ? 3 : 1, grid.getSpanSizeLookup().getSpanSize(i));
        }
        // Lets the RecyclerView lay out, so view holders exist for the positions checked next.
        idle();
        // Position 1 is the .mp4 file and shows the video marker; position 2 is a .jpg and hides
        // it.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_is_mp4).getVisibility());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_is_mp4).getVisibility());
    }

    @Test
    public void emptyViewWithoutFilesOrWithoutPermission() throws Exception {
        MyAlbumActivity album = Robolectric.buildActivity(MyAlbumActivity.class).setup().get();
        // With no files the album adds its empty layout.
        waitFor(() -> album.findViewById(R.id.layout_empty) != null);

        file("a.jpg", "2024-05-01 10:00");
        // A file now exists, but without write permission a new album shows the empty layout and
        // holds no rows.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyAlbumActivity denied = Robolectric.buildActivity(MyAlbumActivity.class).setup().get();
        assertNotNull(find(denied, R.id.layout_empty));
        assertTrue(rows(denied).isEmpty());
    }

    @Test
    public void tapOpensDetailAndDeleteAfterConfirmReloadsAlbum() throws Exception {
        File a = file("a.jpg", "2024-05-01 10:00");
        File b = file("b.jpg", "2024-05-01 11:00");
        ActivityController<MyAlbumActivity> controller = Robolectric.buildActivity(MyAlbumActivity.class).setup();
        MyAlbumActivity album = controller.get();
        // Two files on one day: one header plus two files.
        waitFor(() -> rows(album).size() == 3);
        RecyclerView list = find(album, R.id.list_view);
        // Position 1 is b, the newer file, and its path travels as the picPath extra.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = nextStarted();
        assertEquals(MyAlbumDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(b.getPath(), intent.getStringExtra("picPath"));

        MyAlbumDetailActivity detail = Robolectric.buildActivity(MyAlbumDetailActivity.class, intent).setup().get();
        // The first delete is cancelled, keeping the file and the screen; the second is confirmed,
        // removing the file and finishing the screen.
        click(detail, R.id.tv_right);
        click(detail, R.id.tvCancel);
        assertTrue(b.exists());
        assertFalse(detail.isFinishing());
        click(detail, R.id.tv_right);
        click(detail, R.id.tvSure);
        assertFalse(b.exists());
        assertTrue(detail.isFinishing());

        // Resuming the album makes it rescan the folder.
        controller.pause().resume();
        // the rescan runs on the pool; the rows the list shows change only when its result is
        // handed to the main thread
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() == 3; i++) {
            Thread.sleep(20);
        }
        // After up to 50 waits of 20 ms, about one second, without running the main looper, the
        // count shown is still 3.
        assertEquals(3, list.getAdapter().getItemCount());
        waitFor(() -> rows(album).size() == 2);
        // Only a remains, at position 1 below its day header.
        assertEquals(a.getPath(), rows(album).get(1).getFilePath());
    }

    @Test
    public void detailSavesSharesAndPlaysVideo() throws Exception {
        File clip = file("c.mp4", "2024-05-02 18:00");
        Intent open = new Intent().putExtra("picPath", clip.getPath());
        MyAlbumDetailActivity detail = Robolectric.buildActivity(MyAlbumDetailActivity.class, open).setup().get();
        // A video file makes the detail screen show its play button.
        assertEquals(View.VISIBLE, find(detail, R.id.imgPicMp4).getVisibility());

        // MediaStoreFake, registered for the media store authority, records the inserted rows and
        // the files written through it.
        MediaStoreFake media = Robolectric.setupContentProvider(MediaStoreFake.class, MediaStore.AUTHORITY);
        click(detail, R.id.ll_save);
        assertEquals("已保存到系统相册", toastText());
        // Saving inserts a video/mp4 row, clears its pending flag and copies all three bytes.
        assertEquals("video/mp4", media.rows.get(0).getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals(0, (int) media.rows.get(0).getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        assertEquals(3, media.files.get(0).length());

        click(detail, R.id.ll_share);
        // With no activity able to take a video ACTION_SEND, sharing starts nothing.
        assertNull(nextStarted());
        Intent send = new Intent(Intent.ACTION_SEND).setType("video/*");
        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = "com.example.share";
        sharer.activityInfo.name = "Share";
        sharer.activityInfo.applicationInfo = new ApplicationInfo();
        // Once one activity handles video ACTION_SEND, sharing goes out as a chooser wrapping a
        // content URI.
        shadowOf(detail.getPackageManager()).addResolveInfoForIntent(send, sharer);
        click(detail, R.id.ll_share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) shared.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        click(detail, R.id.imgPicMp4);
        Intent play = nextStarted();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("com.xiaoluaiyue.daka.fileprovider", play.getData().getAuthority());
        assertEquals("video/*", play.getType());
    }
}
