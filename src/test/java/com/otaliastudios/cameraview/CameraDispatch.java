package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.otaliastudios.cameraview.overlay.Overlay;

import java.io.File;

/**
 * There is no camera here: hands a result to the listeners through CameraView's own dispatch, and
 * draws its overlays as a snapshot would.
 */
public class CameraDispatch {

    /**
     * In the library's package so it can reach the view's non-public fields; only the jpeg bytes
     * are set on the result.
     */
    public static void picture(CameraView view, byte[] jpeg) {
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = jpeg;
        view.mCameraCallbacks.dispatchOnPictureTaken(stub);
    }

    public static void video(CameraView view, File file) {
        VideoResult.Stub stub = new VideoResult.Stub();
        stub.file = file;
        view.mCameraCallbacks.dispatchOnVideoTaken(stub);
    }

    /** What the overlays put on a frame of the view's size for that target. */
    public static Bitmap overlay(CameraView view, Overlay.Target target) {
        // createBitmap refuses a zero size, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.mOverlayLayout.drawOn(target, new Canvas(bitmap));
        return bitmap;
    }
}
