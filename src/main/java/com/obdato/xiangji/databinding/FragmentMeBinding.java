/*
 * View binding for the Me tab: a bar view and six TextView entries, each found once by id.
 */
package com.obdato.xiangji.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.obdato.xiangji.R;

public final class FragmentMeBinding implements ViewBinding {
    private final View rootView;
    public final View barView;
    /**
     * All six entries are typed TextView, so every view behind these ids has to be a TextView or
     * the constructor throws ClassCastException.
     */
    public final TextView llMeKefu;
    public final TextView llMeAbout;
    public final TextView llMeAlbum;
    public final TextView llMeUpdate;
    public final TextView llMeUser;
    public final TextView llMePrivate;

    private FragmentMeBinding(View rootView) {
        this.rootView = rootView;
        this.barView = rootView.findViewById(R.id.barView);
        this.llMeKefu = rootView.findViewById(R.id.ll_me_kefu);
        this.llMeAbout = rootView.findViewById(R.id.ll_me_about);
        this.llMeAlbum = rootView.findViewById(R.id.ll_me_album);
        this.llMeUpdate = rootView.findViewById(R.id.ll_me_update);
        this.llMeUser = rootView.findViewById(R.id.ll_me_user);
        this.llMePrivate = rootView.findViewById(R.id.ll_me_private);
    }

    /**
     * BindingUtil finds this method by its name and View parameter through reflection.
     */
    public static FragmentMeBinding bind(View rootView) {
        return new FragmentMeBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
