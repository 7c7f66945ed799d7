/*
 * Stacks one TagFlowLayout per group in a vertical LinearLayout, with a grey separator after each,
 * and keeps a select-all option in sync with the rest. Group 0 must hold at most one tag.
 * Selecting it selects every tag in the groups below, and deselecting it clears them. Selections
 * in the other groups go to onSelected, which checks the select-all tag only when each group from
 * index 1 is fully selected. setBikeBusinessStatusBeanList builds the rows and must run before any
 * selection callback, since the listeners read statusGroups and the adapter lists.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BaseEvehicleFliterItemBean;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.FilterTextAdapter;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * multi - add a "select all" feature
 */
public class MultiAllSelectorTagFlowLayout extends LinearLayout implements TagFlowLayout.OnSelectListener {
    private List<List<BaseEvehicleFliterItemBean>> statusGroups;
    private boolean allSelected;
    /**
     * Adapters and flow layouts are kept at the same index as their group in statusGroups.
     */
    List<FilterTextAdapter> adapters;
    List<TagFlowLayout> flowLayouts;
    TagFlowLayout.OnSelectListener selectListener;

    public MultiAllSelectorTagFlowLayout(Context context) {
        this(context, null);
    }

    public MultiAllSelectorTagFlowLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiAllSelectorTagFlowLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(126680);
        allSelected = false;
        adapters = new ArrayList<>();
        flowLayouts = new ArrayList<>();
        // listener of the first row, which holds the "select all" option
        selectListener = new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                AppMethodBeat.i(126679);
                // A non-empty set means the select-all tag is now checked.
                if (selectPosSet.size() > 0) {
                    selectAll();
                } else {
                    clearSelection();
                }
                AppMethodBeat.o(126679);
            }
        };
        super.setOrientation(VERTICAL);
        AppMethodBeat.o(126680);
    }

    private void selectAll() {
        AppMethodBeat.i(126682);
        Set<Integer> selectPosSet = new HashSet<>();
        // Starts at 1 so that the select-all row itself is not touched.
        for (int i = 1; i < adapters.size(); i++) {
            FilterTextAdapter filterTextAdapter = adapters.get(i);
            List<BaseEvehicleFliterItemBean> list = statusGroups.get(i);
            for (int j = 0; j < list.size(); j++) {
                selectPosSet.add(j);
            }
            filterTextAdapter.setSelectedList(selectPosSet);
        }
        AppMethodBeat.o(126682);
    }

    public void clearSelection() {
        AppMethodBeat.i(126683);
        for (int i = 1; i < adapters.size(); i++) {
            FilterTextAdapter filterTextAdapter = adapters.get(i);
            filterTextAdapter.setSelectedList((Set<Integer>) null);
        }
        AppMethodBeat.o(126683);
    }

    @Override
    public void onSelected(Set<Integer> selectPosSet) {
        AppMethodBeat.i(126684);
        // allSelected ends true only if every group from index 1 has as many selected tags as
        // items. With no group past 0, the loop is skipped and the previous value stays.
        for (int i = 1; i < flowLayouts.size(); i++) {
            TagFlowLayout flowLayout = flowLayouts.get(i);
            if (flowLayout.getSelectedList().size() != statusGroups.get(i).size()) {
                allSelected = false;
                break;
            } else
                allSelected = true;
        }
        if (allSelected) {
            FilterTextAdapter filterTextAdapter = adapters.get(0);
            // Checks tag 0 of the select-all row.
            filterTextAdapter.setSelectedList(0);
        } else {
            FilterTextAdapter filterTextAdapter = adapters.get(0);
            filterTextAdapter.setSelectedList((Set<Integer>) null);
        }
        AppMethodBeat.o(126684);
    }

    public void setBikeBusinessStatusBeanList(List<List<BaseEvehicleFliterItemBean>> statusGroups) {
        AppMethodBeat.i(126681);
        this.statusGroups = statusGroups;
        // A null or empty list is stored, but no rows are built.
        if (this.statusGroups == null || this.statusGroups.isEmpty()) {
            AppMethodBeat.o(126681);
            return;
        }
        // Throws when the select-all group holds more than one tag.
        if (statusGroups.get(0).size() > 1) {
            RuntimeException runtimeException = new RuntimeException("MultiAllSelectorTagFlowLayout should have a all selector as least");
            AppMethodBeat.o(126681);
            throw runtimeException;
        }
        // The lists are reset so that their indices line up with the new groups.
        adapters.clear();
        flowLayouts.clear();
        for (int i = 0; i < this.statusGroups.size(); i++) {
            List<BaseEvehicleFliterItemBean> group = this.statusGroups.get(i);
            TagFlowLayout tagFlowLayout = new TagFlowLayout(getContext());
            // Row 0 gets the select-all listener; every other row reports to this view's
            // onSelected.
            tagFlowLayout.setOnSelectListener(i == 0 ? selectListener : this);
            addView(tagFlowLayout);
            View view = new View(getContext());
            view.setBackgroundColor(Color.parseColor("#FFEEEEEE"));
            // The separator is 3px tall with 15px above and below, all in raw pixels.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 3);
            layoutParams.bottomMargin = 15;
            layoutParams.topMargin = 15;
            addView(view, layoutParams);
            FilterTextAdapter filterTextAdapter = new FilterTextAdapter(getContext(), group);
            adapters.add(filterTextAdapter);
            flowLayouts.add(tagFlowLayout);
            tagFlowLayout.setAdapter(filterTextAdapter);
        }
        AppMethodBeat.o(126681);
    }
}
