/*
 * Shows one media file whose path arrives in the "picPath" extra. The title shows its
 * last-modified time, Glide loads it, and the bottom bar offers share, save to the system album,
 * and delete. An .mp4 file also gets a play overlay that opens an external video player. If the
 * path is empty or not a file, the activity finishes at once. Deleting sets
 * MyAlbumActivity.needAlbum so the grid rescans when it resumes.
 */
package com.obdato.xiangji.ui.activity.album;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.obdato.xiangji.R;
import com.obdato.xiangji.base.BaseActivity;
import com.obdato.xiangji.databinding.ActivityMyAlbumDetailBinding;
import com.obdato.xiangji.utils.help.FileUtil;
import com.obdato.xiangji.utils.help.Toasty;
import com.obdato.xiangji.view.dialog.DialogXUtils;

import java.io.File;

public class MyAlbumDetailActivity extends BaseActivity<ActivityMyAlbumDetailBinding> implements View.OnClickListener{
    private String mPicPath;

    public static void startActivity(Activity activity, String picPath) {
        Intent intent = new Intent(activity, MyAlbumDetailActivity.class);
        // The key must match the one read in initParam.
        intent.putExtra("picPath", picPath);
        activity.startActivity(intent);
    }

    @Override
    public void initParam() {
        super.initParam();
        // initView reads mPicPath, so this must run before it.
        mPicPath = getIntent().getStringExtra("picPath");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(true).init();

        // Both checks must pass; otherwise nothing is shown, and the share, save and delete
        // controls stay hidden while the activity closes.
        if (ObjectUtils.isNotEmpty(mPicPath) && FileUtils.isFile(mPicPath)) {
            File file = new File(mPicPath);
            binding.title.setText(TimeUtils.millis2String(file.lastModified()));
            Glide.with(this)
                    .asBitmap()
                    .load(Uri.fromFile(file))
                    .into(binding.imgPic);
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.tvRight.setVisibility(View.VISIBLE);

            // The overlay's listener is always set, but the overlay is visible, and so clickable,
            // only for .mp4 paths.
            binding.imgPicMp4.setVisibility(mPicPath.endsWith(".mp4") ? View.VISIBLE : View.GONE);
            binding.imgPicMp4.setOnClickListener(this);
        } else {
            finish();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
        binding.llSave.setOnClickListener(this);
        binding.tvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.ll_share) {
            // Checks again that the file exists, since it may have gone since the screen opened;
            // if it has, the tap does nothing. The MIME type is chosen by the .mp4 suffix.
            if (FileUtils.isFile(mPicPath)) {
                if (mPicPath.endsWith(".mp4")) {
                    shareFile(UriUtils.file2Uri(new File(mPicPath)), this);
                } else {
                    shareImage(UriUtils.file2Uri(new File(mPicPath)), this);
                }
            }
        } else if (v.getId() == R.id.imgPicMp4) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(this, "com.xiaoluaiyue.daka.fileprovider", new File(mPicPath));
                } else {
                    uri = Uri.fromFile(new File(mPicPath));
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 临时权限
                intent.setDataAndType(uri, "video/*");
                startActivity(intent);
            } catch (Exception e) {
                Toasty.showCenter("播放异常" + e.getMessage());
            }
        } else if (v.getId() == R.id.ll_save) {
            // The last argument is true for images and false for .mp4 files; the toast tells
            // whether the save worked.
            if (FileUtil.saveMedia2Album(this, new File(mPicPath), !mPicPath.endsWith(".mp4"))) {
                Toasty.showCenter("已保存到系统相册");
            } else {
                Toasty.showCenter("保存失败");
            }
        } else if (v.getId() == R.id.tv_right) {
            // 删除判断
            DialogXUtils.createTipDialog("确定删除当前图片吗？", "取消", "确定", index -> {
                // Only index 1 deletes. The flag is set before finish so the grid's onResume
                // rescans; the result of the delete is not checked.
                if (index == 1) {
                    MyAlbumActivity.needAlbum = true;
                    FileUtils.delete(mPicPath);
                    finish();
                }
            })
                    .show(this);
        }
    }

    /**
     * Wraps an ACTION_SEND with a video type in a chooser. The chooser starts only if some
     * activity handles the underlying intent; otherwise the tap has no effect.
     */
    public void shareFile(Uri imagePath, Context context) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 临时权限
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, imagePath);
        shareIntent.setType("video/*");
        Intent chooser = Intent.createChooser(shareIntent, "分享");
        if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(chooser);
        }
    }

    /**
     * Same flow as shareFile, but sent as an image MIME type.
     */
    public void shareImage(Uri imagePath, Context context) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 临时权限
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, imagePath);
        shareIntent.setType("image/*");
        Intent chooser = Intent.createChooser(shareIntent, "分享");
        if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(chooser);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_album_detail;
    }

}
