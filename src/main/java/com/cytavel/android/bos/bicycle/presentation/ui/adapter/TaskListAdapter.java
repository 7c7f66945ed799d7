/*
 * Lists operation tasks, one row per OperationItem, showing the place and batch id as the title,
 * the bike count, the date and a more icon. SimpleListAdapter asks onCreateHolder for rows and
 * onViewHolderUpdate to fill them, and each passes to the create or bind helper here. The
 * showMoreImage flag is read on each bind.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.putin.OperationItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class TaskListAdapter extends SimpleListAdapter {
    /**
     * Read on each bind to choose between VISIBLE and INVISIBLE for the more icon. It defaults to
     * false.
     */
    private boolean showMoreImage;

    protected ViewHolder createTaskHolder(int i, ViewGroup viewGroup) {
        AppMethodBeat.i(94860);
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.business_bicycle_item_task_list, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        // Binding must come before the return, since bindTaskHolder uses the fields directly.
        ButterKnife.bind(viewHolder, inflate);
        AppMethodBeat.o(94860);
        return viewHolder;
    }

    protected void bindTaskHolder(ViewHolder viewHolder, int i) {
        AppMethodBeat.i(94861);
        OperationItem operationItem = (OperationItem) getItem(i);
        // A hidden icon keeps its space and the row text does not shift.
        viewHolder.moreImageView.setVisibility(this.showMoreImage ? View.VISIBLE : View.INVISIBLE);
        // The place name and the batch id fill the two arguments of the item_task_name format, in
        // that order.
        viewHolder.taskNameTV.setText(viewHolder.getString(R.string.item_task_name, operationItem.getOperationPlaceName(), operationItem.getOperationBatchId()));
        viewHolder.taskProgressTV.setText(viewHolder.getString(R.string.item_total_bike, String.valueOf(operationItem.getOperationBikeNumber())));
        // The value goes to new Date, so it is read as milliseconds since the epoch. Only year,
        // month and day are shown, so two times within one day look the same.
        viewHolder.taskDateTV.setText(DateTimeUtils.formatDate(new Date(operationItem.getOperationTime()), "yyyy-MM-dd"));
        AppMethodBeat.o(94861);
    }

    @Override // com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter
    protected ItemHolder onCreateHolder(int i, ViewGroup viewGroup) {
        AppMethodBeat.i(94863);
        ItemHolder createTaskHolder = createTaskHolder(i, viewGroup);
        AppMethodBeat.o(94863);
        return createTaskHolder;
    }

    @Override // com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter
    protected void onViewHolderUpdate(ItemHolder itemHolder, int i) {
        AppMethodBeat.i(94862);
        // The cast holds because createTaskHolder returns only this ViewHolder.
        bindTaskHolder((ViewHolder) itemHolder, i);
        AppMethodBeat.o(94862);
    }

    /**
     * Package-private fields let the binding class in this package set and clear them.
     */
    static class ViewHolder extends SimpleListAdapter.ItemHolder {
        @BindView(2131428390)
        ImageView moreImageView;
        @BindView(2131428901)
        TextView taskDateTV;
        @BindView(2131428923)
        TextView taskNameTV;
        @BindView(2131428925)
        TextView taskProgressTV;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
