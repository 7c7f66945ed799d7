/*
 * Displays one bike's detail header: number, battery, favourite state, alert tags, city, station
 * address, running and status names, and a pause button. It forwards ring, pause, address and
 * favourite taps to an OnStatusViewClickListener. The constructor inflates the layout and caches
 * the child views. bind stores the BikeInfo and fills the views through setData, which also
 * attaches the click handlers. setCollectState and applyScrollProgress later change single parts
 * without rebinding.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.business.bikedetail.adapter.BikeTagAdapter;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.scenicspot.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EbikeDetailStatusView extends FrameLayout implements View.OnClickListener {
  private ImageView ringView;
  private TextView bikeNoView;
  private TextView electricView;
  private TextView collectView;
  private TagFlowLayout tagLayout;
  private TextView cityView;
  private TextView addressView;
  private TextView runningStatusView;
  private TextView statusView;
  private TextView pauseView;
  private TextView moreView;
  private BikeTagAdapter alertAdapter;
  private OnStatusViewClickListener statusListener;
  private BikeInfo bikeInfo;
  private boolean flag;

  public EbikeDetailStatusView(@NonNull Context context) {
    this(context, null);
  }

  public EbikeDetailStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EbikeDetailStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    AppMethodBeat.i(1786);
    initViews(context);
    AppMethodBeat.o(1786);
  }

  /**
   * Reads the stored bikeInfo field, so it relies on bind setting that field before setData runs.
   * Status 2 shows the pause label, 3 shows the cancel-pause label, and any other value hides the
   * button.
   */
  private void updatePauseButton() {
    AppMethodBeat.i(1791);
    if (bikeInfo.getBikeStatus() == 2) {
      pauseView.setVisibility(View.VISIBLE);
      pauseView.setText(AppResources.string.pause);
    } else if (bikeInfo.getBikeStatus() == 3) {
      pauseView.setVisibility(View.VISIBLE);
      pauseView.setText(AppResources.string.cancel_pause);
    } else {
      pauseView.setVisibility(View.GONE);
    }
    AppMethodBeat.o(1791);
  }

  private void initViews(Context context) {
    AppMethodBeat.i(1787);
    // Inflating with this as root attaches the layout, so findViewById on the returned view finds
    // the children.
    View view = LayoutInflater.from(context).inflate(AppResources.layout.business_scenic_view_bike_status_detail, this);
    ringView = (ImageView) view.findViewById(AppResources.id.iv_ring);
    bikeNoView = (TextView) view.findViewById(AppResources.id.tv_bike_no);
    electricView = (TextView) view.findViewById(AppResources.id.tv_electric_quantity);
    collectView = (TextView) view.findViewById(AppResources.id.tv_collect);
    tagLayout = ((TagFlowLayout) view.findViewById(AppResources.id.tag_layout));
    cityView = (TextView) view.findViewById(AppResources.id.tv_city);
    addressView = (TextView) view.findViewById(AppResources.id.tv_address);
    runningStatusView = (TextView) view.findViewById(AppResources.id.riding_status_tv);
    statusView = (TextView) view.findViewById(AppResources.id.bike_status_tv);
    pauseView = (TextView) view.findViewById(AppResources.id.tv_pause);
    moreView = (TextView) view.findViewById(AppResources.id.tv_right_more);
    AppMethodBeat.o(1787);
  }

  private void setData(BikeInfo bikeInfo) {
    AppMethodBeat.i(1789);
    // A null BikeInfo leaves the views untouched and attaches no click handlers.
    if (bikeInfo == null) {
      AppMethodBeat.o(1789);
      return;
    }
    this.bikeNoView.setText(ResourceUtils.getFormattedString(AppResources.string.bike_detail_title, bikeInfo.getBikeNo()));
    this.electricView
        .setText(getResources().getString(AppResources.string.title_electricity_format,bikeInfo.getEvBikeBattery()==null?"":bikeInfo.getEvBikeBattery()));
    // A favourited bike gets the has-favourite label in the lighter grey; setCollectState repeats
    // these same two branches.
    if (bikeInfo.getIsStar()) { // 收藏
      this.collectView.setText(AppResources.string.ebike_detail_status_has_collect);
      this.collectView.setTextColor(ResourceUtils.getColor4(AppResources.color.color_999999));
    } else {
      this.collectView.setText(AppResources.string.ebike_detail_status_add_collect);
      this.collectView.setTextColor(ResourceUtils.getColor4(AppResources.color.color_333333));
    }
    this.cityView.setText(ResourceUtils.getFormattedString(AppResources.string.detail_bike_city, bikeInfo.getCityName()));
    this.runningStatusView.setText(bikeInfo.getBikeRunningStatusName());
    this.statusView.setText(bikeInfo.getBikeStatusName());
    // 设置地址
    if (bikeInfo.getStation() != null) {
      this.addressView.setText(ResourceUtils.getFormattedString(AppResources.string.detail_bike_point, bikeInfo.getStation()));
      this.moreView.setVisibility(View.VISIBLE);
    } else {
      this.addressView.setText(ResourceUtils.getFormattedString(AppResources.string.detail_bike_point, ResourceUtils.getString9(AppResources.string.item_bike_examine_refuse_hint_value)));
      this.moreView.setVisibility(View.GONE);
    }
    // This private overload takes BikeInfo, so Java picks it over View.setTag(Object), and no view
    // tag is stored.
    setTag(bikeInfo);
    updatePauseButton();
    // Handlers are attached here rather than at construction, so taps do nothing until a non-null
    // bike is bound; binding again just sets the same listener once more.
    this.pauseView.setOnClickListener(this);
    this.ringView.setOnClickListener(this);
    this.addressView.setOnClickListener(this);
    this.collectView.setOnClickListener(this);
    AppMethodBeat.o(1789);
  }

  private void setTag(BikeInfo bikeInfo) {
    AppMethodBeat.i(1790);
    // Every bind builds a new adapter from the bike's alert types.
    alertAdapter = new BikeTagAdapter(bikeInfo.getAlertTypes());
    tagLayout.setAdapter(alertAdapter);
    AppMethodBeat.o(1790);
  }

  public void applyScrollProgress(float p) {
    AppMethodBeat.i(1792);
    // Threshold 0.7: at p = 0.5 the ring stays visible, and at 0.7 or more it is hidden.
    if (p >= 0.7f) {
      ringView.setVisibility(View.GONE);
    } else {
      ringView.setVisibility(View.VISIBLE);
    }
    // Hides the favourite label on every call, whatever p is; nothing in this class shows it
    // again.
    collectView.setVisibility(View.GONE);
    AppMethodBeat.o(1792);
  }

  public void bind(BikeInfo bikeInfo, boolean flag) {
    AppMethodBeat.i(1788);
    this.bikeInfo = bikeInfo;
    this.flag = flag;
    setData(bikeInfo);
    AppMethodBeat.o(1788);
  }

  /**
   * Lets the caller show a favourite toggle without rebinding the whole bike.
   */
  public void setCollectState(boolean isCollected) {
    AppMethodBeat.i(1793);
    if (isCollected) {
      this.collectView.setText(AppResources.string.ebike_detail_status_has_collect);
      this.collectView.setTextColor(ResourceUtils.getColor4(AppResources.color.color_999999));
    } else {
      this.collectView.setText(AppResources.string.ebike_detail_status_add_collect);
      this.collectView.setTextColor(ResourceUtils.getColor4(AppResources.color.color_333333));
    }
    AppMethodBeat.o(1793);
  }

  @Override
  @Instrumented
  public void onClick(final View v) {
    AppMethodBeat.i(1794);
    ClickTracker.trackClick(v);
    // Without a listener, taps are only tracked.
    if (statusListener == null) {
      AppMethodBeat.o(1794);
      return;
    }
    if (v.getId() == AppResources.id.iv_ring) { // 响铃
      statusListener.onRingClick();
    } else if (v.getId() == AppResources.id.tv_pause) { // 暂停
      statusListener.onPauseClick();
    }else if (v.getId() == AppResources.id.tv_address) { // 地址
      statusListener.onAddressClick();
    }else if (v.getId() == AppResources.id.tv_collect) { // 收藏
      statusListener.onCollectClick();
    }
    AppMethodBeat.o(1794);
  }

  public void setStatusViewClickListener(OnStatusViewClickListener listener) {
    this.statusListener = listener;
  }

  public static interface OnStatusViewClickListener {
    void onRingClick();

    void onPauseClick();
    void onAddressClick();
    void onCollectClick();
  }
}
