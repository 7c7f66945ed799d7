/*
 * Shows a list of MapPointBike items, one ElectricBikeInfoView per row. The list base calls
 * onCreateHolder to build a row and onViewHolderUpdate to fill it, and these pass the work to
 * inflateHolder and bindHolder. The callback is handed to a view only when that view is built, so
 * setCallback must run before rows are created.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeInfoView;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeInfoAdapter extends SimpleListAdapter
{
  /**
   * Listener given to each ElectricBikeInfoView as it is built. It stays null until setCallback is
   * called.
   */
  private ElectricBikeInfoView.Callback callback;

  public BikeInfoAdapter()
  {
  }

  protected InfoHolder inflateHolder(int paramInt, ViewGroup paramViewGroup)
  {
    AppMethodBeat.i(53733);
    ElectricBikeInfoView localView = new ElectricBikeInfoView(paramViewGroup.getContext());
    localView.setCallback(this.callback);
    InfoHolder localInfoHolder = new InfoHolder(localView);
    AppMethodBeat.o(53733);
    return localInfoHolder;
  }

  /**
   * Casts the item at paramInt to MapPointBike, so the list data must hold only that type or a
   * ClassCastException follows.
   */
  protected void bindHolder(InfoHolder paramInfoHolder, int paramInt)
  {
    AppMethodBeat.i(53734);
    ((ElectricBikeInfoView)paramInfoHolder.view).setDataSource((MapPointBike)getItem(paramInt));
    AppMethodBeat.o(53734);
  }

  public void setCallback(ElectricBikeInfoView.Callback paramCallback)
  {
    this.callback = paramCallback;
  }

  @Override
  protected SimpleListAdapter.ItemHolder onCreateHolder(int paramInt, ViewGroup paramViewGroup)
  {
    AppMethodBeat.i(53736);
    InfoHolder localInfoHolder = inflateHolder(paramInt, paramViewGroup);
    AppMethodBeat.o(53736);
    return localInfoHolder;
  }

  @Override
  protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder paramItemHolder, int paramInt)
  {
    AppMethodBeat.i(53735);
    bindHolder((InfoHolder)paramItemHolder, paramInt);
    AppMethodBeat.o(53735);
  }

  public static class InfoHolder extends SimpleListAdapter.ItemHolder
  {
    public InfoHolder(View paramView)
    {
      super(paramView);
    }
  }
}
