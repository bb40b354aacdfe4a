/*
 * Profile tab listing six rows that all share this fragment as their click listener. onClick
 * matches the tapped view's id against each row. Four rows open screens: feedback, about, the
 * album and a text page. The user row and the private row both open WebTextActivity, with index 0
 * and 1 respectively. The update row only shows a centred toast.
 */
package com.obdato.xiangji.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.obdato.xiangji.R;
import com.obdato.xiangji.base.BaseTabFragment;
import com.obdato.xiangji.databinding.FragmentMeBinding;
import com.obdato.xiangji.ui.activity.album.MyAlbumActivity;
import com.obdato.xiangji.ui.activity.web.AboutUsActivity;
import com.obdato.xiangji.ui.activity.web.FeedBackActivity;
import com.obdato.xiangji.ui.activity.web.WebTextActivity;
import com.obdato.xiangji.utils.help.Toasty;

public class MeFragment extends BaseTabFragment<FragmentMeBinding>  implements View.OnClickListener {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_me;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Pads the title view for the status bar and draws dark status-bar icons over the light
        // header.
        ImmersionBar.with(this).titleBar(binding.barView).statusBarDarkFont(true).init();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Every row routes to the single onClick below, so a newly added row also needs a branch
        // there.
        binding.llMeKefu.setOnClickListener(this);
        binding.llMeAbout.setOnClickListener(this);
        binding.llMeAlbum.setOnClickListener(this);
        binding.llMeUpdate.setOnClickListener(this);
        binding.llMeUser.setOnClickListener(this);
        binding.llMePrivate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id outside these six branches falls through and does nothing.
        if (v.getId()==R.id.ll_me_kefu){
            ActivityUtils.startActivity(FeedBackActivity.class);
        }else if (v.getId()==R.id.ll_me_about){
            ActivityUtils.startActivity(AboutUsActivity.class);
        }else if (v.getId()==R.id.ll_me_album){
            // Unlike the other screens, the album is started through its own helper and is given
            // the host activity.
            MyAlbumActivity.startAlbum(getLifecycleActivity());
        }else if (v.getId()==R.id.ll_me_update){
            // The toast text is fixed, and no version check is made before showing it.
            Toasty.showCenter("暂无最新版本");
        }else if (v.getId()==R.id.ll_me_user){
            // WebTextActivity receives 0 from the user row here and 1 from the private row below.
            WebTextActivity.show(0);
        }else if (v.getId()==R.id.ll_me_private){
            WebTextActivity.show(1);
        }
    }
}
