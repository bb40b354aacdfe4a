/*
 * Stand-in for the StickyHeaders library (com.jay.widget), which no registry here serves: a plain
 * grid layout manager for an adapter that marks its headers; headers scroll with the list.
 */
package com.jay.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeadersGridLayoutManager<T extends RecyclerView.Adapter<?> & StickyHeaders> extends GridLayoutManager {

    public StickyHeadersGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
