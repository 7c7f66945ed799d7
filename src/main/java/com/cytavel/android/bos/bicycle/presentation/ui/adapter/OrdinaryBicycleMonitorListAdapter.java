/*
 * Builds the rows of a bike monitoring list from MapPointBike items: label texts, riding and bike
 * status, address, tag chips, position time and position type. SingleTypeRecycleAdapter inflates
 * the one row layout given in the constructor. Its onBind and onItemClick calls cast the item and
 * forward it to bindBikeInfo and dispatchItemClick. A missing address is fetched by reverse
 * geocoding from the bike's coordinates. Only one GeocodeSearch is kept at a time, so starting a
 * lookup detaches the previous listener. The fetched address is also stored on the bike, so later
 * binds show it without another lookup.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.config.screening.RidingStatusEnum;
import com.cytavel.android.bos.bicycle.helper.BikeTagHelper;
import com.cytavel.android.bos.bicycle.helper.MonitorHelper;
import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.entity.BikeTag;
import com.cytavel.android.bos.bicycle.model.entity.MapPointBike;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class OrdinaryBicycleMonitorListAdapter
  extends SingleTypeRecycleAdapter
{
  /**
   * The most recent reverse geocoding search, replaced on each loadAddress call.
   */
  private GeocodeSearch geocodeSearch;
  private BikeClickListener listener;
  /**
   * Used for the geocoder, the bike status text and the position type text.
   */
  private Context mContext;
  
  public OrdinaryBicycleMonitorListAdapter(Context context)
  {
    super(context, R.layout.business_bicycle_item_monitor_bike_list);
    this.mContext = context;
  }
  
  private void loadAddress(final TextView addressView, final MapPointBike bike)
  {
    AppMethodBeat.i(94763);
    // Detaching the old listener means an earlier, unfinished lookup no longer writes to its view
    // or bike.
    if (this.geocodeSearch != null)
    {
      this.geocodeSearch.setOnGeocodeSearchListener(null);
      this.geocodeSearch = null;
    }
    this.geocodeSearch = new GeocodeSearch(this.mContext);
    this.geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener()
    {
      @Override
      public void onGeocodeSearched(GeocodeResult result, int code) {}
      
      @Override
      public void onRegeocodeSearched(RegeocodeResult result, int code)
      {
        AppMethodBeat.i(94760);
        // A null result leaves the view hidden. A null formatted address is stored as an empty
        // string, so the next bind of this bike starts another lookup.
        if (result != null)
        {
          String address = result.getRegeocodeAddress().getFormatAddress();
          bike.setAddress(address == null ? "" : address);
          addressView.setVisibility(View.VISIBLE);
          addressView.setText(bike.getAddress());
        }
        AppMethodBeat.o(94760);
      }
    });
    // Asks for a radius of 10 around the bike's latitude and longitude, using the "autonavi"
    // coordinate type. The result arrives later through the listener above.
    this.geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(bike.getLat(), bike.getLng()), 10.0F, "autonavi"));
    AppMethodBeat.o(94763);
  }
  
  public void bindBikeInfo(CommonViewHolder holder, MapPointBike bike, int position)
  {
    AppMethodBeat.i(94762);
    holder.setText(R.id.bike_no, ResourceUtils.getFormattedString(R.string.item_bike_no_2, TextJoiner.joinWithSlash(bike.getBikeId(), bike.getAliasNo())));
    holder.setText(R.id.riding_status_tv, RidingStatusEnum.getTypeStr(bike.getRunType()));
    holder.setText(R.id.bike_status_tv, BikeTagHelper.getBikeStatusText(this.mContext, bike.getBikeStatus()));
    TextView addressView = (TextView)holder.getView(R.id.address);
    // There are three cases. A stored address is shown at once. Otherwise, if latitude and
    // longitude are both non-zero, the view stays hidden until the lookup fills it. If either is
    // zero, no lookup runs; for example, lat 22.3 with lng 0.0 leaves the view hidden.
    if (!TextUtils.isEmpty(bike.getAddress()))
    {
      addressView.setVisibility(View.VISIBLE);
      addressView.setText(bike.getAddress());
    }
    else if ((bike.getLat() != 0.0D) && (bike.getLng() != 0.0D))
    {
      addressView.setVisibility(View.GONE);
      loadAddress(addressView, bike);
    }
    else
    {
      addressView.setVisibility(View.GONE);
    }
    // Chips list the alert types first, then each non-empty manual label as a level 2 BikeTag. For
    // example, labels "a", "" and "b" add two tags after the alerts.
    List tags = new ArrayList();
    tags.addAll(bike.getAlertTypes());
    if (!CollectionUtils.isEmpty(bike.getManualLabels()))
    {
      List manualTags = new ArrayList();
      for (String label : bike.getManualLabels())
      {
        if (!TextUtils.isEmpty(label))
        {
          BikeTag bikeTag = new BikeTag();
          bikeTag.setName(label);
          bikeTag.setLevel(2);
          manualTags.add(bikeTag);
        }
      }
      tags.addAll(manualTags);
    }
    // A new flow adapter is built on every bind, so a reused row shows the chips of its current
    // bike.
    BikeMarkFlowAdapter flowAdapter = new BikeMarkFlowAdapter(BikeTagHelper.toBikeMarkTypes(tags, false));
    flowAdapter.setTitleTextEnabled(true);
    ((TagFlowLayout)holder.getView(R.id.bike_status)).setAdapter(flowAdapter);
    // A null position time is shown as empty text.
    holder.setText(R.id.tv_gps_time, bike.getPosTime() != null ? bike.getPosTime() : "");
    String posTypeText = MonitorHelper.getPosTypeText(this.mContext, bike.getPosType());
    holder.setText(R.id.tv_scan_user_type, posTypeText);
    AppMethodBeat.o(94762);
  }
  
  public boolean dispatchItemClick(View view, MapPointBike bike, int position)
  {
    AppMethodBeat.i(94761);
    if (this.listener != null) {
      this.listener.onBikeClick(bike, position);
    }
    AppMethodBeat.o(94761);
    // Always returns false, after notifying the listener if one is set.
    return false;
  }
  
  @Override
  public void onBind(CommonViewHolder holder, Object item, int position)
  {
    AppMethodBeat.i(94764);
    bindBikeInfo(holder, (MapPointBike)item, position);
    AppMethodBeat.o(94764);
  }
  
  @Override
  public boolean onItemClick(View view, Object item, int position)
  {
    AppMethodBeat.i(94765);
    boolean handled = dispatchItemClick(view, (MapPointBike)item, position);
    AppMethodBeat.o(94765);
    return handled;
  }
  
  public void setListener(BikeClickListener listener)
  {
    this.listener = listener;
  }
  
  public interface BikeClickListener
  {
    void onBikeClick(MapPointBike bike, int position);
  }
}
