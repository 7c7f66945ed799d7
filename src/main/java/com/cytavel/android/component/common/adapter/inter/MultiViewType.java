/*
 * Plain serializable holder for an item's view type and span size, both starting at 0;
 * MultiViewTypeRecycleAdapter reads them to pick a layout and to report spans.
 */
package com.cytavel.android.component.common.adapter.inter;

import java.io.Serializable;

/**
 * 多布局Adapter中每个Item的数据对象
 */
public class MultiViewType implements Serializable {

    private int viewType = 0;
    private int spanSize = 0;

    public int getSpanSize() {
        return spanSize;
    }

    public int getViewType() {
        return viewType;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

}
