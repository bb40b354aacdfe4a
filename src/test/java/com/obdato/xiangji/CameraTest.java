/*
 * Robolectric tests of the camera flow. Choosing a template on the main screen asks for the camera
 * permission and opens the camera with that template's watermark. Pictures from the camera view
 * are saved as JPEG files, remembered and shown as a thumbnail. The watermark is drawn into every
 * overlay target and can be dragged, the ratio button cycles the preview frame's shape, the
 * watermark chooser switches layouts, and the thumbnail opens the album once storage is granted.
 */
package com.obdato.xiangji;

import static com.obdato.xiangji.TestUtil.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.permissions.Permission;
import com.obdato.xiangji.ui.MainActivity;
import com.obdato.xiangji.ui.activity.album.MyAlbumActivity;
import com.obdato.xiangji.ui.activity.xiangji.CameraActivity;
import com.obdato.xiangji.utils.help.FileUtil;
import com.otaliastudios.cameraview.CameraDispatch;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.overlay.Overlay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    /**
     * The watermark layouts the camera can show; assertShown expects exactly one of them visible,
     * or none when given 0.
     */
    private static final int[] FOCUS = {R.id.focus_1, R.id.focus_2, R.id.focus_4, R.id.focus_5, R.id.focus_6, R.id.focus_7, R.id.focus_8};

    @Before
    public void setUp() {
        agreed();
    }

    /**
     * Opens the camera with the watermark tag passed as the waterTip extra.
     */
    static CameraActivity camera(String waterTip) {
        Intent intent = new Intent().putExtra("waterTip", waterTip);
        return Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
    }

    static void assertShown(CameraActivity camera, int shownId) {
        for (int id : FOCUS) {
            assertEquals(id == shownId ? View.VISIBLE : View.GONE, find(camera, id).getVisibility());
        }
    }

    static void tapItem(RecyclerView list, int position) {
        // Idles before the click so the list has laid out its view holders, and after it so the
        // click's posted work has run.
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void templateTapAsksCameraPermissionThenOpensCameraWithThatWatermark() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = find(main, R.id.list_view);
        // Eight templates; position 3, the fourth, carries tip_mark4 and selects focus_4.
        assertEquals(8, list.getAdapter().getItemCount());
        tapItem(list, 3);
        confirmAllowing(main, Manifest.permission.CAMERA);
        Intent intent = nextStarted();
        assertEquals(CameraActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("tip_mark4", intent.getStringExtra("waterTip"));
        assertShown(Robolectric.buildActivity(CameraActivity.class, intent).setup().get(), R.id.focus_4);
    }

    @Test
    public void captureSavesJpegShowsThumbnailAndRemembersIt() throws Exception {
        CameraActivity camera = camera("tip_mark1");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        CameraView view = find(camera, R.id.camera_view);
        // CameraDispatch hands the JPEG bytes to the view as a taken picture; the main clock moves
        // 100 ms before the second one, and both must end up as separate files.
        CameraDispatch.picture(view, jpeg.toByteArray());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        CameraDispatch.picture(view, jpeg.toByteArray());
        idle();
        assertEquals(2, new File(FileUtil.getImageDirPath()).list().length);
        // The last saved path is kept in the lastImage preference.
        String path = SPUtils.getInstance().getString("lastImage");
        assertTrue(path.startsWith(FileUtil.getImageDirPath()) && path.endsWith(".jpg"));
        assertTrue(new File(path).length() > 0);
        assertEquals("图片已保存到相册", toastText());
        assertNotNull(((ImageView) find(camera, R.id.img)).getDrawable());

        // A camera opened later loads that saved image into its thumbnail, not necessarily at
        // once, hence waitFor.
        ImageView next = find(camera("tip_mark1"), R.id.img);
        waitFor(() -> next.getDrawable() != null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void watermarkIsDrawnOnPreviewPictureAndVideoSnapshots() {
        CameraView view = find(camera("tip_mark1"), R.id.camera_view);
        for (Overlay.Target target : Overlay.Target.values()) {
            Bitmap frame = CameraDispatch.overlay(view, target);
            int[] pixels = new int[frame.getWidth() * frame.getHeight()];
            frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
            assertTrue(target.name(), Arrays.stream(pixels).anyMatch(pixel -> Color.alpha(pixel) != 0));
        }
    }

    @Test
    public void watermarkFollowsTheFingerOverThePreview() {
        CameraActivity camera = camera("tip_mark1");
        View watermark = find(camera, R.id.watermark);
        int[] at = new int[2];
        watermark.getLocationInWindow(at);
        // Touches 5 px inside the watermark's window position, then moves by +30/−20 and +40/−30;
        // the view must end moved by the total, 40 right and 30 up, within half a pixel.
        float x = at[0] + 5, y = at[1] + 5, left = watermark.getX(), top = watermark.getY();
        View window = camera.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + 30, y - 20, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x + 40, y - 30, 0));
        assertEquals(left + 40, watermark.getX(), 0.5f);
        assertEquals(top - 30, watermark.getY(), 0.5f);
    }

    @Test
    public void ratioButtonCyclesThreeFourNineSixteenOneOne() {
        CameraActivity camera = camera("tip_mark1");
        View frame = find(camera, R.id.ratio_frame);
        // At width 300: 3:4 gives 400, 9:16 gives 300·16/9 = 533, 1:1 gives 300, and a third press
        // returns to 3:4.
        int[] heights = {400, 533, 300, 400};
        for (int i = 0; i < heights.length; i++) {
            if (i > 0) click(camera, R.id.btn_change_size);
            frame.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            assertEquals(heights[i], frame.getMeasuredHeight());
        }
    }

    @Test
    public void chooserSwitchesWatermarkAndUnknownTagShowsNone() {
        CameraActivity camera = camera("tip_mark1");
        assertShown(camera, R.id.focus_1);
        click(camera, R.id.tv_water_mark);
        // Position 5 in the chooser list selects focus_6.
        tapItem(find(camera, R.id.list_view), 5);
        assertShown(camera, R.id.focus_6);

        // An unknown tag leaves every layout hidden.
        assertShown(camera("no_such_mark"), 0);
    }

    @Test
    public void thumbnailOpensAlbumOnceStorageIsGranted() {
        CameraActivity camera = camera("tip_mark1");
        // The thumbnail asks for the storage group first and opens the album only once it is
        // allowed.
        click(camera, R.id.img);
        confirmAllowing(camera, Permission.Group.STORAGE);
        assertEquals(MyAlbumActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
