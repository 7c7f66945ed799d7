/*
 * List adapter for multi-select filter options in which index 0 acts as "select all". bindHolder
 * colors each title by its item's selected flag. toggleSelection flips flags, keeps index 0
 * consistent with the others, and calls notifyDataSetChanged, which leads to rebinding through
 * onViewHolderUpdate and bindHolder. getSelectedItems reads the flags back. All of this relies on
 * every item from getItem being a SelectItemData.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.adapter;

import android.content.res.Resources;
import android.widget.TextView;

import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.scenicspot.base.adapter.SelectionAdapter;
import com.cytavel.resources.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FilterListAdapter extends SelectionAdapter {

    @Override
    protected void bindHolder(SelectionViewHolder holder, int position) {
        AppMethodBeat.i(2517);
        // The superclass binds first, so the color set below overrides any text color it applied.
        super.bindHolder(holder, position);
        SelectItemData selectItemData = (SelectItemData) getItem(position);
        if (selectItemData.isSelected()) {
            holder.titleView.setTextColor(holder.view.getResources().getColor(AppResources.color.color_B));
        } else {
            holder.titleView.setTextColor(holder.view.getResources().getColor(AppResources.color.color_M));
        }
        AppMethodBeat.o(2517);
    }

    // Position 0 is the "select all" item; it is kept in sync with the others.
    public void toggleSelection(int position, SelectItemData data) {
        AppMethodBeat.i(2518);
        // Tapping index 0 sets every item, index 0 included, to the opposite of index 0's current
        // flag.
        if (position == 0) {
            if (data.isSelected()) {
                for (int i = 0, size = getCount(); i < size; i++) {
                    ((SelectItemData) getItem(i)).setSelected(false);
                }
            } else {
                for (int i = 0, size = getCount(); i < size; i++) {
                    ((SelectItemData) getItem(i)).setSelected(true);
                }
            }
        } else {
            if (data.isSelected()) {
                data.setSelected(false);
                // Deselecting any other item means not all are selected, so index 0 is cleared as
                // well.
                if (getCount() > 0) {
                    SelectItemData item = (SelectItemData) getItem(0);
                    if (item.isSelected()) {
                        item.setSelected(false);
                    }
                }
            } else {
                data.setSelected(true);
            }

            // Index 0 is only ever set here; clearing it happens in the deselect branch. Example:
            // with four items where 1 and 2 are selected, selecting 3 gives the set {1, 2, 3},
            // whose size 3 equals 4 - 1, so index 0 is selected.
            if (getCount() > 1) {
                Set<Integer> selectedIndexSet = new HashSet<>();
                for (int i = 1, size = getCount(); i < size; i++) {
                    SelectItemData item = (SelectItemData) getItem(i);
                    if (item.isSelected()) {
                        selectedIndexSet.add(i);
                    }
                }
                if (selectedIndexSet.size() == getCount() - 1) {
                    SelectItemData item = (SelectItemData) getItem(0);
                    item.setSelected(true);
                }
            }
        }
        // Runs on every branch so all rows rebind with the new flags.
        notifyDataSetChanged();
        AppMethodBeat.o(2518);
    }

    // Skips the "select all" item at position 0.
    public List<SelectItemData> getSelectedItems() {
        AppMethodBeat.i(2519);
        List<SelectItemData> result = new ArrayList<>();
        // With only one item the loop body never runs and an empty list is returned.
        if (getCount() > 0) {
            for (int i = 1, size = getCount(); i < size; i++) {
                SelectItemData item = (SelectItemData) getItem(i);
                if (item.isSelected()) {
                    result.add(item);
                }
            }
        }
        AppMethodBeat.o(2519);
        return result;
    }

    @Override
    protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder holder, int position) {
        AppMethodBeat.i(2520);
        // The cast assumes every holder this adapter creates is a SelectionViewHolder.
        bindHolder((SelectionAdapter.SelectionViewHolder) holder, position);
        AppMethodBeat.o(2520);
    }
}
