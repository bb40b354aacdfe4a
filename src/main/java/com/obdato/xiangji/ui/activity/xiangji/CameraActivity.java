/*
 * Camera screen that takes JPEG preview snapshots, writes each one to a JPEG file named from the
 * current time, and shows the newest shot as a thumbnail. The watermark key comes from the
 * launching intent or from a list dialog and is passed to the watermark view. One button cycles
 * the preview frame through three aspect ratios and another switches the torch. The path of the
 * last saved image is kept in SPUtils under "lastImage", so the next launch reloads the thumbnail
 * if that file still exists. Tapping the thumbnail asks for storage permission and opens the album
 * only when the whole request is granted.
 */
package com.obdato.xiangji.ui.activity.xiangji;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.obdato.xiangji.R;
import com.obdato.xiangji.base.BaseActivity;
import com.obdato.xiangji.databinding.ActivityCameraBinding;
import com.obdato.xiangji.ui.activity.album.MyAlbumActivity;
import com.obdato.xiangji.utils.PermissionInterceptor;
import com.obdato.xiangji.utils.help.FileUtil;
import com.obdato.xiangji.utils.help.Toasty;
import com.obdato.xiangji.utils.help.ViewClickHelp;
import com.obdato.xiangji.view.dialog.DialogXUtils;

/**
 * @Description: 拍照
 */
public class CameraActivity extends BaseActivity<ActivityCameraBinding> implements View.OnClickListener {
    private float moveX, moveY;
    /**
     * Watermark key to show. It stays "tip_mark1" when the intent carries no value and changes
     * only through a non-empty dialog choice.
     */
    private String waterTip = "tip_mark1";
    /**
     * Position in the ratio cycle in onClick: 1 means the next tap selects 9:16, 2 selects 1:1,
     * and 3 selects 3:4.
     */
    private int size = 1;
    /**
     * True while the torch is on; it decides which flash icon is shown.
     */
    private boolean isFlashON = false;

    @Override
    public void initParam() {
        super.initParam();
        // With no extras at all, the default key is kept; getString also falls back to "tip_mark1"
        // when the key is absent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            waterTip = bundle.getString("waterTip", "tip_mark1");
            LogUtils.e("jiejie", waterTip);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(false).init();
        // Binding the view to this activity's lifecycle lets CameraView open and close the camera
        // along with it, so there are no manual open or close calls here.
        binding.cameraView.setLifecycleOwner(this);
        binding.cameraView.setPictureFormat(PictureFormat.JPEG);
        // The stored path must still be an existing file before it is loaded, so a deleted photo
        // leaves the thumbnail as the layout defines it.
        String image = SPUtils.getInstance().getString("lastImage");
        if (ObjectUtils.isNotEmpty(image) && FileUtils.isFile(image)) {
            Glide.with(this).load(image).into(binding.img);
        }

        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(PictureResult result) {
                super.onPictureTaken(result);
                // Returns without saving while the view still reports a capture in progress.
                if (binding.cameraView.isTakingPicture()) {
                    return;
                }
                // A null bitmap, from bytes that fail to decode, skips both the preview update and
                // the save.
                Bitmap bitmap = ImageUtils.bytes2Bitmap(result.getData());
                if (bitmap != null) {
                    binding.img.setImageBitmap(bitmap);
                    // The file name comes from the current time to the millisecond, so two shots
                    // within one second keep two files.
                    String path = FileUtil.getImageDirPath(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss.SSS"));
                    // The toast and the "lastImage" update happen only when the write succeeds, so
                    // a failed save keeps the previous thumbnail path.
                    boolean isSave = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
                    if (isSave) {
                        Toasty.showCenter("图片已保存到相册");
                        SPUtils.getInstance().put("lastImage", path);
                    }
                }
            }
        });
        // Applies the initial key; later changes come only from the watermark dialog in onClick.
        binding.watermark.setChangeFocus(waterTip);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(this);
        binding.btnChangeSize.setOnClickListener(this);
        binding.btnToggle.setOnClickListener(this);
        binding.btnCaptureShot.setOnClickListener(this);
        binding.imgFlash.setOnClickListener(this);
        binding.tvWaterMark.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.img, this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        } else if (view.getId() == R.id.btn_change_size) {
            // Example: starting at 1, three taps give 9:16 (size 2), then 1:1 (size 3), then 3:4
            // (size 1), each with its matching icon.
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
            // A camera switch is ignored while a snapshot is being captured.
            if (binding.cameraView.isTakingPicture()) {
                return;
            }
            binding.cameraView.toggleFacing();
        } else if (view.getId() == R.id.btn_capture_shot) {
            if (binding.cameraView.isTakingPicture()) {
                return;
            }
            // Captures a snapshot of the preview rather than a full sensor picture; the result
            // arrives in onPictureTaken.
            binding.cameraView.takePictureSnapshot();
        } else if (view.getId() == R.id.img_flash) {
            isFlashON = !isFlashON;
            if (isFlashON) {
                binding.imgFlash.setImageResource(R.drawable.flash_open);
                // TORCH keeps the light on continuously instead of firing only at capture.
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
                // An empty selection is ignored, so the current watermark stays.
                if (ObjectUtils.isNotEmpty(text)){
                    waterTip = text;
                    binding.watermark.setChangeFocus(waterTip);
                }
            }).show(this);
        }
    }

    /**
     * 检查权限
     */
    public void checkPermission() {
        // A denial or partial grant does nothing; the album opens only when all storage
        // permissions are granted.
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .interceptor(new PermissionInterceptor())
                .request((permissions, all) -> {
                    if (all) {
                        MyAlbumActivity.startAlbum(this);
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout resource for this screen.
        return R.layout.activity_camera;
    }
}
