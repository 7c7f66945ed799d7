/*
 * Shows take-bike task batches, one row per OperationItem, with city, batch id, plate, success
 * count, batch type and a school address. SimpleListAdapter drives it: onCreateHolder inflates and
 * binds a row through createTakeBikeTaskHolder, and onViewHolderUpdate fills it through
 * bindTakeBikeTaskHolder. The batch type picks both the status label text and whether the address
 * line shows.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.putin.OperationItem;
import com.cytavel.android.bos.bicycle.model.entity.putin.OperationTypeItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TakeBikeTaskListAdapter extends SimpleListAdapter {
    protected ViewHolder createTakeBikeTaskHolder(int i, ViewGroup viewGroup) {
        AppMethodBeat.i(94847);
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.business_bicycle_item_take_bike_task_list, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        ButterKnife.bind(viewHolder, inflate);
        AppMethodBeat.o(94847);
        return viewHolder;
    }

    protected void bindTakeBikeTaskHolder(ViewHolder viewHolder, int i) {
        AppMethodBeat.i(94848);
        OperationItem operationItem = (OperationItem) getItem(i);
        viewHolder.cityNameTV.setText(operationItem.getCityName());
        // The task name field shows the batch id, not a name.
        viewHolder.taskNameTV.setText(operationItem.getOperationBatchId());
        viewHolder.carNoTV.setText(operationItem.getLicensePlate());
        // The count is turned into a string to fill the format resource's argument. A count of 12
        // passes "12".
        viewHolder.takeBikeNumTV.setText(viewHolder.getString(R.string.item_take_bike_num_2, String.valueOf(operationItem.getSuccessCount())));
        // Looks up the label for the batch type code. An empty or null result hides the status
        // line below.
        String typeName = OperationTypeItem.getTypeName(operationItem.getOperationBatchType());
        TextView textView = viewHolder.tvBikeStatus;
        // The status line hides when the batch type has no
        // name, but its text is still set.
        textView.setVisibility(TextUtils.isEmpty(typeName) ? View.GONE : View.VISIBLE);
        viewHolder.tvBikeStatus.setText(viewHolder.getString(R.string.bike_take_type_in, typeName));
        // The address line shows only for the OperateByNewSchool type id. Visibility is set in
        // both cases so a recycled row does not keep an earlier state.
        viewHolder.tvSchoolAddress.setVisibility(operationItem.getOperationBatchType() == OperationTypeItem.OperateByNewSchool.getTypeId() ? View.VISIBLE : View.GONE);
        // A null area name is replaced by an empty string; otherwise the %s formatting behind
        // getString would print the word null.
        viewHolder.tvSchoolAddress.setText(viewHolder.getString(R.string.business_bicycle_school_address, operationItem.getCollegeAreaName() == null ? "" : operationItem.getCollegeAreaName()));
        AppMethodBeat.o(94848);
    }

    @Override // com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter
    protected ItemHolder onCreateHolder(int i, ViewGroup viewGroup) {
        AppMethodBeat.i(94850);
        ItemHolder createTakeBikeTaskHolder = createTakeBikeTaskHolder(i, viewGroup);
        AppMethodBeat.o(94850);
        return createTakeBikeTaskHolder;
    }

    @Override // com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter
    protected void onViewHolderUpdate(ItemHolder itemHolder, int i) {
        AppMethodBeat.i(94849);
        // The cast holds because this adapter's onCreateHolder builds only ViewHolder.
        bindTakeBikeTaskHolder((ViewHolder) itemHolder, i);
        AppMethodBeat.o(94849);
    }

    /**
     * Fields are package-private so the binding class in this package can set and clear them.
     */
    static class ViewHolder extends SimpleListAdapter.ItemHolder {
        @BindView(2131427480)
        TextView carNoTV;
        @BindView(2131427513)
        TextView cityNameTV;
        @BindView(2131428886)
        TextView takeBikeNumTV;
        @BindView(2131428923)
        TextView taskNameTV;
        @BindView(2131429137)
        TextView tvBikeStatus;
        @BindView(2131429541)
        TextView tvSchoolAddress;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
