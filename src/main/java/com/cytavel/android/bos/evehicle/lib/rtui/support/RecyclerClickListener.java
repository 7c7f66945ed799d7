/*
 * Routes item clicks and long presses in a RecyclerView to two optional callbacks that receive the
 * item's ViewHolder. attach registers this object as the RecyclerView's child attach listener, so
 * children get it as their click and long-click listener; detach removes those listeners and drops
 * every reference. Each press posts a runnable to the RecyclerView, which resolves the holder and
 * calls the callback later on the UI thread. Once detach nulls recyclerView, new presses and
 * pending runnables do nothing.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.support;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 给RecyclerView的子项设置点击和长按事件
 */
public class RecyclerClickListener implements RecyclerView.OnChildAttachStateChangeListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * Null before attach and after detach; onClick, onLongClick and both runnables check it so
     * late events are dropped.
     */
    private RecyclerView recyclerView;
    private ClickCallback clickCallback;
    private LongClickCallback longClickCallback;

    /**
     * Either callback may be null; that gesture then gets no listener on the children.
     */
    public RecyclerClickListener(@Nullable ClickCallback clickCallback,
                                 @Nullable LongClickCallback longClickCallback) {
        this.clickCallback = clickCallback;
        this.longClickCallback = longClickCallback;
    }

    /**
     * Requires a prior attach, as it reads recyclerView without a check.
     */
    public void detach() {
        AppMethodBeat.i(102646);
        int count = recyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = recyclerView.getChildAt(i);
            child.setOnClickListener(null);
            child.setOnLongClickListener(null);
        }
        recyclerView.removeOnChildAttachStateChangeListener(this);
        recyclerView = null;
        clickCallback = null;
        longClickCallback = null;

        AppMethodBeat.o(102646);
    }

    public void attach(RecyclerView recyclerView) {
        AppMethodBeat.i(102645);
        this.recyclerView = recyclerView;
        recyclerView.addOnChildAttachStateChangeListener(this);
        // Children already present are wired here only when the RecyclerView is attached to a
        // window; later children are wired by onChildViewAttachedToWindow.
        if (recyclerView.isAttachedToWindow()) {
            int count = recyclerView.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = recyclerView.getChildAt(i);
                if (clickCallback != null) {
                    child.setOnClickListener(this);
                }
                if (longClickCallback != null) {
                    child.setOnLongClickListener(this);
                }
            }
        }
        AppMethodBeat.o(102645);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        AppMethodBeat.i(102647);
        if (clickCallback != null) {
            view.setOnClickListener(this);
        }
        if (longClickCallback != null) {
            view.setOnLongClickListener(this);
        }
        AppMethodBeat.o(102647);
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        AppMethodBeat.i(102648);
        // Both listeners are cleared whichever callbacks exist, so a view leaving the list stops
        // reporting here.
        view.setOnClickListener(null);
        view.setOnLongClickListener(null);
        AppMethodBeat.o(102648);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(102649);
        // The click is reported to ClickTracker before the detach check, so it is tracked even
        // when no callback will run.
        ClickTracker.trackViewOnClick(v);
        if (recyclerView == null) {
            AppMethodBeat.o(102649);
            return;
        }
        recyclerView.post(new ClickRunnable(v));
        AppMethodBeat.o(102649);
    }

    @Override
    public boolean onLongClick(View v) {
        boolean post = false;
        AppMethodBeat.i(102650);
        if (recyclerView == null) {
            AppMethodBeat.o(102650);
            return post;
        }
        // The post result is returned as the consumed flag: true when queued, so the platform does
        // not also fire a click for this press; after detach it returns false.
        post = recyclerView.post(new LongClickRunnable(v));
        AppMethodBeat.o(102650);
        return post;
    }

    private class LongClickRunnable implements Runnable {
        private View view;

        public LongClickRunnable(View view) {
            this.view = view;
        }

        @Override
        public void run() {
            AppMethodBeat.i(102644);
            // Taking the view and nulling the field makes each runnable deliver once and stop
            // holding the view.
            View targetView = view;
            view = null;
            if (recyclerView == null || targetView == null) {
                AppMethodBeat.o(102644);
                return;
            }
            // The holder is looked up when the runnable runs, not when the press happened, so the
            // callback sees the holder's state at that moment.
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(targetView);
            if (viewHolder == null) {
                AppMethodBeat.o(102644);
                return;
            }
            if (longClickCallback != null) {
                longClickCallback.onItemLongClick(viewHolder);
            }
            AppMethodBeat.o(102644);
        }
    }

    private class ClickRunnable implements Runnable {
        private View view;

        public ClickRunnable(View view) {
            this.view = view;
        }

        @Override
        public void run() {
            AppMethodBeat.i(102643);
            View targetView = view;
            view = null;
            if (recyclerView == null || targetView == null) {
                AppMethodBeat.o(102643);
                return;
            }
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(targetView);
            if (viewHolder == null) {
                AppMethodBeat.o(102643);
                return;
            }
            if(clickCallback != null) {
                clickCallback.onItemClick(viewHolder);
            }
            AppMethodBeat.o(102643);
        }
    }

    public interface ClickCallback {
        void onItemClick(RecyclerView.ViewHolder viewHolder);
    }

    public interface LongClickCallback {
        void onItemLongClick(RecyclerView.ViewHolder viewHolder);
    }
}
