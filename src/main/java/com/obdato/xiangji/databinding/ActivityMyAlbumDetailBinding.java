/*
 * View binding for the album detail screen: the bar, back button and title, two image views, and a
 * bottom row holding share and save entries plus a right-hand text, all found once by id.
 */
package com.obdato.xiangji.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.obdato.xiangji.R;

public final class ActivityMyAlbumDetailBinding implements ViewBinding {
    private final View rootView;
    public final View llBarLayout;
    public final ImageView imgBack;
    public final TextView title;
    /**
     * imgPic and imgPicMp4 are separate ImageViews with distinct ids, so the screen can fill
     * either one.
     */
    public final ImageView imgPic;
    public final ImageView imgPicMp4;
    public final LinearLayout llBottom;
    public final LinearLayout llShare;
    public final LinearLayout llSave;
    public final TextView tvRight;

    /**
     * Each field is read once; the binding keeps no link to the layout other than the root and
     * these references.
     */
    private ActivityMyAlbumDetailBinding(View rootView) {
        this.rootView = rootView;
        this.llBarLayout = rootView.findViewById(R.id.llBarLayout);
        this.imgBack = rootView.findViewById(R.id.img_back);
        this.title = rootView.findViewById(R.id.title);
        this.imgPic = rootView.findViewById(R.id.imgPic);
        this.imgPicMp4 = rootView.findViewById(R.id.imgPicMp4);
        this.llBottom = rootView.findViewById(R.id.ll_bottom);
        this.llShare = rootView.findViewById(R.id.ll_share);
        this.llSave = rootView.findViewById(R.id.ll_save);
        this.tvRight = rootView.findViewById(R.id.tv_right);
    }

    /**
     * BindingUtil looks this method up by reflection, so its name and View parameter have to stay.
     */
    public static ActivityMyAlbumDetailBinding bind(View rootView) {
        return new ActivityMyAlbumDetailBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
