/*
 * A base RecyclerView adapter that keeps a selected flag for each adapter position. When it is
 * attached, it installs a RecyclerClickListener whose item clicks come back to onItemClick and
 * toggle that row. setItemSelected updates the stored flag, asks for the row to be redrawn and
 * informs the SelectionListener. When multi-select mode is off, selecting one row first clears
 * every other selected row. onBindViewHolder shows the stored flag through the row view's selected
 * state.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.adapter;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.util.SparseBooleanArray;

import com.cytavel.android.bos.evehicle.lib.rtui.support.RecyclerClickListener;

public abstract class SingleSelectAdapter<V extends ViewHolder> extends RecyclerView.Adapter<V> implements RecyclerClickListener.ClickCallback {

    /**
     * Flags are keyed by adapter position and are not shifted when rows are inserted or removed,
     * so they stay with the old indices. Positions never stored read as false.
     */
    private final SparseBooleanArray selectedPositions = new SparseBooleanArray();

    private boolean multiSelectMode;

    private SelectionListener listener;


    private RecyclerView recyclerView;

    private RecyclerClickListener selectionHelper;

    /**
     * Only rows that are laid out get a callback, because findViewHolderForAdapterPosition returns
     * null for off-screen positions. Their stored state still changes. No callback is made while
     * the adapter is not attached to a RecyclerView.
     */
    private void dispatchDeselected(int position) {
        if (listener == null || recyclerView == null) {
            return;
        }
        final ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            listener.onItemDeselected(viewHolder);
        }
    }

    /**
     * Mirrors dispatchDeselected: the callback reaches only rows that are currently laid out, and
     * nothing is sent while detached.
     */
    private void dispatchSelected(int position) {
        if (listener == null || recyclerView == null) {
            return;
        }
        final ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            listener.onItemSelected(viewHolder);
        }
    }

    public void setItemSelected(int position, boolean selected) {
        if (position < 0 || position > getItemCount()) {
            return;
        }

        // In single-select mode, every other selected row is cleared, redrawn and reported as
        // deselected. This runs before the early return below, so it also happens when the target
        // row's state does not change.
        if (!isMultiSelectMode()) {
            final int chosenItemCount = getItemCount();
            for (int i = 0; i < chosenItemCount; i++) {
                if (selectedPositions.get(i) && i != position) {
                    selectedPositions.put(i, false);
                    notifyItemChanged(i);
                    dispatchDeselected(i);
                }
            }
        }

        // Setting the state a row already has causes no redraw and no callback.
        if (selectedPositions.get(position) == selected) {
            return;
        }

        selectedPositions.put(position, selected);
        notifyItemChanged(position

        );

        if (selected) {
            dispatchSelected(position);
        } else {
            dispatchDeselected(position);
        }
    }

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }

    public boolean isMultiSelectMode() {
        return multiSelectMode;
    }

    public boolean isItemSelected(int position) {
        return selectedPositions.get(position);
    }

    @CallSuper
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        this.recyclerView = recyclerView;
        // The helper is given this adapter as its click callback, so taps on attached rows arrive
        // at onItemClick. It is rebuilt on every attach and released in
        // onDetachedFromRecyclerView.
        selectionHelper = new RecyclerClickListener(this, null);
        selectionHelper.attach(recyclerView);
    }

    @Override
    public void onBindViewHolder(V holder, int position) {
        // Subclasses that override this should call super, or the row's selected state will not
        // follow the stored flag.
        final boolean selected = isItemSelected(position

        );
        holder.itemView.setSelected(selected);
    }

    @CallSuper
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        this.recyclerView = null;
        selectionHelper.detach();
        selectionHelper = null;
    }

    @Override
    public void onItemClick(ViewHolder holder) {
        // Toggles the tapped row. If the holder has no adapter position, getAdapterPosition
        // returns -1 and setItemSelected returns at its position < 0 check.
        setItemSelected(holder.getAdapterPosition(), !isItemSelected(holder.getAdapterPosition()));

    }

    public interface SelectionListener {

        void onItemSelected(RecyclerView.ViewHolder viewHolder);

        void onItemDeselected(RecyclerView.ViewHolder viewHolder);
    }
}
