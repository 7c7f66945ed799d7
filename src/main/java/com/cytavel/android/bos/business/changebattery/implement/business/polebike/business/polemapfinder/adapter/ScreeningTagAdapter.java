/*
 * Supplies styled tag views for a FlowLayout from a list of SelectItemData and keeps the items'
 * selected flags in step with the layout's selection set, allowing a single choice.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.HashSet;
import java.util.List;

public class ScreeningTagAdapter extends TagAdapter {
    private List<SelectItemData> items;

    /**
     * items holds the same list reference that is given to the superclass, so getItems returns
     * that list.
     */
    public ScreeningTagAdapter(List items) {
        super(items);
        this.items = items;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        return createTagView(parent, position, (SelectItemData) o);
    }

    public View createTagView(FlowLayout parent, int position, SelectItemData selectItemData) {
        // Each tag is inflated from the screening layout and given a selector background and a
        // color state list, so its look follows the checked state. The size is set in pixels from
        // getDimensionPixelSize so the dimension is not scaled a second time.
        TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.business_changebattery_item_screening, parent, false);
        tv.setBackgroundResource(R.drawable.business_changebattery_selector_bg_m_b);
        tv.setTextColor(parent.getResources().getColorStateList(R.color.business_changebattery_selector_m_w_checked));
        tv.setText(selectItemData.getText());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.getResources().getDimensionPixelSize(R.dimen.text_size_H4));
        return tv;
    }

    public List<SelectItemData> getItems() {
        return items;
    }

    /**
     * Marks only the item at position as selected and clears the rest, then passes the resulting
     * one-element set to setSelectedList. A position outside the list clears every item and passes
     * an empty set. An empty list returns without any change.
     */
    public void setSelectedPosition(int position) {
        if (CollectionUtils.isEmpty(items)) return;
        HashSet<Integer> selected = new HashSet<>();
        for (int i = 0; i < items.size(); i++) {
            SelectItemData selectItemData = items.get(i);
            if (i == position) {
                selectItemData.setSelected(true);
            } else {
                selectItemData.setSelected(false);
            }
            if (selectItemData.isSelected()) {
                selected.add(i);
            }
        }

        setSelectedList(selected);
    }

}
