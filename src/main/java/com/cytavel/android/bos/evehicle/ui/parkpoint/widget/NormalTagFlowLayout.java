/*
 * Shows one list of filter items as selectable tags and reports the selection as item codes. The
 * view registers itself as its own tag-click and select listener. Clicks go to an optional
 * OnTagStatusClickListener with the item and its checked state, and every selection change copies
 * each tag's checked state onto its inner text view. The three setters build a FilterTextAdapter
 * at once but attach it in a posted runnable, so the adapter field is ready for
 * setStatusSelectRecovery before the tags exist. getFilterIdList turns the selected positions into
 * codes and into a comma-joined title string that getSelectTexts reads back.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.widget;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BaseEvehicleFliterItemBean;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.FilterTextAdapter;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NormalTagFlowLayout extends TagFlowLayout implements TagFlowLayout.OnSelectListener, TagFlowLayout.OnTagClickListener {

    private static final String TAG = NormalTagFlowLayout.class.getSimpleName();
    private List<BaseEvehicleFliterItemBean> items;
    private FilterTextAdapter adapter;
    private OnTagStatusClickListener onTagStatusClickListener;
    /**
     * Reused by every getFilterIdList call, so a list returned earlier changes on the next call.
     */
    private List<Integer> selectedCodes = new ArrayList<>();
    private String selectTexts;

    public NormalTagFlowLayout(Context context) {
        this(context, null);
    }

    public NormalTagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalTagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(126689);
        this.setOnTagClickListener(this);
        setOnSelectListener(this);
        AppMethodBeat.o(126689);
    }

    public void setData(List<BaseEvehicleFliterItemBean> items, @LayoutRes int resourceId) {
        AppMethodBeat.i(126691);
        this.items = items;
        this.adapter = new FilterTextAdapter(getContext(), items, resourceId);
        // Posting defers setAdapter until the view's message queue runs the runnable.
        post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(126687);
                setAdapter(adapter);
                AppMethodBeat.o(126687);
            }
        });
        AppMethodBeat.o(126691);
    }

    public void setData(List<BaseEvehicleFliterItemBean> items, @LayoutRes int resourceId, int columnCount) {
        AppMethodBeat.i(126692);
        this.items = items;
        this.adapter = new FilterTextAdapter(getContext(), items, resourceId, columnCount);
        post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(126688);
                setAdapter(adapter);
                AppMethodBeat.o(126688);
            }
        });
        AppMethodBeat.o(126692);
    }

    public boolean isAllSelected() {
        AppMethodBeat.i(126695);
        List<Integer> idList = getFilterIdList();
        // When nothing is selected the list is null, so this is false then, including for an empty
        // item list.
        boolean result = idList != null && items != null && idList.size() == items.size();
        AppMethodBeat.o(126695);
        return result;
    }

    public void clearSelection() {
        AppMethodBeat.i(126697);
        clearAdapterSelection();
        AppMethodBeat.o(126697);
    }

    public List<Integer> getFilterIdList() {
        AppMethodBeat.i(126694);
        Set<Integer> selectedPos = getSelectedList();
        selectedCodes.clear();
        // Reset on each call, so getSelectTexts returns an empty string after a call with no
        // selection and null before the first call.
        selectTexts = "";
        if (selectedPos != null && !selectedPos.isEmpty() && adapter != null) {
            for (int pos : selectedPos) {
                // Example: selected positions whose titles are A and C build "A,C," and the
                // trailing comma is cut below to give "A,C".
                selectTexts += items.get(pos).getTitle() + ",";
                selectedCodes.add(items.get(pos).getCode());
                Log.i(TAG, "getFilterIdList: code" + items.get(pos).getCode());
            }
            if (selectTexts.endsWith(",")) {
                selectTexts = selectTexts.substring(0, selectTexts.length() - 1);
            }
            AppMethodBeat.o(126694);
            return selectedCodes;
        }
        AppMethodBeat.o(126694);
        // Returns null rather than an empty list when nothing is selected or no adapter is set.
        return null;
    }

    public String getSelectTexts() {
        return selectTexts;
    }

    private void clearAdapterSelection() {
        AppMethodBeat.i(126696);
        if (adapter == null) {
            AppMethodBeat.o(126696);
            return;
        }
        adapter.setSelectedList((Set<Integer>) null);
        AppMethodBeat.o(126696);
    }

    @Override
    public void onSelected(Set<Integer> selectPosSet) {
        AppMethodBeat.i(126699);
        refreshTagStates();
        AppMethodBeat.o(126699);
    }

    private void refreshTagStates() {
        AppMethodBeat.i(126700);
        for (int i = 0; i < getChildCount(); i++) {
            // Each child is a TagView wrapping one inflated item layout, which must contain a
            // TextView with id filter_text.
            TagView tagView = (TagView) getChildAt(i);
            // Mirroring checked onto selected lets the text view's state drawables follow the tag.
            View view = tagView.findViewById(R.id.filter_text);
            ((TextView)view).setSelected(tagView.isChecked());
        }
        AppMethodBeat.o(126700);
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        AppMethodBeat.i(126698);
        // Positions past the end of items are ignored; the checked state comes from the TagView
        // that wraps the clicked view.
        if (onTagStatusClickListener != null && (items.size() - 1) >= position) {
            onTagStatusClickListener.onTagStatusClick(position, items.get(position), (((TagView) view.getParent()).isChecked()));
        }
        AppMethodBeat.o(126698);
        return false;
    }

    public void setBikeBusinessStatusBeanList(List<BaseEvehicleFliterItemBean> items) {
        AppMethodBeat.i(126690);
        this.items = items;
        this.adapter = new FilterTextAdapter(getContext(), items);
        post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(126686);
                setAdapter(adapter);
                AppMethodBeat.o(126686);
            }
        });
        AppMethodBeat.o(126690);
    }

    public void setOnTagStatusClickListener(OnTagStatusClickListener onTagStatusClickListener) {
        this.onTagStatusClickListener = onTagStatusClickListener;
    }

    public void setStatusSelectRecovery(List<Integer> codeList) {
        AppMethodBeat.i(126693);
        // Without an adapter, that is before any setter has run, the call does nothing.
        if (adapter == null) {
            AppMethodBeat.o(126693);
            return;
        }

        Set<Integer> setIndex = new HashSet<>();
        if (codeList != null && !codeList.isEmpty()) {
            // Each code is matched against every item; codes with no match are skipped and repeats
            // collapse in the set.
            for (int selectedCode : codeList) {
                for (int i = 0; i < items.size(); i++) {
                    if (selectedCode == items.get(i).getCode()) {
                        setIndex.add(i);
                    }
                }
            }
            adapter.setSelectedList(setIndex);
            // The text view states are refreshed here as well as in onSelected.
            refreshTagStates();
        } else {
            // A null or empty code list clears every tag instead.
            clearSelection();
        }
        AppMethodBeat.o(126693);
    }

    public interface OnTagStatusClickListener {
        void onTagStatusClick(int position, BaseEvehicleFliterItemBean bean, boolean isSelected);
    }
}
