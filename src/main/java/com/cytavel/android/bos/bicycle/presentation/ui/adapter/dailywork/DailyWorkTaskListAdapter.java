/*
 * Shows daily-work rows, each with a bike number and a line of tags for either fault types or
 * processing types. onCreateHolder inflates the row and binds its views. onViewHolderUpdate reads
 * the DailyWorkInfoItem at that position and uses the shared faultMode flag to pick which code
 * list to show. It hands that list to a new DailyWorkTagAdapter given the same flag, so the codes
 * are labelled from the matching config.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter.dailywork;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.dailywork.DailyWorkInfoItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class DailyWorkTaskListAdapter extends SimpleListAdapter {
    /**
     * Selects fault types over processing types for every row. The flag is read at bind time, so
     * after setFaultMode, rows already bound keep their old tags until they are bound again.
     */
    private boolean faultMode;

    static class ViewHolder extends SimpleListAdapter.ItemHolder {
        @BindView(2131428880)
        TagFlowLayout tagFlowLayout;
        @BindView(2131427427)
        TextView bikeNoTV;
        /**
         * Holds the tag adapter last attached to this row's flow layout. It is replaced on each
         * bind that has non-empty tags.
         */
        DailyWorkTagAdapter tagAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setFaultMode(boolean faultMode) {
        this.faultMode = faultMode;
    }

    protected ViewHolder createViewHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94932);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_daily_work_task, parent, false);
        ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder, view);
        AppMethodBeat.o(94932);
        return holder;
    }

    protected void bindViewHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(94933);
        // Items must be DailyWorkInfoItem objects, otherwise this cast throws ClassCastException.
        DailyWorkInfoItem item = (DailyWorkInfoItem) getItem(position);
        holder.bikeNoTV.setText(item.getBikeNo());
        List<Integer> tags = faultMode ? item.getFaultType() : item.getProcessType();
        // A null or empty list hides the tags. INVISIBLE rather than GONE keeps the tag area's
        // space in the layout.
        if (CollectionUtils.isEmpty(tags)) {
            holder.tagFlowLayout.setVisibility(View.INVISIBLE);
        } else {
            // A holder bound again may have been hidden earlier, so VISIBLE is set on every
            // bind.
            holder.tagFlowLayout.setVisibility(View.VISIBLE);
            // A fresh adapter is built on each bind because the tag list and mode can differ from
            // the row this holder showed before. When the tags are empty, the earlier adapter
            // stays attached but hidden.
            holder.tagAdapter = new DailyWorkTagAdapter(tags, faultMode);
            holder.tagFlowLayout.setAdapter(holder.tagAdapter);
        }
        AppMethodBeat.o(94933);
    }

    @Override
    protected com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter.ItemHolder onCreateHolder(int i, ViewGroup viewGroup) {
        AppMethodBeat.i(94935);
        ViewHolder holder = createViewHolder(i, viewGroup);
        AppMethodBeat.o(94935);
        return holder;
    }

    @Override
    protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder itemHolder, int i) {
        AppMethodBeat.i(94934);
        bindViewHolder((ViewHolder) itemHolder, i);
        AppMethodBeat.o(94934);
    }
}
