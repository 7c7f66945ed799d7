/*
 * A multi-select list where position 0 is a select-all entry tied to every other item. toggleItem
 * keeps the two in step: toggling position 0 sets every item to one state, clearing any other item
 * clears position 0, and selecting the last unselected item sets position 0. getSelectedItems
 * reports only the real items. bindViewHolder adds a text color for selected versus unselected
 * items on top of the base class binding. Each toggle ends with notifyDataSetChanged so the list
 * redraws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MultiChoiceListAdapter
  extends BaseChoiceListAdapter
{
  public MultiChoiceListAdapter() {}
  
  public MultiChoiceListAdapter(List<SelectItemData> paramList)
  {
    super(paramList);
  }
  
  public List<SelectItemData> getSelectedItems()
  {
    AppMethodBeat.i(94737);
    // Always returns a new list, which is empty when nothing except position 0 is selected.
    ArrayList<SelectItemData> localArrayList = new ArrayList<SelectItemData>();
    if (getCount() > 0) {
      // Position 0 is the select-all entry and is skipped
      for (int i = 1; i < getCount(); i++)
      {
        SelectItemData localSelectItemData = (SelectItemData)getItem(i);
        if (localSelectItemData.isSelected()) {
          localArrayList.add(localSelectItemData);
        }
      }
    }
    AppMethodBeat.o(94737);
    return localArrayList;
  }
  
  public void toggleItem(int paramInt, SelectItemData paramSelectItemData)
  {
    AppMethodBeat.i(94736);
    // paramSelectItemData is expected to be the item at paramInt. Its state before the toggle
    // decides which branch runs.
    if (paramInt == 0)
    {
      // Toggling the select-all entry selects or clears every item
      if (paramSelectItemData.isSelected())
      {
        // If select-all was on, every item, position 0 included, is turned off.
        int i = getCount();
        for (int j = 0; j < i; j++) {
          ((SelectItemData)getItem(j)).setSelected(false);
        }
      }
      else
      {
        // If select-all was off, every item, position 0 included, is turned on.
        int i = getCount();
        for (int j = 0; j < i; j++) {
          ((SelectItemData)getItem(j)).setSelected(true);
        }
      }
    }
    else
    {
      // Turning a real item off also turns select-all off, since not everything is selected any
      // more.
      if (paramSelectItemData.isSelected())
      {
        paramSelectItemData.setSelected(false);
        if (getCount() > 0)
        {
          SelectItemData localSelectItemData = (SelectItemData)getItem(0);
          if (localSelectItemData.isSelected()) {
            localSelectItemData.setSelected(false);
          }
        }
      }
      else
      {
        paramSelectItemData.setSelected(true);
      }
      // Select the select-all entry once every other item is selected
      if (getCount() > 1)
      {
        // Collects the positions of selected real items, skipping position 0.
        HashSet<Integer> localHashSet = new HashSet<Integer>();
        int i = getCount();
        for (int j = 1; j < i; j++) {
          if (((SelectItemData)getItem(j)).isSelected()) {
            localHashSet.add(j);
          }
        }
        // Example with 4 entries, select-all plus 3, where items 1 and 2 are already on. Selecting
        // item 3 gives a set size of 3, which equals 4 − 1, so position 0 is set.
        if (localHashSet.size() == getCount() - 1) {
          ((SelectItemData)getItem(0)).setSelected(true);
        }
      }
    }
    notifyDataSetChanged();
    AppMethodBeat.o(94736);
  }
  
  @Override
  protected void bindViewHolder(BaseChoiceListAdapter.ViewHolder paramViewHolder, int paramInt)
  {
    AppMethodBeat.i(94735);
    // The base binding runs first, and then the text color is overridden according to the
    // selection state.
    super.bindViewHolder(paramViewHolder, paramInt);
    if (((SelectItemData)getItem(paramInt)).isSelected()) {
      paramViewHolder.title.setTextColor(paramViewHolder.view.getResources().getColor(R.color.color_B));
    } else {
      paramViewHolder.title.setTextColor(paramViewHolder.view.getResources().getColor(R.color.color_M));
    }
    AppMethodBeat.o(94735);
  }
  
  @Override
  protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder paramItemHolder, int paramInt)
  {
    AppMethodBeat.i(94738);
    // Holders must be the base class ViewHolder type, or this cast throws.
    bindViewHolder((BaseChoiceListAdapter.ViewHolder)paramItemHolder, paramInt);
    AppMethodBeat.o(94738);
  }
}
