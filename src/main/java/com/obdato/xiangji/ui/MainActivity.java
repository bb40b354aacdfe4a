/*
 * Main screen: it holds three tab fragments in one container and switches them by showing one and
 * hiding the rest. The agreement flag in preferences decides whether the privacy dialog appears.
 * Camera screens start only after the camera permission is granted, carrying the chosen watermark
 * tag. againLocation chains location, then a weather request on a pool thread, then writes both
 * results into Constant, the preferences and the home tab on the main thread.
 */
package com.obdato.xiangji.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.hjq.permissions.XXPermissions;
import com.obdato.xiangji.R;
import com.obdato.xiangji.base.BaseActivity;
import com.obdato.xiangji.databinding.ActivityMainBinding;
import com.obdato.xiangji.model.bean.WeatherDto;
import com.obdato.xiangji.ui.activity.xiangji.CameraActivity;
import com.obdato.xiangji.ui.activity.xiangji.CameraVideoActivity;
import com.obdato.xiangji.ui.fragment.CeSuFragment;
import com.obdato.xiangji.ui.fragment.HomeFragment;
import com.obdato.xiangji.ui.fragment.MeFragment;
import com.obdato.xiangji.utils.PermissionInterceptor;
import com.obdato.xiangji.utils.help.Constant;
import com.obdato.xiangji.utils.help.HttpUtil;
import com.obdato.xiangji.utils.help.ThreadPoolManager;
import com.obdato.xiangji.utils.lbs.LocationUtils;
import com.obdato.xiangji.view.dialog.DialogXUtils;

import java.io.IOException;

/**
 * The launcher: tabs Home, 测速 and Me over one container, the video button between them, and the
 * agreement dialog until the user agrees.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Created with each activity object; after recreation initView swaps in the fragments the
     * fragment manager restored.
     */
    private final Fragment[] fragments = {new HomeFragment(), new CeSuFragment(), new MeFragment()};
    private HomeFragment homeFragment;
    /**
     * The video button reuses this tag, which starts as tip_mark1 and changes with each
     * gotoCameraActivity call.
     */
    private String lastWaterTip = "tip_mark1";

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A recreated activity gets its tabs back from the fragment manager.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Tags tab0 to tab2 key the restore; adding again without this check would stack duplicate
        // fragments in id_fl.
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
            } else {
                transaction.add(R.id.id_fl, fragments[i], "tab" + i);
            }
        }
        // commitNow adds the fragments at once, so showTab's show and hide act on fragments that
        // are already added.
        transaction.commitNow();
        // The cast relies on index 0 holding a HomeFragment, which holds both for a new array and
        // for the fragment restored under tag tab0.
        homeFragment = (HomeFragment) fragments[0];
        showTab(0);
        // The flag reads false until it is stored, so the dialog appears on every launch until the
        // user confirms; any answer other than 1 closes the activity.
        if (!SPUtils.getInstance().getBoolean("agree")) {
            DialogXUtils.createPrivacyTipDialog(confirm -> {
                if (confirm == 1) {
                    SPUtils.getInstance().put("agree", true);
                } else {
                    finish();
                }
            }).show(this);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.llTabHome.setOnClickListener(v -> showTab(0));
        binding.llTabSu.setOnClickListener(v -> showTab(1));
        binding.llTabMe.setOnClickListener(v -> showTab(2));
        binding.btnVideo.setOnClickListener(v -> openCamera(CameraVideoActivity.class, lastWaterTip));
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Ordered like fragments, so index i picks both the fragment and its tab view.
        View[] tabs = {binding.llTabHome, binding.llTabSu, binding.llTabMe};
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            // Only the chosen tab view is marked selected; the other two are cleared.
            tabs[i].setSelected(i == index);
        }
        // Applied at once so the visible fragment matches the selected tab before the click
        // handler returns.
        transaction.commitNow();
    }

    /**
     * Stores waterTip first, so a later video-button press opens the video camera with the same
     * template.
     */
    public void gotoCameraActivity(String waterTip) {
        lastWaterTip = waterTip;
        openCamera(CameraActivity.class, waterTip);
    }

    private void openCamera(Class<?> cls, String waterTip) {
        // The interceptor shows an explanation dialog before the system prompt; the camera screen
        // starts only when all requested permissions are granted, and a partial grant or a denial
        // does nothing here.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .interceptor(new PermissionInterceptor())
                .request((permissions, all) -> {
                    if (all) {
                        // The tag travels as the extra named waterTip.
                        startActivity(new Intent(this, cls).putExtra("waterTip", waterTip));
                    }
                });
    }

    /**
     * Locates the device, then asks the weather service for that place; each result goes into
     * Constant, the preferences and the home header as it arrives, and a failure keeps the last.
     */
    public void againLocation() {
        // Each located result replaces Constant.currentLocation and is stored as JSON so it can be
        // read back later.
        LocationUtils.getLocation(this, info -> {
            Constant.currentLocation = info;
            SPUtils.getInstance().put("locationJson", GsonUtils.toJson(info));
            // The header is refreshed with the new place before the weather arrives.
            homeFragment.refreshWeatherText();
            // The network call runs on a pool thread so the main thread is not blocked.
            ThreadPoolManager.getInstance().execute(() -> {
                try {
                    // The query is joined from the coordinates, for example latitude 30.5 and
                    // longitude 114.3 give /weather?lat=30.5&lon=114.3.
                    WeatherDto weather = GsonUtils.fromJson(HttpUtil.request("/weather?lat=" + info.getLatitude() + "&lon=" + info.getLongitude(), null), WeatherDto.class);
                    // The results are written back on the main thread because the home tab's views
                    // are updated there.
                    ThreadUtils.runOnUiThread(() -> {
                        Constant.currentWeather = weather;
                        SPUtils.getInstance().put("weatherJson", GsonUtils.toJson(weather));
                        homeFragment.refreshWeatherText();
                    });
                } catch (IOException | RuntimeException e) {
                    LogUtils.e(e);
                }
            });
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The layout holds the id_fl container that the tab fragments are added to.
        return R.layout.activity_main;
    }
}
