/*
 * Shows a drop-down checklist of integer filter values with an "all" row on top, and reports the
 * confirmed set to a listener. Taps edit pendingValues only. showAsDropDown refreshes
 * pendingValues from selectedValues each time the window opens. The confirm button copies
 * pendingValues into selectedValues, notifies the listener and closes the window. Closing through
 * the background tap drops the pending edits.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.FilterData;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class TaskListMultiFilterPopWindow extends PopupWindow {
    private MultiFilterChangeListener listener;

    /**
     * Confirmed selection: it is handed to the listener and is the starting point for each new
     * showing.
     */
    private List<Integer> selectedValues = new ArrayList<>();
    /**
     * Edits made during the current showing; all row states are drawn from this list.
     */
    private List<Integer> pendingValues = new ArrayList<>();
    private MultiFilterAdapter adapter;

    public TaskListMultiFilterPopWindow(Context context) {
        AppMethodBeat.i(85279);
        View rootView = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_multi_filter_pop, null, false);
        setContentView(rootView);
        final RecyclerView recyclerView = rootView.findViewById(R.id.filter_recycle_view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MultiFilterAdapter(context);
        recyclerView.setAdapter(adapter);
        // With outside touch enabled and a background drawable set, PopupWindow can close itself
        // when the user touches outside it.
        setOutsideTouchable(true);
        setFocusable(false);
        setBackgroundDrawable(new BitmapDrawable());
        rootView.findViewById(R.id.filter_pop_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(85269);
                ClickTracker.trackClick(v);
                dismiss();
                AppMethodBeat.o(85269);
            }
        });
        rootView.findViewById(R.id.tv_confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(85270);
                ClickTracker.trackClick(v);
                // A copy is taken so that later edits to pendingValues do not change the list
                // already given to the listener.
                selectedValues = new ArrayList<>(pendingValues);
                if (listener != null) {
                    listener.onFilterChange(selectedValues);
                }
                dismiss();
                AppMethodBeat.o(85270);
            }
        });
        AppMethodBeat.o(85279);
    }

    /**
     * A non-null list is stored without a copy, but taps only change pendingValues, so the
     * caller's list is left untouched.
     */
    public TaskListMultiFilterPopWindow(Context context, List<Integer> selectedValues) {
        this(context);
        AppMethodBeat.i(85281);
        if (selectedValues != null) {
            this.selectedValues = selectedValues;
        }
        AppMethodBeat.o(85281);
    }

    public void setFilterChangeListener(MultiFilterChangeListener listener) {
        this.listener = listener;
    }

    public void setSelectedValues(List<Integer> selectedValues) {
        AppMethodBeat.i(85278);
        // null is turned into an empty list, so showAsDropDown can always copy from
        // selectedValues; the new value appears at the next showAsDropDown.
        this.selectedValues = selectedValues == null ? new ArrayList<Integer>() : selectedValues;
        AppMethodBeat.o(85278);
    }

    public void setFilterData(List<? extends FilterData> filterData) {
        AppMethodBeat.i(85282);
        adapter.setFilterData(filterData);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(85282);
    }

    @Override
    public void showAsDropDown(View anchor) {
        AppMethodBeat.i(85280);
        // Only this show overload refreshes pendingValues, so other show methods of PopupWindow
        // would keep the edits left from the previous showing.
        super.showAsDropDown(anchor);
        pendingValues = new ArrayList<>(selectedValues);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(85280);
    }

    public interface MultiFilterChangeListener {
        void onFilterChange(List<Integer> selectedValues);
    }

    class MultiFilterAdapter extends RecyclerView.Adapter {
        private Context context;
        private List<? extends FilterData> filterData = new ArrayList<>();

        MultiFilterAdapter(Context context) {
            AppMethodBeat.i(85272);
            this.context = context;
            AppMethodBeat.o(85272);
        }

        public void setFilterData(List<? extends FilterData> filterData) {
            // Only the reference is kept; the outer setFilterData calls notifyDataSetChanged right
            // after this.
            this.filterData = filterData;
        }

        @Override
        public int getItemCount() {
            AppMethodBeat.i(85275);
            // With no data there are no rows, not even "all"; otherwise one row is added, so 4
            // values give 5 rows.
            int total = filterData.size();
            if (total > 0) {
                ++total;
            }
            AppMethodBeat.o(85275);
            return total;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AppMethodBeat.i(85276);
            bindItem((CommonViewHolder) holder, position);
            AppMethodBeat.o(85276);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            AppMethodBeat.i(85277);
            CommonViewHolder commonViewHolder = createItemHolder(parent, viewType);
            AppMethodBeat.o(85277);
            return commonViewHolder;
        }

        View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(85271);
                ClickTracker.trackClick(v);
                int position = (int) v.getTag();
                // position 0 is the "all" entry: toggles between none and every value
                if (position == 0) {
                    // The check compares counts, not contents: with 3 values and 3 pending the
                    // list is cleared, and with 2 pending it is refilled with all 3 in data order.
                    if (pendingValues.size() == filterData.size()) {
                        pendingValues.clear();
                    } else {
                        pendingValues.clear();
                        for (FilterData data : filterData) {
                            pendingValues.add(data.getValue());
                        }
                    }
                } else {
                    int checkFlag = position - 1;
                    if (pendingValues.contains(filterData.get(checkFlag).getValue())) {
                        // Integer.valueOf makes the call remove the matching value; a plain int
                        // would pick List.remove(int) and remove by index.
                        pendingValues.remove(Integer.valueOf(filterData.get(checkFlag).getValue()));
                    } else {
                        pendingValues.add(filterData.get(checkFlag).getValue());
                    }
                }
                notifyDataSetChanged();
                AppMethodBeat.o(85271);
            }
        };

        public CommonViewHolder createItemHolder(ViewGroup parent, int viewType) {
            AppMethodBeat.i(85273);
            View convertView = LayoutInflater.from(context).inflate(R.layout.business_bicycle_item_task_type_filter, parent, false);
            // The listener is attached once for each inflated view; it finds out which row it
            // belongs to from the tag written in bindItem.
            convertView.setOnClickListener(itemClickListener);
            CommonViewHolder commonViewHolder = new CommonViewHolder(convertView);
            AppMethodBeat.o(85273);
            return commonViewHolder;
        }

        public void bindItem(CommonViewHolder holder, int position) {
            AppMethodBeat.i(85274);
            holder.itemView.setTag(position);
            TextView textView = (TextView) holder.getView(R.id.tv_type_filter_name);
            CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_type_item);
            View flagView = holder.getView(R.id.tv_task_priority);
            if (position == 0) {
                textView.setText(R.string.all);
                flagView.setVisibility(View.GONE);
                // Row count minus one equals filterData.size(), so with 4 values the "all" row is
                // checked once 4 values are pending.
                boolean isAll = pendingValues.size() == getItemCount() - 1;
                checkBox.setChecked(isAll);
                textView.setSelected(isAll);
            } else {
                FilterData filterData = this.filterData.get(position - 1);
                textView.setText(filterData.getNameRes());
                // The flag view is shown only for values that TaskTypeEntity.priorityOneTask
                // accepts.
                if (TaskTypeEntity.priorityOneTask(filterData.getValue())) {
                    flagView.setVisibility(View.VISIBLE);
                } else {
                    flagView.setVisibility(View.GONE);
                }
                boolean selected = pendingValues.contains(filterData.getValue());
                checkBox.setChecked(selected);
                // The selected state of the text follows the checkbox, so selected-state styles in
                // the layout apply to checked rows.
                textView.setSelected(selected);
            }
            AppMethodBeat.o(85274);
        }
    }

}
