/*
 * Turns a TagFlowLayout of filter tags into a multi-select group whose first tag, at position 0,
 * acts as an 'all' switch kept in step with the others. setBikeBusinessStatusBeanList must run
 * first, because it stores the bean list and builds the adapter that the other methods use. The
 * layout listens to its own selection changes in onSelected and rewrites the adapter's selection
 * so that 'all' is on when every other tag is on, with allSelected remembering the previous state.
 * getFilterIdList turns the selected positions into bean codes, and setStatusSelectrecovery does
 * the reverse to restore a saved selection.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BaseEvehicleFliterItemBean;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.FilterTextAdapter;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SingleAllSelectorTagFlowLayout extends TagFlowLayout implements TagFlowLayout.OnSelectListener {
    private static final String TAG = SingleAllSelectorTagFlowLayout.class.getSimpleName();
    private List<BaseEvehicleFliterItemBean> beanList;
    private FilterTextAdapter adapter;
    /**
     * True while the adapter's selection is the full set including position 0; onSelected compares
     * it with the incoming set to tell which tag was just toggled.
     */
    private boolean allSelected = false;
    private List<Integer> filterIds= new ArrayList<>();
    private List<Integer> selectedPositions = new ArrayList<>();

    public SingleAllSelectorTagFlowLayout(Context context) {
        this(context, null);
    }

    public SingleAllSelectorTagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleAllSelectorTagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(126713);
        setOnSelectListener(this);
        AppMethodBeat.o(126713);
    }

    private void clearSelection() {
        AppMethodBeat.i(126718);
        allSelected = false;
        selectedPositions.clear();
        // The cast selects the Set overload of setSelectedList for the null argument.
        adapter.setSelectedList((Set<Integer>) null);
        AppMethodBeat.o(126718);
    }

    private void selectAll() {
        AppMethodBeat.i(126719);
        allSelected = true;
        selectedPositions.clear();
        for (int i = 0; i < beanList.size(); i++) {
            selectedPositions.add(i);
        }

        // The adapter receives every position from 0 to size-1, as a new HashSet.
        adapter.setSelectedList(new HashSet<Integer>(selectedPositions));
        AppMethodBeat.o(126719);
    }

    public List<Integer> getFilterIdList() {
        AppMethodBeat.i(126717);
        Set<Integer> selectedList = getSelectedList();

        List<Integer> filterList = null;
        // Returns null, not an empty list, when nothing is selected; otherwise it reuses the
        // filterIds field, so every call hands back the same list instance, which a later call
        // clears and refills.
        if(selectedList != null && !selectedList.isEmpty()){
            filterList = filterIds;
            filterList.clear();
            for (Integer integer : selectedList) {
                // Positions map to bean codes in set iteration order, and the 'all' tag's own code
                // is included whenever position 0 is selected.
                filterIds.add(beanList.get(integer).getCode());
                Log.i(TAG, "getFilterIdList: id" + beanList.get(integer).getCode());
            }
        }
        AppMethodBeat.o(126717);
        return filterList;
    }

    @Override
    public void onSelected(Set<Integer> selectedPosSet) {
        AppMethodBeat.i(126715);
        if (selectedPosSet == null) {
            AppMethodBeat.o(126715);
            return;
        }

        // Position 0 present while allSelected is already true means another tag was just
        // unselected, so 'all' is dropped too if fewer than all tags remain. E.g. with 4 tags,
        // unselecting tag 2 from {0,1,2,3} gives {0,1,3}, which becomes {1,3}.
        if (selectedPosSet.contains(0)) {
            if (allSelected) {
                if (selectedPosSet.size() < beanList.size()) {
                    selectedPosSet.remove(0);
                    allSelected = false;
                    adapter.setSelectedList(selectedPosSet);
                }
            } else {
                // 'All' was just tapped, so every tag is selected.
                selectAll();
            }
        } else {
            if (allSelected) {
                // Position 0 missing while allSelected was true means 'all' itself was unselected,
                // so everything is cleared.
                clearSelection();
            } else if (selectedPosSet.size() == beanList.size() - 1) {
                // Every tag except 'all' is now on, so 'all' is turned on as well; e.g. with 4
                // tags the set {1,2,3} has size 3, which equals 4-1.
                selectAll();
            }
        }
        AppMethodBeat.o(126715);
    }

    public void setBikeBusinessStatusBeanList(List<BaseEvehicleFliterItemBean> beanList) {
        AppMethodBeat.i(126714);
        this.beanList = beanList;
        adapter = new FilterTextAdapter(getContext(), this.beanList);
        setAdapter(adapter);
        AppMethodBeat.o(126714);
    }

    public void setStatusSelectrecovery(List<Integer> codes) {
        AppMethodBeat.i(126716);
        if (adapter == null) {
            // Without an adapter there is no bean list to map codes against, so the saved
            // selection is ignored.
            AppMethodBeat.o(126716);
            return;
        }

        Set<Integer> selectedPosSet = new HashSet<>();
        for (int code : codes) {
            for (int i = 0; i < beanList.size(); i++) {
                // Each code selects every position whose bean carries that code, and codes with no
                // match are ignored.
                if (code == beanList.get(i).getCode()) {
                    selectedPosSet.add(i);
                }
            }
        }

        // allSelected becomes true only when every position matched, which includes position 0.
        allSelected = selectedPosSet.size() >= beanList.size();
        adapter.setSelectedList(selectedPosSet);
        AppMethodBeat.o(126716);
    }
}
