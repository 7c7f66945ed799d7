/*
 * Shows a list of PopInfo entries as rows, each showing the entry's title in the entry's own text
 * color. The SimpleListAdapter hooks onCreateHolder and onViewHolderUpdate only forward to two
 * methods. createHolder inflates a row and binds its TextView through ButterKnife. bindHolder
 * copies the title and color from the item at the given position. AppMethodBeat.i and
 * AppMethodBeat.o bracket each method with matching tags for tracing.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.uimodel.PopInfo;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PopWindowListAdapter
  extends SimpleListAdapter
{
  /**
   * Every element of the list must be a PopInfo, or the cast in bindHolder fails.
   */
  public PopWindowListAdapter(List list)
  {
    super(list);
  }
  
  protected PopWindowListAdapter.ViewHolder createHolder(int position, ViewGroup parent)
  {
    AppMethodBeat.i(94768);
    // Passing false takes the row's layout params from parent without attaching the row, which
    // leaves its placement to the caller.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_pop_window_list, parent, false);
    PopWindowListAdapter.ViewHolder holder = new PopWindowListAdapter.ViewHolder(view);
    // Must run before bindHolder uses textView, which stays null until the binding fills it.
    ButterKnife.bind(holder, view);
    AppMethodBeat.o(94768);
    return holder;
  }
  
  protected void bindHolder(PopWindowListAdapter.ViewHolder holder, int position)
  {
    AppMethodBeat.i(94769);
    PopInfo popInfo = (PopInfo)getItem(position);
    holder.textView.setText(popInfo.getTitle());
    // The value from getColor goes straight to setTextColor, so it is read as a color value, not a
    // resource id.
    holder.textView.setTextColor(popInfo.getColor());
    AppMethodBeat.o(94769);
  }
  
  @Override
  protected SimpleListAdapter.ItemHolder onCreateHolder(int position, ViewGroup parent)
  {
    AppMethodBeat.i(94771);
    PopWindowListAdapter.ViewHolder holder = createHolder(position, parent);
    AppMethodBeat.o(94771);
    return holder;
  }
  
  @Override
  protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder holder, int position)
  {
    AppMethodBeat.i(94770);
    // The cast holds because holders come from onCreateHolder, which returns only this ViewHolder.
    bindHolder((PopWindowListAdapter.ViewHolder)holder, position);
    AppMethodBeat.o(94770);
  }
  
  static class ViewHolder
    extends SimpleListAdapter.ItemHolder
  {
    @BindView(2131428981)
    TextView textView;
    
    public ViewHolder(View itemView)
    {
      super(itemView);
    }
  }
}
