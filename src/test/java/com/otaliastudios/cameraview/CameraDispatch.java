package com.otaliastudios.cameraview;

import java.io.File;

/**
 * There is no camera here: hands a result to the listeners through CameraView's own dispatch.
 */
public class CameraDispatch {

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
}
