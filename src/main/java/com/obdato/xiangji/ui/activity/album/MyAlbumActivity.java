/*
 * Scans the app's image directory on a pool thread and shows its files newest first in a
 * three-column grid, with a full-width sticky date header before each day's files. requestDataList
 * calls getAlbumList off the UI thread, then builds dataList on the UI thread by putting a header
 * ahead of the first file of each date, and refreshes the adapter. A first load starts from
 * initListener. Later loads run in onResume only while the static needAlbum flag is set, which
 * lets the detail screen ask for a rescan. Tapping an item opens the detail screen with that
 * item's file path.
 */
package com.obdato.xiangji.ui.activity.album;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.jay.widget.StickyHeaders;
import com.jay.widget.StickyHeadersGridLayoutManager;
import com.obdato.xiangji.R;
import com.obdato.xiangji.base.BaseActivity;
import com.obdato.xiangji.databinding.ActivityMyAlbumBinding;
import com.obdato.xiangji.utils.help.FileUtil;
import com.obdato.xiangji.utils.help.ThreadPoolManager;
import com.obdato.xiangji.utils.help.ViewClickHelp;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyAlbumActivity extends BaseActivity<ActivityMyAlbumBinding> {

    private MyAlbumAdapter mAdapter;
    private final List<AlbumBean> dataList = new ArrayList<>();
    /**
     * Shared across screens: when set, the next onResume rescans the directory and then clears it.
     */
    public static boolean needAlbum = false;

    public static void startAlbum(FragmentActivity activity) {
        ActivityUtils.startActivity(MyAlbumActivity.class);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(true).init();

        mAdapter = new MyAlbumAdapter(dataList);
        // Headers get all three spans in the lookup below, so each date starts its own row. For
        // example, [header, a, b, c, d] gives the header a full row, a to c the next row, and d a
        // row of its own.
        StickyHeadersGridLayoutManager<MyAlbumAdapter> gridLayoutManager = new StickyHeadersGridLayoutManager<>(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mAdapter.isStickyHeader(position)) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        binding.listView.setLayoutManager(gridLayoutManager);
        binding.listView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Runs after initView has created mAdapter, which requestDataList needs for its empty
        // view.
        requestDataList();
        binding.imgBack.setOnClickListener(v -> finish());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AlbumBean albumBean = (AlbumBean) adapter.getItem(position);
            if (null != albumBean) {
                if (ViewClickHelp.isOKClick()) {
                    MyAlbumDetailActivity.startActivity(MyAlbumActivity.this, albumBean.getFilePath());
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only when asked to, so returning from the detail screen without deleting does
        // not rescan.
        if (needAlbum) {
            requestDataList();
            needAlbum = false;
        }
    }

    private void requestDataList() {
        // Without both storage permissions nothing is scanned and only the empty layout shows; no
        // permission is requested here.
        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            mAdapter.setEmptyView(R.layout.view_empty);
            return;
        }
        loading();
        // The directory scan runs on the pool thread; dataList is the adapter's own backing list,
        // so it is cleared and filled on the UI thread, just before notifyDataSetChanged.
        ThreadPoolManager.getInstance().execute(() -> {
            List<AlbumBean> albumList = getAlbumList();
            ThreadUtils.runOnUiThread(() -> {
                dataList.clear();
                if (albumList.size() > 0) {
                    for (int i = 0; i < albumList.size(); i++) {
                        // albumList is sorted by time and the date comes from that time, so files
                        // of one day sit next to each other. A header is therefore added only
                        // before each date's first file. For example, dates 05-02, 05-02, 05-01
                        // give header 05-02, f1, f2, header 05-01, f3.
                        if (!containsTime(albumList.get(i).getFileTime())) {
                            dataList.add(new AlbumBean(1, albumList.get(i).getFileTime()));
                        }
                        dataList.add(albumList.get(i));
                    }
                }
                hideLoading();
                // The empty layout is set only when no files were found; otherwise the grid shows
                // headers and items.
                if (dataList.size() == 0) {
                    mAdapter.setEmptyView(R.layout.view_empty);
                }
                mAdapter.notifyDataSetChanged();
            });
        });
    }

    /**
     * Linear scan over headers and items alike, both of which carry the date string, so the cost
     * grows with the list size for each file.
     */
    private boolean containsTime(String time) {
        for (AlbumBean albumBean : dataList) {
            if (albumBean.getFileTime().equals(time)) {
                return true;
            }
        }
        return false;
    }

    private List<AlbumBean> getAlbumList() {
        List<AlbumBean> albumBeans = new ArrayList<>();
        // The listing is not recursive; every entry it returns becomes a grid item.
        for (File file : FileUtils
                .listFilesInDir(
                        FileUtil.getImageDirPath(), false)) {
            LogUtils.e("jiejie", file.getAbsolutePath());
            LogUtils.e(file.getAbsolutePath());
            AlbumBean albumBean =
                    new AlbumBean(0, file.getAbsolutePath(), TimeUtils.millis2String(file.lastModified(), "yyyy-MM-dd"), file.lastModified());
            albumBeans.add(albumBean);
        }

        // newest first
        Collections.sort(albumBeans,
                (lhs, rhs) -> Long.compare(rhs.getFileTimeLong(), lhs.getFileTimeLong()));

        return albumBeans;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_album;
    }

    /**
     * Type 0 rows bind a thumbnail and type 1 rows bind a date title; implementing StickyHeaders
     * lets the layout manager pin the type 1 rows.
     */
    private static class MyAlbumAdapter extends BaseMultiItemQuickAdapter<AlbumBean, BaseViewHolder> implements StickyHeaders {

        private boolean isEdit; // 是否是编辑模式

        public boolean isEdit() {
            return isEdit;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
        }

        public MyAlbumAdapter(List<AlbumBean> data) {
            super(data);

            addItemType(0, R.layout.item_album);
            addItemType(1, R.layout.item_album_title);
        }

        @Override
        protected void convert(BaseViewHolder helper, AlbumBean item) {
            if (item.getItemType() == 0) {
                ImageView img = helper.getView(R.id.item_img);
                ImageView mp4Icon = helper.getView(R.id.item_is_mp4);
                // Center-crops the thumbnail first, then rounds it with a 6dp radius converted to
                // pixels for the current display density.
                Glide.with(img.getContext())
                        .load(Uri.fromFile(new File(item.getFilePath())))
                        .transform(
                                new MultiTransformation<>(
                                        new CenterCrop(),
                                        new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getContext().getResources().getDisplayMetrics())))
                        ).into(img);
                // Videos are recognized only by a lowercase .mp4 suffix, which shows the play-icon
                // overlay.
                mp4Icon.setVisibility(item.getFilePath().endsWith(".mp4") ? View.VISIBLE : View.GONE);
            } else if (item.getItemType() == 1) {
                helper.setText(R.id.itemTitleName, item.getFileTime());
            }
        }

        @Override
        public boolean isStickyHeader(int position) {
            // Guards the empty list, which the layout manager may query before data arrives.
            if (getData().size() == 0) return false;
            return getData().get(position).getItemType() == 1;
        }
    }

}
