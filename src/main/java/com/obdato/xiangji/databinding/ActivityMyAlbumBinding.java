/*
 * View binding for the album list screen: the bar, the back button and the RecyclerView, each
 * found once by id.
 */
package com.obdato.xiangji.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.obdato.xiangji.R;

public final class ActivityMyAlbumBinding implements ViewBinding {
    private final View rootView;
    public final View llBarLayout;
    public final ImageView imgBack;
    public final RecyclerView listView;

    private ActivityMyAlbumBinding(View rootView) {
        this.rootView = rootView;
        this.llBarLayout = rootView.findViewById(R.id.llBarLayout);
        this.imgBack = rootView.findViewById(R.id.img_back);
        // A layout without list_view leaves this field null, so callers would fail only on first
        // use.
        this.listView = rootView.findViewById(R.id.list_view);
    }

    public static ActivityMyAlbumBinding bind(View rootView) {
        return new ActivityMyAlbumBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
