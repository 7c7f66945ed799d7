/*
 * Shows a searchable drop-down list of grid areas with a checkbox on each row and an "all" row on
 * top, and reports the chosen grid guids to a listener. Taps change only the working selection in
 * selectedGuids, which both list adapters read. Each onShown rebuilds that selection from
 * presetGuids. Confirming copies it back into presetGuids and passes it to the listener. Reset
 * clears the selection and the search text. search keeps the grids whose area name contains the
 * keyword and hands them to showResults in the base class.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskGridInfo;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class TaskListGridFilterPopWindow extends SearchPopup<TaskGridInfo> {

    /**
     * Working selection that both adapters read and change, because the inner adapter class uses
     * this outer field directly; onShown replaces it with a fresh copy of presetGuids.
     */
    List<String> selectedGuids;
    private List<TaskGridInfo> gridInfos;
    /**
     * Last confirmed selection, or the one the caller supplied; it is the state each new showing
     * starts from.
     */
    private List<String> presetGuids;
    private GridFilterChangeListener listener;
    private GridFilterAdapter gridAdapter;

    private RecyclerView recyclerView;

    public TaskListGridFilterPopWindow(Context context) {
        AppMethodBeat.i(85259);
        View rootView = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_grid_filter_container, null, false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(rootView);
        selectedGuids = new ArrayList<>();
        presetGuids = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.rv_grid_filter);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        gridAdapter = new GridFilterAdapter(context);
        recyclerView.setAdapter(gridAdapter);
        rootView.findViewById(R.id.tv_grid_filter_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(85246);
                ClickTracker.trackClick(v);
                // Reset leaves presetGuids alone, so dismissing without confirming and then
                // reopening brings the preset back through onShown.
                selectedGuids.clear();
                gridAdapter.notifyDataSetChanged();
                TaskListGridFilterPopWindow.super.clearSearch();
                AppMethodBeat.o(85246);
            }
        });
        rootView.findViewById(R.id.tv_grid_filter_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(85247);
                ClickTracker.trackClick(v);
                // Confirm goes through the same path as the base class's search action, which
                // dismisses the popup and commits the selection.
                onSearchAction();
                AppMethodBeat.o(85247);
            }
        });
        rootView.findViewById(R.id.filter_pop_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(85248);
                ClickTracker.trackClick(v);
                dismiss();
                AppMethodBeat.o(85248);
            }
        });
        super.initView(context, rootView);
        searchInput.setHint(R.string.task_grid_filter_search_hint);
        emptyView.setText(R.string.task_grid_filter_empty);
        AppMethodBeat.o(85259);
    }

    /**
     * The caller's list is stored as is, and onShown works on a copy, so later taps do not change
     * the caller's list; a null list keeps the empty preset made by the other constructor.
     */
    public TaskListGridFilterPopWindow(Context context, List<String> guids) {
        this(context);
        AppMethodBeat.i(85260);
        if (guids != null) {
            this.presetGuids = guids;
        }
        AppMethodBeat.o(85260);
    }

    public void setFilterChangeListener(GridFilterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    void search(String keyWord) {
        AppMethodBeat.i(85261);
        List<TaskGridInfo> ret = new ArrayList<>();
        for (TaskGridInfo info : gridInfos) {
            if (info.getGridAreaName().contains(keyWord)) {
                ret.add(info);
            }
        }
        showResults(ret);
        AppMethodBeat.o(85261);
    }

    @Override
    void onCancelSearch() {
        AppMethodBeat.i(85262);
        gridAdapter.notifyDataSetChanged();
        AppMethodBeat.o(85262);
    }

    @Override
    void onSearchAction() {
        AppMethodBeat.i(85263);
        // The popup is dismissed first, then a copy of the selection becomes the new preset so the
        // next showing starts from what was confirmed; the listener receives selectedGuids itself,
        // not the copy.
        dismiss();
        if (selectedGuids != null) {
            presetGuids = new ArrayList<>(selectedGuids);
            listener.onGridFilterChange(selectedGuids);
        }
        AppMethodBeat.o(85263);
    }

    @Override
    void onShown() {
        AppMethodBeat.i(85265);
        if (presetGuids != null) {
            selectedGuids = new ArrayList<>(presetGuids);
            gridAdapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(85265);
    }

    @Override
    SearchPopup<TaskGridInfo>.SearchResultAdapter createAdapter() {
        AppMethodBeat.i(85264);
        GridFilterAdapter gridFilterAdapter = new GridFilterAdapter(context);
        AppMethodBeat.o(85264);
        return gridFilterAdapter;
    }

    /**
     * Row 0 is the "all" row, and row n shows gridInfos.get(n - 1) of this adapter's own list.
     */
    class GridFilterAdapter extends SearchPopup<TaskGridInfo>.SearchResultAdapter {
        /**
         * This field hides the outer gridInfos, so each adapter's "all" row covers only the items
         * passed to its updateItems.
         */
        List<TaskGridInfo> gridInfos;
        private Context context;
        private GridFilterAdapter(Context context) {
            super();
            AppMethodBeat.i(85250);
            this.context = context;
            AppMethodBeat.o(85250);
        }

        View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(85249);
                ClickTracker.trackClick(v);
                // The tag is the adapter position that bindItem wrote when the row was last bound.
                Integer position = (Integer) v.getTag();
                // position 0 is the "all" entry
                if (position == 0) {
                    // The "all" row only adds guids and never removes them, so tapping it when
                    // every grid is checked leaves the selection as it is, and guids already
                    // selected are not added twice.
                    for (TaskGridInfo info : gridInfos) {
                        String guid = info.getGuid();
                        if (!selectedGuids.contains(guid)) {
                            selectedGuids.add(guid);
                        }
                    }
                } else {
                    toggleGuid(gridInfos.get(position - 1));
                }
                // A full refresh is needed because one tap can change the "all" row's check mark
                // as well as the tapped row.
                notifyDataSetChanged();
                AppMethodBeat.o(85249);
            }
        };

        public CommonViewHolder createItemHolder(ViewGroup parent, int position) {
            AppMethodBeat.i(85251);
            CommonViewHolder viewHolder = new CommonViewHolder(LayoutInflater.from(context).inflate(R.layout.business_bicycle_item_task_grid_filter, parent, false));
            AppMethodBeat.o(85251);
            return viewHolder;
        }

        public void bindItem(CommonViewHolder holder, int position) {
            AppMethodBeat.i(85252);
            CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_grid_item);
            View divider = holder.getView(R.id.list_divider);
            // The divider is hidden only on the last row; with 3 grids there are 4 rows, and row 3
            // has no divider.
            if (position == getItemCount() - 1) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
            TextView nameTv = (TextView) holder.getView(R.id.tv_grid_filter_name);
            if (position == 0) {
                nameTv.setText(R.string.all);
                if (isAllSelected()) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            } else {
                TaskGridInfo info = gridInfos.get(position - 1);
                if (selectedGuids.contains(info.getGuid())) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
                nameTv.setText(info.getGridAreaName());
            }
            // The tag is written on every bind so that a recycled row view reports its current
            // position when clicked.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(itemClickListener);
            AppMethodBeat.o(85252);
        }

        /**
         * Returns true only when every guid in this adapter's list is in selectedGuids; with an
         * empty list the loop never runs, so the "all" row is drawn checked.
         */
        private boolean isAllSelected() {
            AppMethodBeat.i(85253);
            boolean isAll = true;
            for (TaskGridInfo info : gridInfos) {
                if (!selectedGuids.contains(info.getGuid())) {
                    isAll = false;
                    break;
                }
            }
            AppMethodBeat.o(85253);
            return isAll;
        }

        @Override
        void updateItems(List<TaskGridInfo> items) {
            gridInfos = items;
        }

        private void toggleGuid(TaskGridInfo info) {
            AppMethodBeat.i(85254);
            String guid = info.getGuid();
            if (selectedGuids.contains(guid)) {
                // List.remove(Object) takes out only the first equal guid.
                selectedGuids.remove(guid);
            } else {
                selectedGuids.add(guid);
            }
            AppMethodBeat.o(85254);
        }

        @Override
        public int getItemCount() {
            AppMethodBeat.i(85255);
            // The extra row is the "all" row, so 3 grids give 4 rows.
            int ret = gridInfos.size() + 1;
            AppMethodBeat.o(85255);
            return ret;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AppMethodBeat.i(85256);
            bindItem((CommonViewHolder) holder, position);
            AppMethodBeat.o(85256);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            AppMethodBeat.i(85257);
            // Every row uses the same layout, so the view type only passes through.
            CommonViewHolder viewHolder = createItemHolder(parent, viewType);
            AppMethodBeat.o(85257);
            return viewHolder;
        }
    }

    /**
     * The outer list is what search filters, and the main adapter gets the same list reference
     * before it is redrawn.
     */
    public void setGridInfos(List<TaskGridInfo> gridInfos) {
        AppMethodBeat.i(85266);
        this.gridInfos = gridInfos;
        gridAdapter.updateItems(gridInfos);
        gridAdapter.notifyDataSetChanged();
        AppMethodBeat.o(85266);
    }

    /**
     * The list is stored without a copy. Check marks are drawn from selectedGuids, which takes up
     * the new preset only at the next onShown, so onCancelSearch here only redraws the main list.
     */
    public void setPresetGuids(List<String> presetGuids) {
        AppMethodBeat.i(85267);
        this.presetGuids = presetGuids;
        onCancelSearch();
        AppMethodBeat.o(85267);
    }

    public interface GridFilterChangeListener {
        void onGridFilterChange(List<String> guids);
    }
}
