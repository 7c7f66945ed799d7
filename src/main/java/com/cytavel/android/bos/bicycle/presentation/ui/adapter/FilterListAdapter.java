/*
 * Backs a list of SelectItemData filter options, with each option drawn as a TextView in one of
 * two background and text-color pairs depending on whether it is selected. Selection is single:
 * selectItem clears every flag, sets at most one, and asks for a redraw, and getSelectedItem scans
 * for the first flagged item. SimpleListAdapter drives onCreateHolder and onViewHolderUpdate,
 * which forward to createViewHolder and bindData.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class FilterListAdapter
  extends SimpleListAdapter
{
  /**
   * The same list given to super. It is kept here so that selection can be scanned and changed,
   * and getDataSource returns it.
   */
  private List<SelectItemData> itemList;
  
  public FilterListAdapter(List paramList)
  {
    super(paramList);
    this.itemList = paramList;
  }
  
  public SelectItemData getSelectedItem()
  {
    AppMethodBeat.i(94775);
    // Returns the first selected item in list order, or null when nothing is flagged or the list
    // is empty.
    for (SelectItemData localSelectItemData : this.itemList) {
      if (localSelectItemData.isSelected())
      {
        AppMethodBeat.o(94775);
        return localSelectItemData;
      }
    }
    AppMethodBeat.o(94775);
    return null;
  }
  
  protected FilterViewHolder createViewHolder(int paramInt, ViewGroup paramViewGroup)
  {
    AppMethodBeat.i(94772);
    TextView localTextView = (TextView)LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.business_bicycle_item_recycle_filter, paramViewGroup, false);
    // -1 is MATCH_PARENT, so the text view fills both the width and the height of its list cell.
    localTextView.setLayoutParams(new AbsListView.LayoutParams(-1, -1));
    FilterViewHolder localFilterViewHolder = new FilterViewHolder(localTextView);
    // The holder keeps the TextView so that bindData can style it without a lookup.
    localFilterViewHolder.textView = localTextView;
    AppMethodBeat.o(94772);
    return localFilterViewHolder;
  }
  
  public void selectItem(int paramInt)
  {
    AppMethodBeat.i(94774);
    // An index at or past the end returns without touching the current selection; with 3 items,
    // selectItem(3) changes nothing.
    if (paramInt >= this.itemList.size())
    {
      AppMethodBeat.o(94774);
      return;
    }
    // Clearing every flag first keeps at most one item selected.
    for (SelectItemData localSelectItemData : this.itemList) {
      localSelectItemData.setSelected(false);
    }
    // A negative index leaves every item cleared, which acts as selecting nothing.
    if (paramInt >= 0) {
      this.itemList.get(paramInt).setSelected(true);
    }
    // Flags change on the shared items, so the list must redraw to show the new styles.
    notifyDataSetChanged();
    AppMethodBeat.o(94774);
  }
  
  protected void bindData(FilterViewHolder paramFilterViewHolder, int paramInt)
  {
    AppMethodBeat.i(94773);
    // getItem reads from the base class list, which is the same object as itemList.
    SelectItemData localSelectItemData = (SelectItemData)getItem(paramInt);
    paramFilterViewHolder.textView.setText(localSelectItemData.getText());
    // Selected items get the first background and color pair and return early; all others fall
    // through to the unselected pair.
    if (localSelectItemData.isSelected())
    {
      paramFilterViewHolder.textView.setBackgroundResource(R.drawable.business_bicycle_shape_bg_b_radius_5);
      paramFilterViewHolder.textView.setTextColor(paramFilterViewHolder.view.getResources().getColor(R.color.color_W));
      AppMethodBeat.o(94773);
      return;
    }
    paramFilterViewHolder.textView.setBackgroundResource(R.drawable.business_bicycle_shape_bg_w_m_radius_5);
    paramFilterViewHolder.textView.setTextColor(paramFilterViewHolder.view.getResources().getColor(R.color.color_M));
    AppMethodBeat.o(94773);
  }
  
  @Override
  public List<SelectItemData> getDataSource()
  {
    return this.itemList;
  }
  
  @Override
  protected SimpleListAdapter.ItemHolder onCreateHolder(int paramInt, ViewGroup paramViewGroup)
  {
    AppMethodBeat.i(94777);
    FilterViewHolder localFilterViewHolder = createViewHolder(paramInt, paramViewGroup);
    AppMethodBeat.o(94777);
    return localFilterViewHolder;
  }
  
  @Override
  protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder paramItemHolder, int paramInt)
  {
    AppMethodBeat.i(94776);
    bindData((FilterViewHolder)paramItemHolder, paramInt);
    AppMethodBeat.o(94776);
  }
  
  public static class FilterViewHolder
    extends SimpleListAdapter.ItemHolder
  {
    TextView textView;
    
    public FilterViewHolder(View paramView)
    {
      super(paramView);
    }
  }
}
