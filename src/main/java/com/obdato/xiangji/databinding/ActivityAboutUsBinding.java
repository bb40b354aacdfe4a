/*
 * View binding for the about screen: it looks up the back button, the title and the version text
 * once, by id, from the given root.
 */
package com.obdato.xiangji.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.obdato.xiangji.R;

public final class ActivityAboutUsBinding implements ViewBinding {
    private final View rootView;
    public final ImageView imgBack;
    public final TextView title;
    public final TextView tvCode;

    private ActivityAboutUsBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout lacks, so a field ends up null instead of
        // failing here.
        this.imgBack = rootView.findViewById(R.id.img_back);
        this.title = rootView.findViewById(R.id.title);
        this.tvCode = rootView.findViewById(R.id.tv_code);
    }

    public static ActivityAboutUsBinding bind(View rootView) {
        return new ActivityAboutUsBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
