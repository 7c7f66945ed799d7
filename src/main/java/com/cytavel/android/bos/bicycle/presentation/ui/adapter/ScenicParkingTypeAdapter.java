/*
 * Shows ScenicParkingType entries by name, using one layout for the list's normal rows and another
 * for drop-down rows. Normal rows pass through the SimpleListAdapter hooks to createHolder, which
 * inflates the selected-item layout, and then to bindHolder, which sets the name. getDropDownView
 * inflates the drop-down layout itself and keeps the holder in the view's tag for reuse. It fills
 * the name the same way. Every list element must be a ScenicParkingType, because both bindHolder
 * and getDropDownView cast to it.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.config.ScenicParkingType;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ScenicParkingTypeAdapter
  extends SimpleListAdapter
{
  public ScenicParkingTypeAdapter(List list)
  {
    super(list);
  }
  
  protected ScenicParkingTypeAdapter.ViewHolder createHolder(int position, ViewGroup parent)
  {
    AppMethodBeat.i(94799);
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_view_task_bike_type_selected, parent, false);
    ScenicParkingTypeAdapter.ViewHolder holder = new ScenicParkingTypeAdapter.ViewHolder(view);
    ButterKnife.bind(holder, view);
    AppMethodBeat.o(94799);
    return holder;
  }
  
  protected void bindHolder(ScenicParkingTypeAdapter.ViewHolder holder, int position)
  {
    AppMethodBeat.i(94800);
    ScenicParkingType parkingType = (ScenicParkingType)getItem(position);
    holder.nameTv.setText(parkingType.getName());
    AppMethodBeat.o(94800);
  }
  
  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent)
  {
    AppMethodBeat.i(94801);
    ScenicParkingTypeAdapter.ViewHolder holder;
    // A null convertView means there is no view to reuse. In that case the code inflates the
    // drop-down layout, binds its TextView, and stores the holder in the tag so later reuse can
    // skip both steps.
    if (convertView == null)
    {
      convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_view_task_bike_type, parent, false);
      holder = new ScenicParkingTypeAdapter.ViewHolder(convertView);
      ButterKnife.bind(holder, convertView);
      convertView.setTag(holder);
    }
    else
    {
      // A reused view must be one this method returned earlier. Any other view lacks the holder in
      // its tag, and the cast here or the setText below fails.
      holder = (ScenicParkingTypeAdapter.ViewHolder)convertView.getTag();
    }
    // The name is set on every call because a reused view still shows the entry it last displayed.
    ScenicParkingType parkingType = (ScenicParkingType)getItem(position);
    holder.nameTv.setText(parkingType.getName());
    AppMethodBeat.o(94801);
    return convertView;
  }
  
  @Override
  protected SimpleListAdapter.ItemHolder onCreateHolder(int position, ViewGroup parent)
  {
    AppMethodBeat.i(94803);
    ScenicParkingTypeAdapter.ViewHolder holder = createHolder(position, parent);
    AppMethodBeat.o(94803);
    return holder;
  }
  
  @Override
  protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder holder, int position)
  {
    AppMethodBeat.i(94802);
    bindHolder((ScenicParkingTypeAdapter.ViewHolder)holder, position);
    AppMethodBeat.o(94802);
  }
  
  /**
   * Public, unlike the other adapters' holders. It serves both as the list holder and as the tag
   * object of drop-down views.
   */
  public static class ViewHolder
    extends SimpleListAdapter.ItemHolder
  {
    @BindView(2131429407)
    TextView nameTv;
    
    public ViewHolder(View itemView)
    {
      super(itemView);
    }
  }
}
