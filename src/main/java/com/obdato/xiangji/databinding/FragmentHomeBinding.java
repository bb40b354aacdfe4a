/*
 * View binding for the home tab: the bar, the RecyclerView, the location text, the right-hand
 * group with its refresh image, and the weather title, icon and message, each found once by id.
 */
package com.obdato.xiangji.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.obdato.xiangji.R;

public final class FragmentHomeBinding implements ViewBinding {
    private final View rootView;
    public final View llBarLayout;
    public final RecyclerView listView;
    /**
     * A missing id in the layout leaves this field null instead of failing here.
     */
    public final TextView tvGetWeizhi;
    public final LinearLayout llHomeRight;
    public final ImageView refresh;
    public final TextView tvWeatherTitle;
    public final ImageView imgWeather;
    public final TextView tvWeatherMsg;

    /**
     * The views are searched for under the given root only, so a layout that nests an include
     * under another id would not be found.
     */
    private FragmentHomeBinding(View rootView) {
        this.rootView = rootView;
        this.llBarLayout = rootView.findViewById(R.id.llBarLayout);
        this.listView = rootView.findViewById(R.id.list_view);
        this.tvGetWeizhi = rootView.findViewById(R.id.tv_get_weizhi);
        this.llHomeRight = rootView.findViewById(R.id.ll_home_right);
        this.refresh = rootView.findViewById(R.id.refresh);
        this.tvWeatherTitle = rootView.findViewById(R.id.tvWeatherTitle);
        this.imgWeather = rootView.findViewById(R.id.imgWeather);
        this.tvWeatherMsg = rootView.findViewById(R.id.tvWeatherMsg);
    }

    /**
     * Reached through reflection from BindingUtil by name and View parameter; a new object comes
     * back each call.
     */
    public static FragmentHomeBinding bind(View rootView) {
        return new FragmentHomeBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
