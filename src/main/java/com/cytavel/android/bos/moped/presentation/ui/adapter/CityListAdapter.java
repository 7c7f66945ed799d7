/*
 * Lists cities in service, showing each city's name and giving a different text color to the one
 * whose guid matches selectedCityGuid. createHolder inflates a row and binds its views with
 * ButterKnife. bindHolder styles the row from the item at that position, and the overridden base
 * hooks call these two.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.business.cityselecter.model.bean.CityInService;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CityListAdapter
  extends SimpleListAdapter
{
  /**
   * Read only in bindHolder, so a change shows on a row only when that row is bound again; a null
   * value matches no city.
   */
  public String selectedCityGuid;
  
  protected CityListAdapter.ViewHolder createHolder(int position, ViewGroup parent)
  {
    AppMethodBeat.i(53690);
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_item_city, parent, false);
    CityListAdapter.ViewHolder viewHolder = new CityListAdapter.ViewHolder(view);
    ButterKnife.bind(viewHolder, view);
    AppMethodBeat.o(53690);
    return viewHolder;
  }
  
  protected void bindHolder(CityListAdapter.ViewHolder holder, int position)
  {
    AppMethodBeat.i(53691);
    CityInService cityInService = (CityInService)getItem(position);
    holder.titleTV.setText(cityInService.getName());
    // The item's guid must be non-null or this call throws. Both branches set a color, so a row
    // never keeps the color it showed before.
    if (cityInService.getCityGuid().equals(this.selectedCityGuid)) {
      holder.titleTV.setTextColor(holder.view.getResources().getColor(R.color.color_B));
    } else {
      holder.titleTV.setTextColor(holder.view.getResources().getColor(R.color.color_M));
    }
    // Only the last row drops its split line, and other rows
    // turn it back on.
    if (position == getCount() - 1) {
      holder.splitV.setVisibility(View.GONE);
    } else {
      holder.splitV.setVisibility(View.VISIBLE);
    }
    AppMethodBeat.o(53691);
  }
  
  @Override
  protected ItemHolder onCreateHolder(int position, ViewGroup parent)
  {
    AppMethodBeat.i(53693);
    CityListAdapter.ViewHolder viewHolder = createHolder(position, parent);
    AppMethodBeat.o(53693);
    return viewHolder;
  }
  
  @Override
  protected void onViewHolderUpdate(ItemHolder itemHolder, int position)
  {
    AppMethodBeat.i(53692);
    bindHolder((CityListAdapter.ViewHolder)itemHolder, position);
    AppMethodBeat.o(53692);
  }
  
  public static class ViewHolder
    extends ItemHolder
  {
    @BindView(2131428804)
    View splitV;
    @BindView(2131428948)
    TextView titleTV;
    
    public ViewHolder(View view)
    {
      super(view);
    }
  }
}
