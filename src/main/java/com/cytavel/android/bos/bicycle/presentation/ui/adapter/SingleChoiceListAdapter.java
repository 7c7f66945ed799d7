/*
 * A single-selection variant of BaseChoiceListAdapter that works on the inherited dataSource list.
 * selectItem clears every flag, sets at most one, and redraws. getSelectedItem returns the first
 * flagged item, or null.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SingleChoiceListAdapter
  extends BaseChoiceListAdapter
{
  public SingleChoiceListAdapter() {}
  
  public SingleChoiceListAdapter(List<SelectItemData> paramList)
  {
    super(paramList);
  }
  
  public SelectItemData getSelectedItem()
  {
    AppMethodBeat.i(94838);
    // Scans in list order, so if several items are flagged, the earliest one wins.
    for (SelectItemData localSelectItemData : this.dataSource) {
      if (localSelectItemData.isSelected())
      {
        AppMethodBeat.o(94838);
        return localSelectItemData;
      }
    }
    AppMethodBeat.o(94838);
    return null;
  }
  
  public void selectItem(int paramInt)
  {
    AppMethodBeat.i(94837);
    // An index at or past the end is ignored. A negative index passes this check and clears the
    // whole selection below.
    if (paramInt >= this.dataSource.size())
    {
      AppMethodBeat.o(94837);
      return;
    }
    for (SelectItemData localSelectItemData : this.dataSource) {
      localSelectItemData.setSelected(false);
    }
    if (paramInt >= 0) {
      this.dataSource.get(paramInt).setSelected(true);
    }
    notifyDataSetChanged();
    AppMethodBeat.o(94837);
  }
}
