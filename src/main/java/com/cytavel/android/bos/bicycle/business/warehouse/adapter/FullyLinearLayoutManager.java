package com.cytavel.android.bos.bicycle.business.warehouse.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Linear manager that sizes itself to all its items, for a list inside a scrolling page, as
 * FullyGridLayoutManager does for grids.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        setAutoMeasureEnabled(true);
    }
}
