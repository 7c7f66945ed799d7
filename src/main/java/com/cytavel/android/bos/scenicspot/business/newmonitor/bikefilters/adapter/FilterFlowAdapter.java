/*
 * Renders each SelectItemData as a styled text tag inside a FlowLayout and supports picking
 * exactly one tag. getView passes each item to createItemView, which inflates and styles a
 * TextView. selectSingle rewrites every item's selected flag and hands the matching index set to
 * TagAdapter's setSelectedList, so the layout's checked tags match the data. The items field keeps
 * the same list reference that was given to the superclass.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.resources.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FilterFlowAdapter extends TagAdapter {
    private List<SelectItemData> items;

    public FilterFlowAdapter(List datas) {
        super(datas);
        this.items = datas;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        AppMethodBeat.i(2516);
        // The cast assumes every element is a SelectItemData; the raw List constructor does not
        // enforce this, so any other type throws ClassCastException here.
        View view = createItemView(parent, position, (SelectItemData) o);
        AppMethodBeat.o(2516);
        return view;
    }

    public View createItemView(FlowLayout parent, int position, SelectItemData o) {
        AppMethodBeat.i(2514);
        // attachToRoot is false because the FlowLayout adds the returned view itself; the cast
        // requires the layout's root view to be a TextView.
        TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.business_scenic_item_screening, parent, false);
        view.setBackgroundResource(AppResources.drawable.business_scenic_selector_bg_m_b);
        // A ColorStateList is used rather than a single color, so the text color can follow the
        // view's state.
        view.setTextColor(parent.getResources().getColorStateList(AppResources.color.business_scenic_selector_m_w_checked));
        view.setText(o.getText());
        // getDimensionPixelSize already returns pixels, so the PX unit keeps the size from being
        // scaled a second time.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.getResources().getDimensionPixelSize(AppResources.dimen.text_size_H4));
        AppMethodBeat.o(2514);
        return view;
    }

    public List<SelectItemData> getItems() {
        return items;
    }

    public void selectSingle(int position) {
        AppMethodBeat.i(2515);
        // On a null or empty list nothing changes and setSelectedList is not called; the trace
        // exit call comes before the early return so the entry and exit calls stay paired.
        if (CollectionUtils.isEmpty(items)) {
            AppMethodBeat.o(2515);
            return;
        }
        Set<Integer> set = new HashSet<>();
        // Example: with four items and position 2, the flags become false, false, true, false and
        // the set is {2}; an out-of-range position clears every flag and gives an empty set.
        for (int i = 0; i < items.size(); i++) {
            SelectItemData data = items.get(i);
            if (i == position) {
                data.setSelected(true);
            } else {
                data.setSelected(false);
            }
            if (data.isSelected()) {
                set.add(i);
            }
        }
        setSelectedList(set);
        AppMethodBeat.o(2515);
    }
}
