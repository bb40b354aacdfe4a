/*
 * Video screen that records preview snapshots into files named from the current time. It keeps the
 * last recording's path in SPUtils under "lastVideo" and loads it as a thumbnail on the next
 * launch if the file still exists. Recording needs audio and storage permission: with them, the
 * record button starts a snapshot and swaps itself for a stop button; without them, it only
 * requests them, so the user must tap again after granting. The stop button ends the recording,
 * and CameraView then calls onVideoTaken, which stores the path. The screen also cycles the
 * frame's aspect ratio, toggles the torch, picks a watermark from a dialog and opens the album
 * after a storage permission check.
 */
package com.obdato.xiangji.ui.activity.xiangji;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.obdato.xiangji.R;
import com.obdato.xiangji.base.BaseActivity;
import com.obdato.xiangji.databinding.ActivityCameraVideoBinding;
import com.obdato.xiangji.ui.activity.album.MyAlbumActivity;
import com.obdato.xiangji.utils.PermissionInterceptor;
import com.obdato.xiangji.utils.help.FileUtil;
import com.obdato.xiangji.utils.help.Toasty;
import com.obdato.xiangji.utils.help.ViewClickHelp;
import com.obdato.xiangji.view.dialog.DialogXUtils;

import java.io.File;
import java.util.Objects;

/**
 * @Description: 录像
 */
public class CameraVideoActivity extends BaseActivity<ActivityCameraVideoBinding> implements View.OnClickListener {
    /**
     * Watermark key. It defaults to "tip_mark1" and changes only through a non-empty dialog
     * choice.
     */
    private String waterTip = "tip_mark1";
    /**
     * Position in the ratio cycle: 1 means the next tap selects 9:16, 2 selects 1:1, and 3 selects
     * 3:4.
     */
    private int size = 1;
    /**
     * True while the torch is on; it decides which flash icon is shown.
     */
    private boolean isFlashON = false;

    @Override
    public void initParam() {
        super.initParam();
        // When no extras are passed, the default watermark key stays.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            waterTip = bundle.getString("waterTip", "tip_mark1");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(false).init();

        binding.cameraView.setLifecycleOwner(this);
        // Puts the camera in video mode for this screen's recordings.
        binding.cameraView.setMode(Mode.VIDEO);

        // Glide loads the stored video path into the image view; the file check skips a path whose
        // recording was deleted.
        String image = SPUtils.getInstance().getString("lastVideo");
        if (ObjectUtils.isNotEmpty(image) && FileUtils.isFile(image)) {
            Glide.with(this).load(image).into(binding.img);
        }

        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onVideoTaken(VideoResult result) {
                super.onVideoTaken(result);
                // This is the file that was handed to takeVideoSnapshot. A non-empty path triggers
                // the toast and becomes the thumbnail source for the next launch.
                String path = result.getFile().getPath();
                if (ObjectUtils.isNotEmpty(path)) {
                    Toasty.showCenter("视频已保存到相册");
                    SPUtils.getInstance().put("lastVideo", path);
                }
            }
        });
        binding.watermark.setChangeFocus(waterTip);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(this);
        binding.btnChangeSize.setOnClickListener(this);
        binding.btnToggle.setOnClickListener(this);
        binding.btnCaptureShot.setOnClickListener(this);
        binding.btnCaptureStop.setOnClickListener(this);
        binding.imgFlash.setOnClickListener(this);
        binding.tvWaterMark.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.img, this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        } else if (view.getId() == R.id.btn_change_size) {
            if (size == 1) {
                binding.ratioFrame.setSizeRatio(9, 16);
                binding.btnChangeSize.setImageResource(R.drawable.ic_size_9_16_white);
                size = 2;
            } else if (size == 2) {
                binding.ratioFrame.setSizeRatio(1, 1);
                binding.btnChangeSize.setImageResource(R.drawable.ic_size_1_1_white);
                size = 3;
            } else {
                binding.ratioFrame.setSizeRatio(3, 4);
                binding.btnChangeSize.setImageResource(R.drawable.ic_size_3_4_white);
                size = 1;
            }
        } else if (view.getId() == R.id.btn_toggle) {
            // Switching cameras is refused while a picture or a video is being captured.
            if (binding.cameraView.isTakingPicture()||binding.cameraView.isTakingVideo()) {
                return;
            }
            binding.cameraView.toggleFacing();
        } else if (view.getId() == R.id.btn_capture_shot) {
            // When every listed permission is already granted, recording starts at once.
            if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                startTakeVideoSnapshot();
            }else {
                XXPermissions.with(this)
                        .permission(Manifest.permission.RECORD_AUDIO)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request((permissions, all) -> {
                            if (all) {
                                Toasty.showCenter("权限已通过，可以点击录制开始录像功能");
                            }
                        });
            }
        } else if (view.getId() == R.id.btn_capture_stop) {
            // Only an active recording is stopped, but the record button is always restored, so
            // the buttons reset even if recording had already ended.
            if (binding.cameraView.isTakingVideo()){
                binding.cameraView.stopVideo();
            }
            binding.btnCaptureShot.setVisibility(View.VISIBLE);
            binding.btnCaptureStop.setVisibility(View.GONE);
        } else if (view.getId() == R.id.img_flash) {
            isFlashON = !isFlashON;
            if (isFlashON) {
                binding.imgFlash.setImageResource(R.drawable.flash_open);
                // TORCH keeps the light on for the whole recording instead of firing once.
                binding.cameraView.setFlash(Flash.TORCH);
            } else {
                binding.imgFlash.setImageResource(R.drawable.flash_off);
                binding.cameraView.setFlash(Flash.OFF);
            }
        } else if (view.getId() == R.id.img) {
            //检查权限
            checkPermission();
        } else if (view.getId() == R.id.tv_water_mark) {
            DialogXUtils.createWatermarkListDialog(waterTip, (index, text) -> {
                // An empty selection keeps the current watermark.
                if (ObjectUtils.isNotEmpty(text)){
                    waterTip = text;
                    binding.watermark.setChangeFocus(waterTip);
                }
            }).show(this);
        }
    }

    /**
     * 开始录像，保存路径
     */
    private void startTakeVideoSnapshot() {
        // A start request during a running capture is ignored, and the buttons stay as they are.
        if (binding.cameraView.isTakingPicture() || binding.cameraView.isTakingVideo()) {
            return;
        }

        // The millisecond timestamp keeps two recordings started within the same second from
        // sharing a file name.
        String path = FileUtil.getVideoDirPath(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss.SSS"));
        File file = new File(path);
        // The parent directory is created inside this log call, so the mkdirs step must be kept if
        // the log line is removed. requireNonNull throws when the path has no parent directory.
        LogUtils.e("jiejie","===="+FileUtil.mkdirs(Objects.requireNonNull(file.getParentFile()))+"=="+FileUtils.isFileExists(file)+file.getAbsolutePath());
        // Recording runs until the stop button calls stopVideo; the finished file arrives in
        // onVideoTaken.
        binding.cameraView.takeVideoSnapshot(file);
        // Showing the stop button in place of the record button tells the user that recording is
        // under way.
        binding.btnCaptureShot.setVisibility(View.GONE);
        binding.btnCaptureStop.setVisibility(View.VISIBLE);
    }

    /**
     * 检查权限
     */
    public void checkPermission() {
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .interceptor(new PermissionInterceptor())
                .request((permissions, all) -> {
                    if (all) {
                        // The album opens only when all storage permissions are granted; otherwise
                        // nothing happens.
                        MyAlbumActivity.startAlbum(this);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout resource for the video screen.
        return R.layout.activity_camera_video;
    }
}
