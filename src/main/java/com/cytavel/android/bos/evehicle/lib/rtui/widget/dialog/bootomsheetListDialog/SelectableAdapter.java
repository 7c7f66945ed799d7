/*
 * Adds click-to-toggle selection to a RecyclerView adapter. Attaching creates a click helper that
 * sends row clicks to onItemClick, which flips the clicked position through setItemSelected.
 * Selection is kept by position in a sparse array, and binding marks each row view as selected or
 * not. Each change is reported to an optional SelectionListener with the row's view holder, and in
 * single-select mode every other selected position is cleared first.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.bootomsheetListDialog;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;

import com.cytavel.android.bos.evehicle.lib.rtui.support.RecyclerClickListener;

public abstract class SelectableAdapter<V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V>
        implements RecyclerClickListener.ClickCallback {

    /**
     * Keyed by adapter position, so it does not follow items that move; missing keys read as
     * unselected.
     */
    private final SparseBooleanArray selectedPositions = new SparseBooleanArray();

    private RecyclerView recyclerView;

    private RecyclerClickListener clickHelper;

    private boolean multiSelectEnabled;

    private SelectionListener selectionListener;

    public interface SelectionListener {
        void onItemSelected(RecyclerView.ViewHolder itemViewHolder);

        void onItemDeselected(RecyclerView.ViewHolder itemViewHolder);
    }

    private void notifyDeselected(int position) {
        if (selectionListener == null || recyclerView == null) {
            return;
        }

        // Only rows that currently have a view holder are reported, so a change to an off-screen
        // position updates state without a callback.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            selectionListener.onItemDeselected(viewHolder);
        }
    }

    private void notifySelected(int position) {
        if (selectionListener == null || recyclerView == null) {
            return;
        }

        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            selectionListener.onItemSelected(viewHolder);
        }
    }

    public void setItemSelected(int position, boolean selected) {
        if (position < 0 || position > getItemCount()) {
            return;
        }

        // With position 1 selected, selecting 3 first clears 1, rebinds it and reports its
        // deselection, then selects 3.
        if (!isMultiSelectEnabled()) {
            int count = getItemCount();
            for (int i = 0; i < count; i++) {
                if (selectedPositions.get(i) && i != position) {
                    selectedPositions.put(i, false);
                    notifyItemChanged(i);
                    notifyDeselected(i);
                }
            }
        }

        // Returning here avoids a rebind and a duplicate callback when the state is already as
        // requested; in single-select mode other rows have still been cleared above.
        if (selectedPositions.get(position) == selected) {
            return;
        }
        selectedPositions.put(position, selected);
        notifyItemChanged(position);
        if (selected) {
            notifySelected(position);
        } else {
            notifyDeselected(position);
        }
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setMultiSelectEnabled(boolean multiSelectEnabled) {
        this.multiSelectEnabled = multiSelectEnabled;
    }

    public boolean isMultiSelectEnabled() {
        return multiSelectEnabled;
    }

    public boolean isSelected(int position) {
        return selectedPositions.get(position);
    }

    @Override
    @CallSuper
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Keeps the RecyclerView for the view-holder lookups in the notify methods, and hooks
        // clicks on its rows to this adapter.
        this.recyclerView = recyclerView;
        clickHelper = new RecyclerClickListener(this, null);
        clickHelper.attach(this.recyclerView);
    }

    @Override
    public void onBindViewHolder(V holder, int position) {
        boolean selected = isSelected(position);
        // Marks the row view selected so that state-based drawables can reflect the selection.
        holder.itemView.setSelected(selected);

    }

    @Override
    @CallSuper
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        this.recyclerView = recyclerView;
        // Detaches and drops the click helper; attaching again creates a fresh one.
        clickHelper.detach();
        clickHelper = null;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder itemViewHolder) {
        // A click flips the row's state, which in single-select mode also clears any other
        // selected row.
        setItemSelected(itemViewHolder.getAdapterPosition(), !isSelected(itemViewHolder.getAdapterPosition()));
    }
}
