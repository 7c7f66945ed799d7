/*
 * Shows one row per AssignRecordSubItem: a title with its task type name, plus three slots for
 * yesterday's finished count, the total, and the assigned target. onCreateHolder inflates the
 * shared assigned-task row layout, binds its views through ButterKnife and fixes their text sizes.
 * onViewHolderUpdate then casts the list entry and fills the slots. Only the third slot can be
 * clicked, and only when a listener was set through setListener before the row was bound; the
 * click passes the row's item back to that listener.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter.dailywork;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.dailywork.AssignRecordSubItem;
import com.cytavel.android.bos.bicycle.presentation.ui.view.dailywork.AssignedTaskSubItemView;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AddAssignedTaskWorkerDetailAdapter extends SimpleListAdapter {

    /**
     * Callback that receives the bound AssignRecordSubItem when the target slot of its row is
     * tapped.
     */
    public interface OnAssignRecordClickListener {
        void onAssignRecordClick(AssignRecordSubItem item);
    }

    private OnAssignRecordClickListener listener;

    static class ViewHolder extends SimpleListAdapter.ItemHolder {
        @BindView(R.id.item_title)
        TextView itemTitleTV;
        @BindView(R.id.sut_item_1)
        AssignedTaskSubItemView subItemView1;
        @BindView(R.id.sut_item_2)
        AssignedTaskSubItemView subItemView2;
        @BindView(R.id.sut_item_3)
        AssignedTaskSubItemView subItemView3;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected SimpleListAdapter.ItemHolder onCreateHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94909);
        // The position is passed on, but the layout does not depend on it; every row gets the same
        // holder type.
        ViewHolder viewHolder = createViewHolder(position, parent);
        AppMethodBeat.o(94909);
        return viewHolder;
    }

    protected ViewHolder createViewHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94906);

        // attachToRoot is false, so the parent's layout params apply but the list itself decides
        // when to attach the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_assigned_task, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Fills the annotated fields; before this runs the sub-item fields are null and the size
        // calls below would fail.
        ButterKnife.bind(viewHolder, view);

        // Sizes are given as dimension resource ids and set once per holder here, so binding only
        // changes text.
        viewHolder.subItemView1.setTitleTextSize(R.dimen.text_size_H6);
        viewHolder.subItemView1.setSubTitleTextSize(R.dimen.text_size_9);

        viewHolder.subItemView2.setTitleTextSize(R.dimen.text_size_H6);
        viewHolder.subItemView2.setSubTitleTextSize(R.dimen.text_size_9);

        viewHolder.subItemView3.setTitleTextSize(R.dimen.text_size_H6);
        viewHolder.subItemView3.setSubTitleTextSize(R.dimen.text_size_9);

        AppMethodBeat.o(94906);
        return viewHolder;
    }

    @Override
    protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder itemHolder, int position) {
        AppMethodBeat.i(94908);
        // The cast holds because onCreateHolder only ever creates this ViewHolder type.
        bindViewHolder((ViewHolder) itemHolder, position);
        AppMethodBeat.o(94908);
    }

    protected void bindViewHolder(ViewHolder viewHolder, int position) {
        AppMethodBeat.i(94907);

        // The adapter's data must hold AssignRecordSubItem entries, or this cast throws
        // ClassCastException.
        final AssignRecordSubItem item = (AssignRecordSubItem) getItem(position);
        //任务类型
        viewHolder.itemTitleTV.setText(item.getTaskTypeName());
        //昨日完成
        viewHolder.subItemView1.setTitle(viewHolder.getString(R.string.item_assigned_done_task_yesterday));
        viewHolder.subItemView1.setCount(String.valueOf(item.getPreFinishNum()));
        viewHolder.subItemView1.setSubTitle(viewHolder.getString(R.string.item_assigned_done_task_yesterday_num));
        //总数
        viewHolder.subItemView2.setTitle(viewHolder.getString(R.string.item_assigned_total_num));
        viewHolder.subItemView2.setCount(String.valueOf(item.getTotalNum()));
        viewHolder.subItemView2.setSubTitle(viewHolder.getString(R.string.item_assigned_total_num_info));
        //指派目标
        viewHolder.subItemView3.setTitle(viewHolder.getString(R.string.item_assigned_target));
        // TextUtils.isEmpty is true for both null and "". With assignGuid "" and assignNum 5 the
        // slot shows the not-set text, not 5; a non-empty guid shows the number even when it is 0.
        if (TextUtils.isEmpty(item.getAssignGuid())) {
            viewHolder.subItemView3.setCount(viewHolder.getString(R.string.item_assigned_target_not_set));
        } else {
            viewHolder.subItemView3.setCount(String.valueOf(item.getAssignNum()));
        }
        viewHolder.subItemView3.setSubTitle(viewHolder.getString(R.string.item_assigned_target_info));
        // A click listener is attached only if one exists at bind time, so setListener must come
        // before binding for the slot to respond.
        if (listener != null) {
            viewHolder.subItemView3.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(94903);
                    ClickTracker.trackClick(v);
                    // Reads the field again at click time, so setting the listener to null later
                    // stops callbacks without rebinding.
                    if (listener != null) {
                        // item is the final local captured for this bind, so the callback receives
                        // the record shown when the row was last bound.
                        listener.onAssignRecordClick(item);
                    }
                    AppMethodBeat.o(94903);
                }
            });
        }

        AppMethodBeat.o(94907);
    }

    public void setListener(OnAssignRecordClickListener listener) {
        this.listener = listener;
    }
}
