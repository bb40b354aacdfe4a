/*
 * Binds each WatermarkBean to one item_watermark row, showing the bean's image resource in
 * item_img and its title in item_name.
 */
package com.obdato.xiangji.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdato.xiangji.R;
import com.obdato.xiangji.model.bean.WatermarkBean;

import java.util.List;

public class WatermarkAdapter extends BaseQuickAdapter<WatermarkBean, BaseViewHolder> {
    public WatermarkAdapter(String TAG, List<WatermarkBean> data) {
        // The TAG argument is not passed on; only the layout and the data list reach
        // BaseQuickAdapter.
        super(R.layout.item_watermark, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WatermarkBean item) {
        // setImageResource returns the holder, so both view updates chain in one statement for
        // every bound row.
        holder.setImageResource(R.id.item_img, item.getImgId())
                .setText(R.id.item_name, item.getTitle());
    }
}
