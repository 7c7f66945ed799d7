/*
 * List adapter that shows SelectItemData items as rows with a title and a checkbox. The base
 * adapter calls onCreateHolder and onViewHolderUpdate, which delegate to the typed createHolder
 * and bindHolder. Every method is bracketed by matching AppMethodBeat.i and o calls with the same
 * id.
 */
package com.cytavel.android.bos.scenicspot.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.business.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectionAdapter
  extends SimpleListAdapter
{
  protected SelectionViewHolder createHolder(int paramInt, ViewGroup paramViewGroup)
  {
    AppMethodBeat.i(1225);
    // Inflating against the parent with attachToRoot false gives the row the parent's layout
    // params without adding it; the list adds the row itself.
    View localView = LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.business_scenic_item_choice, paramViewGroup, false);
    SelectionViewHolder localSelectionViewHolder = new SelectionViewHolder(localView);
    // ButterKnife binding runs after the constructor has already looked up both views with
    // findViewById.
    ButterKnife.bind(localSelectionViewHolder, localView);
    AppMethodBeat.o(1225);
    return localSelectionViewHolder;
  }
  
  protected void bindHolder(SelectionViewHolder paramSelectionViewHolder, int paramInt)
  {
    AppMethodBeat.i(1226);
    // Items must be SelectItemData, and the checkbox only mirrors isSelected; no listener is set,
    // so taps are not written back to the item here.
    SelectItemData localSelectItemData = (SelectItemData)getItem(paramInt);
    paramSelectionViewHolder.titleView.setText(localSelectItemData.getText());
    paramSelectionViewHolder.checkBox.setChecked(localSelectItemData.isSelected());
    AppMethodBeat.o(1226);
  }
  
  @Override
  protected SimpleListAdapter.ItemHolder onCreateHolder(int paramInt, ViewGroup paramViewGroup)
  {
    AppMethodBeat.i(1228);
    SelectionViewHolder localSelectionViewHolder = createHolder(paramInt, paramViewGroup);
    AppMethodBeat.o(1228);
    return localSelectionViewHolder;
  }
  
  @Override
  protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder paramItemHolder, int paramInt)
  {
    AppMethodBeat.i(1227);
    // The cast holds because every holder comes from onCreateHolder.
    bindHolder((SelectionViewHolder)paramItemHolder, paramInt);
    AppMethodBeat.o(1227);
  }
  
  public static class SelectionViewHolder
    extends SimpleListAdapter.ItemHolder
  {
    public CheckBox checkBox;
    public TextView titleView;
    
    public SelectionViewHolder(View paramView)
    {
      super(paramView);
      AppMethodBeat.i(1224);
      this.checkBox = ((CheckBox)paramView.findViewById(R.id.child_issue_cbx));
      this.titleView = ((TextView)paramView.findViewById(R.id.issue_item_title));
      AppMethodBeat.o(1224);
    }
  }
}
