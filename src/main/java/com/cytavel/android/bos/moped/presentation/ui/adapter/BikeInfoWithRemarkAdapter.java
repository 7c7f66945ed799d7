/*
 * Lists MapPointBike items in ElectricBikeInfoView rows and turns on a remark area for items that
 * carry a remark. The list base builds rows through onCreateHolder and fills them through
 * onViewHolderUpdate, which hand off to inflateHolder and bindHolder. Remark visibility is chosen
 * once, when a row is built, from the item at the position passed in. Binding only pushes new
 * data.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeInfoView;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeInfoWithRemarkAdapter extends SimpleListAdapter
{
  private ElectricBikeInfoView.Callback callback;

  public BikeInfoWithRemarkAdapter()
  {
  }

  protected InfoHolder inflateHolder(int paramInt, ViewGroup paramViewGroup)
  {
    AppMethodBeat.i(53729);
    ElectricBikeInfoView localView = new ElectricBikeInfoView(paramViewGroup.getContext());
    // TextUtils.isEmpty treats null and zero-length remarks alike, so both hide the remark area. A
    // remark made only of spaces still shows it.
    localView.showRemarkLayout(!TextUtils.isEmpty(((MapPointBike)getItem(paramInt)).getReMark()));
    localView.setCallback(this.callback);
    InfoHolder localInfoHolder = new InfoHolder(localView);
    AppMethodBeat.o(53729);
    return localInfoHolder;
  }

  /**
   * Sets the data only. It does not change whether the remark area is visible.
   */
  protected void bindHolder(InfoHolder paramInfoHolder, int paramInt)
  {
    AppMethodBeat.i(53730);
    ((ElectricBikeInfoView)paramInfoHolder.view).setDataSource((MapPointBike)getItem(paramInt));
    AppMethodBeat.o(53730);
  }

  public void setCallback(ElectricBikeInfoView.Callback paramCallback)
  {
    this.callback = paramCallback;
  }

  @Override
  protected SimpleListAdapter.ItemHolder onCreateHolder(int paramInt, ViewGroup paramViewGroup)
  {
    AppMethodBeat.i(53732);
    InfoHolder localInfoHolder = inflateHolder(paramInt, paramViewGroup);
    AppMethodBeat.o(53732);
    return localInfoHolder;
  }

  @Override
  protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder paramItemHolder, int paramInt)
  {
    AppMethodBeat.i(53731);
    bindHolder((InfoHolder)paramItemHolder, paramInt);
    AppMethodBeat.o(53731);
  }

  public static class InfoHolder extends SimpleListAdapter.ItemHolder
  {
    public InfoHolder(View paramView)
    {
      super(paramView);
    }
  }
}
