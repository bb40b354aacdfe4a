/*
 * View binding for the text screen: the back button, the title and a TextView that holds the
 * document body, each found once by id.
 */
package com.obdato.xiangji.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.obdato.xiangji.R;

public final class ActivityWebTextBinding implements ViewBinding {
    private final View rootView;
    public final ImageView imgBack;
    public final TextView textTitle;
    public final TextView textWebView;

    private ActivityWebTextBinding(View rootView) {
        this.rootView = rootView;
        this.imgBack = rootView.findViewById(R.id.img_back);
        this.textTitle = rootView.findViewById(R.id.text_title);
        // A TextView despite its name, so the body is set as plain text.
        this.textWebView = rootView.findViewById(R.id.text_web_view);
    }

    public static ActivityWebTextBinding bind(View rootView) {
        return new ActivityWebTextBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
