/*
 * Home tab showing a two-column grid of watermark templates beneath a location and weather header.
 * initView builds the adapter and picks the header state from the location permission.
 * initListener wires the taps and relies on mAdapter already existing. Tapping a template or the
 * refresh area calls into the host MainActivity, and the prompt asks for location permission.
 * initData copies cached location and weather JSON into the shared static fields of Constant, and
 * refreshWeatherText reads those same statics to fill the header.
 */
package com.obdato.xiangji.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;
import com.obdato.xiangji.R;
import com.obdato.xiangji.base.BaseTabFragment;
import com.obdato.xiangji.databinding.FragmentHomeBinding;
import com.obdato.xiangji.model.bean.WatermarkBean;
import com.obdato.xiangji.model.bean.WatermarkDataUtil;
import com.obdato.xiangji.model.bean.WeatherDto;
import com.obdato.xiangji.ui.MainActivity;
import com.obdato.xiangji.ui.adapter.WatermarkAdapter;
import com.obdato.xiangji.utils.PermissionInterceptor;
import com.obdato.xiangji.utils.help.Constant;
import com.obdato.xiangji.utils.help.ViewClickHelp;
import com.obdato.xiangji.utils.lbs.dto.LocationInfo;

public class HomeFragment extends BaseTabFragment<FragmentHomeBinding> {
    private WatermarkAdapter mAdapter;
    private MainActivity mainActivity;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if this fragment is attached to any activity other
        // than MainActivity.
        mainActivity= (MainActivity) activity;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(true).init();

        mAdapter = new WatermarkAdapter("", WatermarkDataUtil.getWatermarkList());

        // Two spans give two columns of templates that scroll vertically.
        binding.listView.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        binding.listView.setAdapter(mAdapter);

        // These two views are always shown opposite each other. The prompt is visible only while
        // fine and coarse location are not both granted, and the right-hand area is visible only
        // when they are.
        binding.tvGetWeizhi.setVisibility(PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION) ? View.GONE : View.VISIBLE);
        binding.llHomeRight.setVisibility(PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION) ? View.VISIBLE : View.GONE);

    }

    @Override
    public void initListener() {
        super.initListener();
        binding.llHomeRight.setOnClickListener(v -> {
            // If the fragment has no host yet, the tap does nothing.
            if (mainActivity!=null) mainActivity.againLocation();
        });

        binding.tvGetWeizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWeiZhiPermission();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A null item, for example at a position with no data, is ignored rather than
                // opening the camera.
                WatermarkBean item=(WatermarkBean) adapter.getItem(position);
                if (item==null)return;
                // The camera opens only when isOKClick returns true, and the template's tag is
                // passed on to choose the watermark.
                if (ViewClickHelp.isOKClick()) mainActivity.gotoCameraActivity(item.getTag());
            }
        });
    }

    private void getWeiZhiPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .interceptor(new PermissionInterceptor())
                .request((permissions, allGranted) -> {
                    // If only part of the permission set is granted, the header stays as it was
                    // and no new location is requested.
                    if (allGranted){
                        binding.tvGetWeizhi.setVisibility(View.GONE);
                        binding.llHomeRight.setVisibility(View.VISIBLE);
                        // Swaps the prompt for the right-hand area, then asks the host to fetch a
                        // location now that access exists.
                        mainActivity.againLocation();
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        // A missing key yields an empty string, which isNotEmpty skips. In that case the Constant
        // value keeps whatever it held before, possibly null.
        String locJson= SPUtils.getInstance().getString("locationJson","");
        String weatherJson= SPUtils.getInstance().getString("weatherJson","");

        if (ObjectUtils.isNotEmpty(locJson)) Constant.currentLocation = GsonUtils.fromJson(locJson,LocationInfo.class);
        if (ObjectUtils.isNotEmpty(weatherJson)) Constant.currentWeather = GsonUtils.fromJson(weatherJson,WeatherDto.class);

        refreshWeatherText();
    }

    //刷新天气地址字符串
    public void refreshWeatherText(){
        // Location and weather update independently, so a cached city can appear without weather,
        // and the refresh view appears only once a location exists.
        if (Constant.currentLocation!=null){
            binding.tvWeatherTitle.setText(Constant.currentLocation.getCity());
            binding.refresh.setVisibility(View.VISIBLE);
        }
        if (Constant.currentWeather!=null){
            binding.imgWeather.setImageResource(Constant.currentWeather.getWeatherIcon());
            // For example, text "Sunny" and temp 25 display as "Sunny 25".
            binding.tvWeatherMsg.setText(Constant.currentWeather.getText()+" "+Constant.currentWeather.getTemp());
        }
    }
}
