/*
 * Measures its children in a box whose height is derived from the offered width and a width:height
 * ratio. The ratio comes from the sizeRatio attribute at inflation, or from setSizeRatio later,
 * which requests a new layout pass.
 */
package com.obdato.xiangji.view.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.obdato.xiangji.R;

/**
 * A FrameLayout whose height follows its width at the ratio width:height, given as "3:4" in the
 * sizeRatio attribute or through setSizeRatio.
 */
public class RatioFrameLayout extends FrameLayout {
    /**
     * The ratio is 3:4 when the attribute is absent.
     */
    private int ratioWidth = 3;
    private int ratioHeight = 4;

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout);
        String ratio = a.getString(R.styleable.RatioFrameLayout_sizeRatio);
        a.recycle();
        if (ratio != null) {
            // "9 : 16" parses to 9 and 16, since each side is trimmed.
            String[] parts = ratio.split(":");
            ratioWidth = Integer.parseInt(parts[0].trim());
            ratioHeight = Integer.parseInt(parts[1].trim());
        }
    }

    public void setSizeRatio(int width, int height) {
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // Integer division rounds down: width 300 gives 400 at 3:4, 533 at 9:16 and 300 at 1:1.
        int height = width * ratioHeight / ratioWidth;
        // The parent's height spec is ignored; both sizes are passed on as exact.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }
}
