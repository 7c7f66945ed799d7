/*
 * Renders SelectItemData entries as styled tags in a flow layout and supports single selection.
 * createTagView inflates a TextView and applies a background, checked-state text colours and a
 * text size from resources. selectItem marks only the chosen index in the items list and passes
 * that index set to the base adapter's setSelectedList. The list given to the base constructor is
 * also kept here for selectItem and getItems.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.HashSet;
import java.util.List;

public class ScreeningTagAdapter extends TagAdapter {

    private List<SelectItemData> items;


    /**
     * Raw List: its elements must be SelectItemData, because getView casts each one.
     */
    public ScreeningTagAdapter(List items) {
        super(items);
        this.items = items;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        AppMethodBeat.i(53755);
        View view = createTagView(parent, position, (SelectItemData) o);
        AppMethodBeat.o(53755);
        return view;
    }

    public View createTagView(FlowLayout parent, int position, SelectItemData item) {
        AppMethodBeat.i(53753);
        TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_item_screening, parent, false);
        textView.setBackgroundResource(R.drawable.business_moped_selector_bg_m_b);
        textView.setTextColor(parent.getResources().getColorStateList(R.color.business_moped_selector_m_w_checked));
        textView.setText(item.getText());
        // getDimensionPixelSize already returns pixels, so the size is set in COMPLEX_UNIT_PX to
        // stop it being scaled a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.getResources().getDimensionPixelSize(R.dimen.text_size_H4));
        AppMethodBeat.o(53753);
        return textView;
    }

    public List<SelectItemData> getItems(){
        return items;
    }

    /**
     * 选择某个index,去掉其他选择
     */
    public void selectItem(int index){
        AppMethodBeat.i(53754);
        // When CollectionUtils reports the list empty, nothing changes and the tag selection is
        // left as it was.
        if(CollectionUtils.isEmpty(items)){
            AppMethodBeat.o(53754);
            return;
        }

        HashSet<Integer> selected = new HashSet<>();

        // An index outside 0 to size-1 clears every item and an empty set is passed on. Example:
        // index 2 of 4 items gives the set {2}.
        for(int i=0;i<items.size();i++){
            SelectItemData item = items.get(i);
            if(i == index){
                item.setSelected(true);
            }else{
                item.setSelected(false);
            }
            if(item.isSelected()){
                selected.add(i);
            }
        }
        setSelectedList(selected);
        AppMethodBeat.o(53754);
    }
}
