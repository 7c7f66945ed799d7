/*
 * Shows a drop-down list of filter options where one option can be chosen. The current choice is
 * marked with a check view and colored text. Tapping an option tells the listener its position and
 * data, records its value as the selection, redraws the list and closes the window. The chosen row
 * is matched by FilterData value, not by position.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.FilterData;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class TaskListSingleFilterPopWindow extends PopupWindow {
    private SingleFilterChangeListener listener;
    /**
     * The value starts at 0, so until a value is set, the option whose value is 0 is drawn as
     * chosen.
     */
    private int selectedValue = 0;
    private SingleTypeRecycleAdapter adapter;

    public TaskListSingleFilterPopWindow(Context context) {
        AppMethodBeat.i(85288);
        View rootView = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_single_filter_pop, null, false);
        setContentView(rootView);
        RecyclerView recyclerView = rootView.findViewById(R.id.filter_recycle_view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SingleTypeRecycleAdapter(context, R.layout.business_bicycle_item_task_filter_pop) {
            // The row whose value equals selectedValue gets the visible check view and blue text,
            // and every other row gets grey text. The divider is hidden only on the last row.
            public void bindFilterItem(CommonViewHolder commonViewHolder, FilterData filterData, int position) {
                AppMethodBeat.i(85284);
                TextView textView = (TextView) commonViewHolder.getView(R.id.filter_name);
                textView.setText(filterData.getNameRes());
                View statusView = commonViewHolder.getView(R.id.filter_check_status);
                if (selectedValue == filterData.getValue()) {
                    statusView.setVisibility(View.VISIBLE);
                    textView.setTextColor(context.getResources().getColor(R.color.color_FF0084FF));
                } else {
                    statusView.setVisibility(View.GONE);
                    textView.setTextColor(context.getResources().getColor(R.color.color_666666));
                }
                View divider = commonViewHolder.getView(R.id.list_divider);
                if (position == getItemCount() - 1) {
                    divider.setVisibility(View.GONE);
                } else {
                    divider.setVisibility(View.VISIBLE);
                }
                AppMethodBeat.o(85284);
            }

            // The listener runs before selectedValue changes, so during the callback the field
            // still holds the previous choice. The position passed on is the row's index in the
            // adapter's data.
            public boolean onFilterItemClick(View view, FilterData filterData, int position) {
                AppMethodBeat.i(85283);
                if (listener != null) {
                    listener.onFilterChange(position, filterData);
                }
                selectedValue = filterData.getValue();
                notifyDataSetChanged();
                dismiss();
                AppMethodBeat.o(85283);
                return true;
            }

            @Override
            public void onBind(CommonViewHolder holder, Object o, int position) {
                AppMethodBeat.i(85285);
                FilterData filterData = (FilterData) o;
                bindFilterItem(holder, filterData, position);
                AppMethodBeat.o(85285);
            }

            @Override
            public boolean onItemClick(View v, Object o, int position) {
                AppMethodBeat.i(85286);
                boolean ret = onFilterItemClick(v, (FilterData) o, position);
                AppMethodBeat.o(85286);
                return ret;
            }
        };
        recyclerView.setAdapter(adapter);
        setOutsideTouchable(true);
        setFocusable(false);
        // With outside touch enabled and a background drawable set, PopupWindow can close itself
        // when the user touches outside it.
        setBackgroundDrawable(new BitmapDrawable());
        rootView.findViewById(R.id.filter_pop_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(85287);
                ClickTracker.trackClick(v);
                dismiss();
                AppMethodBeat.o(85287);
            }
        });
        AppMethodBeat.o(85288);
    }

    public TaskListSingleFilterPopWindow(Context context, int selectedValue) {
        this(context);
        // The chosen value is set after the main constructor has built the adapter; no rows are
        // bound yet, so the first bind already uses it.
        this.selectedValue = selectedValue;
    }

    public void setSelectedValue(int selectedValue) {
        // Nothing is redrawn here; rows that are already bound show the new choice only when they
        // are bound again.
        this.selectedValue = selectedValue;
    }

    public void setFilterChangeListener(SingleFilterChangeListener listener) {
        this.listener = listener;
    }

    public void setFilterData(List<? extends FilterData> filterData) {
        AppMethodBeat.i(85289);
        // The list goes to the adapter through updateData and is then redrawn, and each row is
        // marked using the current selectedValue.
        adapter.updateData(filterData);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(85289);
    }

    public interface SingleFilterChangeListener {
        void onFilterChange(int position, FilterData filterData);
    }

}
