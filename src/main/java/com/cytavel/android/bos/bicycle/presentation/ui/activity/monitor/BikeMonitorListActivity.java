/*
 * Shows the bikes found in a map area as a paged list with pull-to-refresh and load-more. start
 * packs a screening filter, two area corners, a radius and a read-only flag into the intent, and
 * init unpacks them under the same keys and passes them to BikeMonitorListPresenterImpl. The
 * presenter then drives the screen through the MapPointListener callbacks: showPoints replaces the
 * list, addPoints appends to it, setPointsVisible toggles the empty view, setEnabled opens or
 * closes paging, and reloadPoints stops the spinners. User gestures travel the other way, from the
 * list's listeners into the presenter.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.MapPointBike;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.model.entity.filter.ScreeningFilter;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.monitor.BikeMonitorListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.map.MapPointView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.OrdinaryBicycleMonitorListAdapter;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BikeMonitorListActivity extends BaseBackActivity implements SwipeRefreshLayout.OnRefreshListener, MapPointView.MapPointListener, OrdinaryBicycleMonitorListAdapter.BikeClickListener, PullLoadRecyclerView.OnPullLoadMoreListener {
  private OrdinaryBicycleMonitorListAdapter adapter;

  @BindView(R.id.prv_refresh)
  PullLoadRecyclerView pullLoadRecyclerView;

  /**
   * Created in init only after the adapter exists, so a callback into showPoints or addPoints
   * finds an adapter ready.
   */
  private MapPointView presenter;

  /**
   * Records a click event under one of three page keys. A service area type of 1 selects the
   * scenic list whatever isPreview is. Otherwise, isPreview false gives the plain list and true
   * gives the view-only list; for example, type 2 with isPreview true reports bikeMonitorViewList.
   */
  private void sendUbtEvent(int type, boolean isPreview) {
    AppMethodBeat.i(93156);
    UbtReporter.recordClickEvent(this, type==1?UbtPageConfig.bikeMonitorScenicList:!isPreview?UbtPageConfig.bikeMonitorList:UbtPageConfig.bikeMonitorViewList);
    AppMethodBeat.o(93156);
  }

  /**
   * The filter and the corners travel as JSON strings and must be read back in init under the same
   * keys. If radius or readOnly is absent, init falls back to 0 or false.
   */
  public static void start(Context context, ScreeningFilter screeningFilter, PosLatLng leftBottom, PosLatLng rightTop, int radius, boolean readOnly) {
    AppMethodBeat.i(93154);
    Intent intent = new Intent(context, BikeMonitorListActivity.class);
    intent.putExtra("screeningFilter", JacksonUtils.toJson(screeningFilter));
    intent.putExtra("leftBottom", JacksonUtils.toJson(leftBottom));
    intent.putExtra("rightTop", JacksonUtils.toJson(rightTop));
    intent.putExtra("radius", radius);
    intent.putExtra("readOnly", readOnly);
    context.startActivity(intent);
    AppMethodBeat.o(93154);
  }

  @Override
  public void reloadPoints() {
    AppMethodBeat.i(93160);
    // Ends whichever indicator is running, pull-to-refresh or load-more, so this one callback
    // finishes either kind of request. The two checks are independent, so both are stopped if both
    // are active.
    if (this.pullLoadRecyclerView.isRefreshing()) {
      this.pullLoadRecyclerView.setRefreshing(false);
    }
    if (this.pullLoadRecyclerView.isLoadingMore()) {
      this.pullLoadRecyclerView.finishLoadMore();
    }
    AppMethodBeat.o(93160);
  }

  @Override
  public void onBikeClick(MapPointBike bike, int position) {
    AppMethodBeat.i(93165);
    this.presenter.selectMapPoint(bike);
    AppMethodBeat.o(93165);
  }

  @Override
  public void showPoints(List<MapPointBike> list) {
    AppMethodBeat.i(93158);
    // updateData replaces the adapter's contents, unlike addPoints, which appends;
    // notifyDataSetChanged then redraws every row.
    this.adapter.updateData(list);
    this.adapter.notifyDataSetChanged();
    AppMethodBeat.o(93158);
  }

  @Override
  public void setPointsVisible(boolean visible) {
    AppMethodBeat.i(93162);
    // When visible is true, the old rows are cleared and the empty view is shown. When false, the
    // current rows are kept and the empty view is hidden.
    if (visible) {
      this.adapter.clearDataSource();
      this.adapter.notifyDataSetChanged();
    }
    this.pullLoadRecyclerView.showEmptyView(visible);
    AppMethodBeat.o(93162);
  }

  @Override
  public void addPoints(List<MapPointBike> list) {
    AppMethodBeat.i(93159);
    this.adapter.addData(list);
    this.adapter.notifyDataSetChanged();
    AppMethodBeat.o(93159);
  }

  @Override
  public void setEnabled(boolean enabled) {
    AppMethodBeat.i(93161);
    // Paging is switched as a whole: the same flag sets whether more data is expected and whether
    // pushing to load more is allowed. init starts with pushing off, so load-more stays closed
    // until this is called with true.
    this.pullLoadRecyclerView.setHasMore(enabled);
    this.pullLoadRecyclerView.setPushRefreshEnable(enabled);
    AppMethodBeat.o(93161);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_bicycle_activity_bike_monitor_list;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(93155);
    super.init();
    // Views must be bound before the recycler is configured below, because pullLoadRecyclerView is
    // null until then.
    ButterKnife.bind(this);
    this.pullLoadRecyclerView.setLinearLayout();
    DividerDecoration decoration = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1);
    this.pullLoadRecyclerView.addItemDecoration(decoration);
    this.adapter = new OrdinaryBicycleMonitorListAdapter(this);
    this.adapter.setListener(this);
    this.pullLoadRecyclerView.setAdapter(this.adapter);
    this.pullLoadRecyclerView.setOnPullLoadMoreListener(this);
    this.pullLoadRecyclerView.setPullRefreshEnable(true);
    this.pullLoadRecyclerView.setPushRefreshEnable(false);
    this.pullLoadRecyclerView.setEmptyMsg(R.string.msg_empty_bike_list);
    ScreeningFilter filter = JacksonUtils.fromJson(getIntent().getStringExtra("screeningFilter"), ScreeningFilter.class);
    PosLatLng leftBottom = JacksonUtils.fromJson(getIntent().getStringExtra("leftBottom"), PosLatLng.class);
    PosLatLng rightTop = JacksonUtils.fromJson(getIntent().getStringExtra("rightTop"), PosLatLng.class);
    int radius = getIntent().getIntExtra("radius", 0);
    // The read-only flag is read from the intent twice, here and for the event below, both times
    // with a false default.
    this.presenter = new BikeMonitorListPresenterImpl(this, getIntent().getBooleanExtra("readOnly", false), filter, leftBottom, rightTop, radius, this);
    this.presenter.setVisible(true);
    sendUbtEvent(filter.getServiceAreaType(),getIntent().getBooleanExtra("readOnly", false));
    AppMethodBeat.o(93155);
  }

  @Override
  public void onLoadMore() {
    AppMethodBeat.i(93164);
    // A load-more gesture is forwarded to the presenter's clearMap, and onRefresh below forwards
    // setVisible(false), where init passed true.
    this.presenter.clearMap();
    AppMethodBeat.o(93164);
  }

  @Override
  public void onRefresh() {
    AppMethodBeat.i(93163);
    this.presenter.setVisible(false);
    AppMethodBeat.o(93163);
  }

  @Override
  protected void onRightImgAction() {
    AppMethodBeat.i(93157);
    // The right image button closes this screen.
    finish();
    AppMethodBeat.o(93157);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Reports the focus change to AppMethodBeat after the framework has handled it.
    AppMethodBeat.at(this, hasFocus);
  }
}
