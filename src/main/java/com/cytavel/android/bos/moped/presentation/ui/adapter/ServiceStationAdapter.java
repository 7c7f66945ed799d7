/*
 * Lists ElectricBikeParkingInfoResult items as ElectricBikeServiceStationInfoView rows styled for
 * a list. When a row is built, inflateHolder hides the navigation button, restyles the station
 * name and shows the owner text. bindHolder then only hands the item to the view. The list base
 * reaches these through onCreateHolder and onViewHolderUpdate. The callback is copied into each
 * view at build time, so setCallback must come first if every row is to get it.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeServiceStationInfoView;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ServiceStationAdapter extends SimpleListAdapter
{
  /**
   * Listener for the station views. It is read only in inflateHolder.
   */
  private ElectricBikeServiceStationInfoView.Callback callback;

  protected StationHolder inflateHolder(int paramInt, ViewGroup paramViewGroup)
  {
    AppMethodBeat.i(53737);
    ElectricBikeServiceStationInfoView localView = new ElectricBikeServiceStationInfoView(paramViewGroup.getContext());
    localView.setCallback(this.callback);
    // Rows built here never offer navigation.
    localView.getNavigationBtn().setVisibility(View.GONE);
    // COMPLEX_UNIT_PX matches the pixel size returned for the dimension. A
    // scaled unit would scale the value a second time.
    localView.getStationNameTv().setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H4));
    localView.getStationNameTv().setTextColor(ResourceUtils.getColor4(R.color.color_M));
    // The owner line is made visible in every list row, whatever the item holds.
    localView.getOwnerTv().setVisibility(View.VISIBLE);
    StationHolder localStationHolder = new StationHolder(localView);
    AppMethodBeat.o(53737);
    return localStationHolder;
  }

  protected void bindHolder(StationHolder paramStationHolder, int paramInt)
  {
    AppMethodBeat.i(53738);
    // Assumes every list item is an ElectricBikeParkingInfoResult; any other type throws
    // ClassCastException.
    ElectricBikeParkingInfoResult localElectricBikeParkingInfoResult = (ElectricBikeParkingInfoResult)getItem(paramInt);
    ((ElectricBikeServiceStationInfoView)paramStationHolder.view).updateDataSource(localElectricBikeParkingInfoResult);
    AppMethodBeat.o(53738);
  }

  /**
   * Affects only rows built after this call. Rows already built keep the callback they were given.
   */
  public void setCallback(ElectricBikeServiceStationInfoView.Callback paramCallback)
  {
    this.callback = paramCallback;
  }

  @Override
  protected SimpleListAdapter.ItemHolder onCreateHolder(int paramInt, ViewGroup paramViewGroup)
  {
    AppMethodBeat.i(53740);
    StationHolder localStationHolder = inflateHolder(paramInt, paramViewGroup);
    AppMethodBeat.o(53740);
    return localStationHolder;
  }

  @Override
  protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder paramItemHolder, int paramInt)
  {
    AppMethodBeat.i(53739);
    bindHolder((StationHolder)paramItemHolder, paramInt);
    AppMethodBeat.o(53739);
  }

  public static class StationHolder extends SimpleListAdapter.ItemHolder
  {
    public StationHolder(View paramView)
    {
      super(paramView);
    }
  }
}
