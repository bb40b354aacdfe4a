/*
 * View binding for the main screen: the three tab views and the video button, each found once by
 * id from the root.
 */
package com.obdato.xiangji.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.obdato.xiangji.R;

public final class ActivityMainBinding implements ViewBinding {
    private final View rootView;
    public final LinearLayout llTabHome;
    public final LinearLayout llTabSu;
    public final LinearLayout llTabMe;
    /**
     * Held as a TextView; the view with id btn_video has to be a TextView or construction throws
     * ClassCastException.
     */
    public final TextView btnVideo;

    private ActivityMainBinding(View rootView) {
        this.rootView = rootView;
        this.llTabHome = rootView.findViewById(R.id.llTabHome);
        this.llTabSu = rootView.findViewById(R.id.llTabSu);
        this.llTabMe = rootView.findViewById(R.id.llTabMe);
        this.btnVideo = rootView.findViewById(R.id.btn_video);
    }

    /**
     * Found by name through reflection in BindingUtil.
     */
    public static ActivityMainBinding bind(View rootView) {
        return new ActivityMainBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
