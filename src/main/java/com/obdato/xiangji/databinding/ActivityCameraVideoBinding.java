/*
 * View binding for the video camera screen: the same widgets as the photo camera binding, looked
 * up by the same ids, plus btnCaptureStop.
 */
package com.obdato.xiangji.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.obdato.xiangji.R;
import com.obdato.xiangji.view.component.FocusImageFrame;
import com.obdato.xiangji.view.component.RatioFrameLayout;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityCameraVideoBinding implements ViewBinding {
    private final View rootView;
    public final View llBarLayout;
    public final ImageView imgBack;
    public final CameraView cameraView;
    public final RatioFrameLayout ratioFrame;
    /**
     * Typed FocusImageFrame, so the view with id watermark has to be one, or the assignment throws
     * ClassCastException.
     */
    public final FocusImageFrame watermark;
    public final ImageView img;
    public final ImageView btnChangeSize;
    public final ImageView btnToggle;
    public final ImageView btnCaptureShot;
    public final ImageView imgFlash;
    public final TextView tvWaterMark;
    public final ImageView btnCaptureStop;

    /**
     * Lookups run once here; a later change to the layout is not picked up by an existing binding.
     */
    private ActivityCameraVideoBinding(View rootView) {
        this.rootView = rootView;
        this.llBarLayout = rootView.findViewById(R.id.llBarLayout);
        this.imgBack = rootView.findViewById(R.id.img_back);
        this.cameraView = rootView.findViewById(R.id.camera_view);
        this.ratioFrame = rootView.findViewById(R.id.ratio_frame);
        this.watermark = rootView.findViewById(R.id.watermark);
        this.img = rootView.findViewById(R.id.img);
        this.btnChangeSize = rootView.findViewById(R.id.btn_change_size);
        this.btnToggle = rootView.findViewById(R.id.btn_toggle);
        this.btnCaptureShot = rootView.findViewById(R.id.btn_capture_shot);
        this.imgFlash = rootView.findViewById(R.id.img_flash);
        this.tvWaterMark = rootView.findViewById(R.id.tv_water_mark);
        this.btnCaptureStop = rootView.findViewById(R.id.btn_capture_stop);
    }

    /**
     * BindingUtil calls this through reflection by its name and View parameter, so both have to
     * stay as they are.
     */
    public static ActivityCameraVideoBinding bind(View rootView) {
        return new ActivityCameraVideoBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
