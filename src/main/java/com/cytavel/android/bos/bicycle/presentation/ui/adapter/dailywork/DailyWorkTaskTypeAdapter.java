/*
 * Shows task-type rows, each with a title, a count and a background that marks whether the type is
 * selected. onCreateHolder inflates the row and binds its three views through ButterKnife.
 * onViewHolderUpdate fills them from the DailyWorkTaskItem at that position. Selection is read
 * from each item, so changing the highlight means changing the items' selected state and binding
 * the rows again.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter.dailywork;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.uimodel.DailyWorkTaskItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DailyWorkTaskTypeAdapter extends SimpleListAdapter {
    static class ViewHolder extends SimpleListAdapter.ItemHolder {
        @BindView(2131428981)
        TextView titleTV;
        @BindView(2131427557)
        TextView countTV;
        @BindView(2131427554)
        LinearLayout contentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    protected ViewHolder createViewHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94938);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_daily_work_task_type, parent, false);
        ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder, view);
        AppMethodBeat.o(94938);
        return holder;
    }

    protected void bindViewHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(94939);
        DailyWorkTaskItem item = (DailyWorkTaskItem) getItem(position);
        holder.titleTV.setText(item.getTitle());
        // String.valueOf shows the count as digits, so 7 appears as "7". Without it, setText would
        // treat an int count as a string resource id.
        holder.countTV.setText(String.valueOf(item.getCount()));
        // Both branches set a background, so a reused holder never keeps the selected look of an
        // earlier row.
        if (item.isSelected()) {
            holder.contentLayout.setBackgroundResource(R.drawable.business_bicycle_shape_bg_b_radius_5);
        } else {
            holder.contentLayout.setBackgroundResource(R.drawable.business_bicycle_shape_bg_gg_radius_5);
        }
        AppMethodBeat.o(94939);
    }

    @Override
    protected com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter.ItemHolder onCreateHolder(int i, ViewGroup viewGroup) {
        AppMethodBeat.i(94941);
        // Returns this adapter's own ViewHolder, so the cast in onViewHolderUpdate succeeds.
        ViewHolder holder = createViewHolder(i, viewGroup);
        AppMethodBeat.o(94941);
        return holder;
    }

    @Override
    protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder itemHolder, int i) {
        AppMethodBeat.i(94940);
        bindViewHolder((ViewHolder) itemHolder, i);
        AppMethodBeat.o(94940);
    }
}
