/*
 * Adds multi-select behaviour to a choice list whose row 0 is a select-all entry. toggleSelection
 * flips the tapped row, keeps row 0 in step with the other rows, then refreshes the list. bindItem
 * colours each title by its selected flag, and getSelectedItems reports only the real rows from
 * index 1 on. Selection state lives in the SelectItemData objects themselves.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MultiChoiceListAdapter extends BaseChoiceListAdapter {

    public void toggleSelection(int pos, SelectItemData itemData) {
        AppMethodBeat.i(53785);
        // 如果是全选
        if(pos==0){
            // The select-all row's current state sets the direction: if it was on, every row, row
            // 0 included, is cleared; otherwise every row is set.
            boolean isAllSelected = itemData.isSelected();
            if(isAllSelected){
                int size=getCount();
                for(int i=0;i<size;i++){
                    SelectItemData item = (SelectItemData) getItem(i);
                    item.setSelected(false);
                }
            }else{
                int size=getCount();
                for(int i=0;i<size;i++){
                    SelectItemData item = (SelectItemData) getItem(i);
                    item.setSelected(true);
                }
            }
        }else{
            // Unchecking any real row also clears select-all, since not every row is chosen any
            // more.
            if (itemData.isSelected()) {
                itemData.setSelected(false);
                if(getCount()>0){
                    SelectItemData firstBean = (SelectItemData) getItem(0);
                    if(firstBean.isSelected()){
                        firstBean.setSelected(false);
                    }
                }
            }else{
                itemData.setSelected(true);
            }
            // Re-derive select-all from the real rows. Example: 4 rows, rows 1 to 3 all selected
            // gives selected.size() 3 == 4 - 1, so row 0 is set. Row 0 is only set here; clearing
            // it is done in the branch above.
            if(getCount()>1){
                HashSet<Integer> selected = new HashSet<>();
                int size = getCount();
                for (int i = 1; i < size; i++) {
                    SelectItemData item = (SelectItemData) getItem(i);
                    if(item.isSelected()){
                        selected.add(i);
                    }
                }
                if(selected.size()==(getCount()-1)){
                    ((SelectItemData) getItem(0)).setSelected(true);
                }

            }
        }

        notifyDataSetChanged();
        AppMethodBeat.o(53785);
    }


    public List<SelectItemData> getSelectedItems(){
        AppMethodBeat.i(53786);
        List<SelectItemData> selectedItems = new ArrayList<>();
        if(getCount()>0){
            // Starts at 1 so the select-all row never appears in the result; a list holding only
            // row 0 yields an empty list.
            for(int i=1;i<getCount();i++){
                SelectItemData item = (SelectItemData) getItem(i);
                if(item.isSelected()){
                    selectedItems.add(item);
                }
            }
        }
        AppMethodBeat.o(53786);
        return selectedItems;
    }

    @Override
    protected void bindItem(BaseChoiceListAdapter.ViewHolder holder, int pos) {
        AppMethodBeat.i(53784);
        super.bindItem(holder,pos);
        SelectItemData selected = (SelectItemData)getItem(pos);
        // Selected rows use color_B and the others color_M, applied after the base binding.
        if(selected.isSelected()){
            holder.title.setTextColor(holder.view.getResources().getColor(R.color.color_B));
        }else{
            holder.title.setTextColor(holder.view.getResources().getColor(R.color.color_M));
        }
        AppMethodBeat.o(53784);
    }
}
