/*
 * Adds drag-to-reorder to a SingleTypeRecycleAdapter through ItemTouchHelper. getMovementFlags
 * allows dragging in four directions when the list uses a GridLayoutManager and only up and down
 * otherwise, and it always turns swiping off. onMove reorders the adapter's data list in place,
 * tells the adapter, and then passes the updated list to the optional listener. onSwiped stays
 * empty because no swipe flags are ever returned.
 */
package com.cytavel.android.component.common.adapter.recycler;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Collections;
import java.util.List;

/**
 * 拖拽排序
 * 实例：
 * DragItemCallback dragItemCallback = new DragItemCallback(adapter);
 * ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragItemCallback);
 * itemTouchHelper.attachToRecyclerView(recyclerView);
 */

public class DragItemCallback extends ItemTouchHelper.Callback {

    private SingleTypeRecycleAdapter adapter;
    /**
     * Both flag fields are recomputed on every getMovementFlags call and are read only there.
     */
    private int dragFlags;
    private int swipeFlags;
    private OnDataChangedListener listener;

    public interface OnDataChangedListener<T> {
        void onDataChanged(List<T> dataSource);
    }

    public DragItemCallback(SingleTypeRecycleAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        AppMethodBeat.i(76532);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipeFlags = 0;

        } else {
            // 只允许上下拖动
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            // 不允许滑动
            swipeFlags = 0;
        }

        int flags = makeMovementFlags(dragFlags, swipeFlags);
        AppMethodBeat.o(76532);
        return flags;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder1, RecyclerView.ViewHolder viewHolder2) {
        AppMethodBeat.i(76533);
        int fromPosition = viewHolder1.getAdapterPosition();
        int toPosition = viewHolder2.getAdapterPosition();
        // 交换数组两个元素
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(adapter.getDataSource(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(adapter.getDataSource(), i, i - 1);
            }
        }
        // The data is reordered before the notification, so the adapter rebinds from the new
        // order. Returning true tells ItemTouchHelper the move was applied.
        adapter.notifyItemMoved(fromPosition, toPosition);
        // ItemTouchHelper calls onMove each time the dragged item passes another, so the listener
        // can fire several times during one drag.
        if (listener != null) {
            listener.onDataChanged(adapter.getDataSource());
        }
        AppMethodBeat.o(76533);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }
}
