/*
 * View binding for the feedback screen: the back button, the phone and text inputs, and the commit
 * button, each found once by id.
 */
package com.obdato.xiangji.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.obdato.xiangji.R;

public final class ActivityFeedBackBinding implements ViewBinding {
    private final View rootView;
    public final ImageView imgBack;
    public final EditText edtPhone;
    public final EditText ediText;
    public final TextView btnCommit;

    private ActivityFeedBackBinding(View rootView) {
        this.rootView = rootView;
        this.imgBack = rootView.findViewById(R.id.img_back);
        this.edtPhone = rootView.findViewById(R.id.edtPhone);
        this.ediText = rootView.findViewById(R.id.ediText);
        this.btnCommit = rootView.findViewById(R.id.btn_commit);
    }

    /**
     * Reached through reflection from BindingUtil by the name bind and a View parameter; each call
     * makes a new object.
     */
    public static ActivityFeedBackBinding bind(View rootView) {
        return new ActivityFeedBackBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
