/*
 * Inflates a marker layout with a parking icon and a bike count label and exposes both for callers
 * to fill.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.scenicspot.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ParkingStationView
  extends FrameLayout
{
  private TextView bikeCountView;
  private ImageView iconView;
  
  public ParkingStationView(@NonNull Context context)
  {
    super(context);
    AppMethodBeat.i(1803);
    initViews(context);
    AppMethodBeat.o(1803);
  }
  
  private void initViews(Context context)
  {
    AppMethodBeat.i(1804);
    // In the layout editor preview nothing is inflated, so both getters return null there.
    if (isInEditMode())
    {
      AppMethodBeat.o(1804);
      return;
    }
    LayoutInflater.from(context).inflate(AppResources.layout.business_scenic_view_marker_parking_station_item, this);
    this.iconView = ((ImageView)findViewById(AppResources.id.iv_parking_icon));
    this.bikeCountView = ((TextView)findViewById(AppResources.id.tv_bike_count));
    AppMethodBeat.o(1804);
  }
  
  /**
   * Returns the cached count label; the caller sets its text.
   */
  public TextView getBikeCountTv()
  {
    return this.bikeCountView;
  }
  
  public ImageView getParkingIconImageView()
  {
    return this.iconView;
  }
}
