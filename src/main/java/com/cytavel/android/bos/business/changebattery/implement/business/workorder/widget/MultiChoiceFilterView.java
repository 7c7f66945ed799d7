/*
 * Multi-select filter panel that shows WorkOrderFilterBean rows in a RecyclerView and collects the
 * codes of the chosen rows in selectedCodes. Tapping a row flips both the bean's checked flag and
 * its code in selectedCodes and redraws that row's checkbox and text colour in place, while
 * binding a row reads its state from selectedCodes. Reset clears every selection. Submit and a tap
 * on the outer layout both hand the selected codes to the ItemClickListener with a flag that tells
 * them apart, and setPopData swaps in new rows.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.WorkOrderFilterBean;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MultiChoiceFilterView extends FrameLayout implements View.OnClickListener{

    private SingleTypeRecycleAdapter<WorkOrderFilterBean> adapter;
    /**
     * Rows currently shown; setPopData fills it and gives this same list to the adapter.
     */
    private List<WorkOrderFilterBean> filterItems;
    /**
     * Codes of the checked rows, which decide how rows look when bound. setPopData does not clear
     * it, so a selection survives a change of data.
     */
    private List<Integer> selectedCodes;
    private ItemClickListener listener;
    /**
     * Outermost layout; a tap on it is reported to the listener with hasSubmitJobs false.
     */
    private FrameLayout selfLayout;

    public MultiChoiceFilterView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(107777);
        filterItems = new ArrayList<>();
        selectedCodes = new ArrayList<>();
        initView(context);
        AppMethodBeat.o(107777);
    }

    public MultiChoiceFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(107778);
        filterItems = new ArrayList<>();
        selectedCodes = new ArrayList<>();
        initView(context);
        AppMethodBeat.o(107778);
    }

    private void initView(Context context) {
        AppMethodBeat.i(107779);
        LayoutInflater.from(context).inflate(R.layout.business_changebattery_multi_choice_filter_with_bottom, this);
        int screenHeight = ScreenUtils.getScreenHeight();
        // The list container gets a fixed height of half the screen, e.g. a 1920 px screen gives
        // 960 px, whatever the number of rows.
        int containerHeight = screenHeight / 2;
        RelativeLayout containerLayout;
        containerLayout = findViewById(R.id.layout_container);
        selfLayout = findViewById(R.id.self_layout);
        TextView tvReset = findViewById(R.id.tv_reset);
        TextView tvSubmit = findViewById(R.id.tv_submit);
        tvReset.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        selfLayout.setOnClickListener(this);
        // LayoutParams resolves to FrameLayout.LayoutParams through inheritance from this class.
        containerLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, containerHeight));
        RecyclerView recyclerView;
        recyclerView = findViewById(R.id.recycler_view);
        setFilterAdapter(recyclerView);
        AppMethodBeat.o(107779);
    }

    private void setFilterAdapter(RecyclerView recyclerView) {
        AppMethodBeat.i(107781);
        adapter = new SingleTypeRecycleAdapter<WorkOrderFilterBean>(recyclerView.getContext(), R.layout.business_changebattery_item_multi_choice) {

            @Override
            public void onBind(CommonViewHolder holder, WorkOrderFilterBean item, int position) {
                AppMethodBeat.i(107775);
                bindView(holder, item, position);
                AppMethodBeat.o(107775);
            }

            @Override
            public boolean onItemClick(View v, WorkOrderFilterBean item, int position) {
                AppMethodBeat.i(107776);
                boolean handled = toggleItem(v, item, position);
                AppMethodBeat.o(107776);
                return handled;
            }

            public void bindView(CommonViewHolder holder, WorkOrderFilterBean item, int position) {
                AppMethodBeat.i(107774);
                holder.setText(R.id.tv_name, item.getValue());
                CheckBox cbChoice = (CheckBox) holder.getView(R.id.child_issue_cbx);
                TextView view = (TextView) holder.getView(R.id.tv_name);
                // Checked state is taken from selectedCodes rather than from the bean's own flag,
                // so a recycled row is redrawn from the selection list.
                if (!CollectionUtils.isEmpty(selectedCodes) &&  selectedCodes.contains(item.getCode())) {
                    cbChoice.setChecked(true);
                    view.setTextColor(ResourceUtils.getColor4(R.color.color_0084FF));
                } else {
                    cbChoice.setChecked(false);
                    view.setTextColor(ResourceUtils.getColor4(R.color.color_666666));
                }
                AppMethodBeat.o(107774);
            }

            public boolean toggleItem(View v, WorkOrderFilterBean item, int position) {
                AppMethodBeat.i(107773);
                CheckBox cbChoice = v.findViewById(R.id.child_issue_cbx);
                TextView view = v.findViewById(R.id.tv_name);
                // The bean's flag, not selectedCodes, decides which way the toggle goes; the flag
                // itself is flipped afterwards in every case.
                if (item.getChecked()) {
                    if (selectedCodes.contains(item.getCode())) {
                        // Boxing the code makes Java pick List.remove(Object), which removes the
                        // value, rather than remove(int), which would remove by index.
                        selectedCodes.remove(Integer.valueOf(item.getCode()));
                        view.setTextColor(ResourceUtils.getColor4(R.color.color_666666));
                    }
                } else {
                    selectedCodes.add(item.getCode());
                    view.setTextColor(ResourceUtils.getColor4(R.color.color_0084FF));
                }
                item.setChecked(!item.getChecked());
                cbChoice.setChecked(item.getChecked());
                AppMethodBeat.o(107773);
                // Returns false whether or not the row was toggled.
                return false;
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        AppMethodBeat.o(107781);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public MultiChoiceFilterView setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(107782);
        ClickTracker.track(v);
        if (R.id.tv_reset == v.getId()) {
            // Both selectedCodes and each bean's flag are cleared so the two stay in step, then
            // every row is rebound.
            selectedCodes.clear();
            for (WorkOrderFilterBean filterBean : filterItems) {
                filterBean.setChecked(false);
            }
            if (adapter != null) adapter.notifyDataSetChanged();
        } else if (R.id.tv_submit == v.getId()) {
            if (listener != null) {
                // The live selectedCodes list is passed rather than a copy, so later toggles or a
                // reset change the list the listener holds.
                listener.onItemClick(selectedCodes, true);
            }
        } else if (v.getId() == R.id.self_layout) {
            if (listener != null) {
                listener.onItemClick(selectedCodes, false);
            }
        }
        AppMethodBeat.o(107782);
    }

    public void setPopData(List<WorkOrderFilterBean> list) {
        AppMethodBeat.i(107780);
        // A null or empty list keeps the previous rows, and the adapter is refreshed either way.
        if (!CollectionUtils.isEmpty(list)) {
            filterItems.clear();
            filterItems.addAll(list);
        }
        // adapter is built in initView, which both constructors call, so it is set before this can
        // run.
        adapter.updateData(filterItems);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(107780);
    }


    public interface ItemClickListener {
        /**
         * list holds the selected codes; hasSubmitJobs is true for the submit button and false for
         * a tap on the outer layout.
         */
        void onItemClick(List<Integer> list, boolean hasSubmitJobs);
    }

}
