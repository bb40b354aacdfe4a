/*
 * Shows toasts with a view built in code: a rounded, translucent black box with white 15sp text.
 * show places it 50dp above the bottom with a caller-chosen duration, and showCenter places it
 * 20dp above centre for the short duration. Both use the application context from Utils, so no
 * activity is needed.
 */
package com.obdato.xiangji.utils.help;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class Toasty {
    public static void show(String string, int duration){
        Toast toast= new Toast(Utils.getApp());
        toast.setDuration(duration);
        toast.setGravity(Gravity.BOTTOM, 0, dp2px(50));
        toast.setView(createTextToastView(string));
        toast.show();
    }

    public static void showCenter(String string){
        Toast toast= new Toast(Utils.getApp());
        toast.setDuration(Toast.LENGTH_SHORT);
        // A negative y offset moves the toast up from the centre.
        toast.setGravity(Gravity.CENTER, 0, -dp2px(20));
        toast.setView(createTextToastView(string));
        toast.show();
    }

    private static View createTextToastView(String msg){
        // RoundRectShape takes one x and one y radius per corner, so eight equal values round all
        // four corners by 8dp.
        float[] radiusArray = new float[8];
        float radius = dp2px(8);
        for (int i = 0; i < radiusArray.length; i++) {
            radiusArray[i] = radius;
        }
        RoundRectShape roundRectShape = new RoundRectShape(radiusArray, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        // Alpha 0x91 (145 of 255) on black makes the box about 57% opaque.
        shapeDrawable.getPaint().setColor(Color.argb(0x91, 0x00, 0x00, 0x00));//设置背景颜色
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);//设置填充样式
        shapeDrawable.getPaint().setAntiAlias(true);
        shapeDrawable.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);

        FrameLayout layout = new FrameLayout(Utils.getApp());
        ViewGroup.LayoutParams lp=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(lp);
        layout.setPadding(dp2px(18),dp2px(14),dp2px(18),dp2px(14));
        layout.setBackground(shapeDrawable);

        TextView textView = new TextView(Utils.getApp());
        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setTextSize(15f);
        textView.setText(msg);
        // Adds 4dp between lines, and the multiplier of 1 keeps the normal line height.
        textView.setLineSpacing(dp2px(4),1f);
        textView.setTextColor(0xffffffff);

        layout.addView(textView);
        return layout;
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 50dp is 137.5 + 0.5, which truncates to 138px.
     */
    private static int dp2px(float value) {
        return (int) (Utils.getApp().getResources().getDisplayMetrics().density * value + 0.5f);
    }

}
