/*
 * Shows several scheduling items on a map and offers two lock actions through a presenter. start
 * serialises the item list to JSON in the Intent, and init decodes it and passes it to a
 * SchedulingLockMapPresenter. That presenter gets this activity as both context and view, plus a
 * MapController over the bound map. Taps on the open and close lock views call the presenter, the
 * view callbacks setSubmitEnabled and setRefreshVisible recolour those two views, and the
 * lifecycle methods forward each state change to the map view and the presenter.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.scheduling;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.workorder.model.bean.SchedulingDetailItem;
import com.cytavel.android.bos.moped.presentation.scheduling.map.SchedulingLockMapPresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.scheduling.SchedulingDetailPresenter;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.List;

public class SchedulingMapActivity extends BaseBackActivity implements SchedulingDetailPresenter.SchedulingDetailView {
  @BindView(R.id.mapview)
  CustTextureMapView mapView;
  @BindView(R.id.open_lock)
  TextView openLockTV;
  @BindView(R.id.close_lock)
  TextView closeLockTV;
  /**
   * Assigned in init. The lifecycle and click methods that call it rely on init having run first.
   */
  private SchedulingDetailPresenter presenter;

  public static void start(Context context, List<SchedulingDetailItem> itemList) {
    AppMethodBeat.i(53604);
    Intent intent = new Intent(context, SchedulingMapActivity.class);
    intent.putExtra("schedulingDetailList", JacksonUtils.toJson(itemList));
    context.startActivity(intent);
    AppMethodBeat.o(53604);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_moped_activity_scheduling_map;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(53605);
    super.init();
    ButterKnife.bind(this);
    // The map controller is built after ButterKnife.bind so that mapView is set. The activity is
    // passed twice: once as context and once as the presenter's view.
    presenter = new SchedulingLockMapPresenter(this, new MapController(this, mapView.getMap(), false), this);
    String schedulingDetailList = getIntent().getStringExtra("schedulingDetailList");
    // The TypeReference keeps the element type, so the JSON array decodes to a list of
    // SchedulingDetailItem rather than untyped maps.
    List<SchedulingDetailItem> itemList = JacksonUtils.fromJsonTypeRef(schedulingDetailList,
        new TypeReference<List<SchedulingDetailItem>>() {
        });
    presenter.submitDetails(itemList);
    AppMethodBeat.o(53605);
  }

  /**
   * Called from the debounced click listener that SchedulingMapActivity_ViewBinding attaches to
   * the open lock view.
   */
  @OnClick(R.id.open_lock)
  public void openLock() {
    AppMethodBeat.i(53606);
    presenter.loadDetail();
    AppMethodBeat.o(53606);
  }

  @OnClick(R.id.close_lock)
  public void closeLock() {
    AppMethodBeat.i(53607);
    presenter.refreshDetail();
    AppMethodBeat.o(53607);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    AppMethodBeat.i(53610);
    super.onCreate(savedInstanceState);
    mapView.onCreate(savedInstanceState);
    AppMethodBeat.o(53610);
  }

  @Override
  protected void onResume() {
    AppMethodBeat.i(53611);
    super.onResume();
    mapView.onResume();
    // Forwarded after the map view resumes; onPause keeps the same order.
    presenter.onResume();
    AppMethodBeat.o(53611);
  }

  @Override
  protected void onPause() {
    AppMethodBeat.i(53612);
    super.onPause();
    mapView.onPause();
    presenter.onPause();
    AppMethodBeat.o(53612);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    AppMethodBeat.i(53613);
    super.onSaveInstanceState(outState);
    mapView.onSaveInstanceState(outState);
    AppMethodBeat.o(53613);
  }

  @Override
  protected void onDestroy() {
    AppMethodBeat.i(53614);
    super.onDestroy();
    mapView.onDestroy();
    presenter.onDestroy();
    AppMethodBeat.o(53614);
  }

  @Override
  public void onLowMemory() {
    AppMethodBeat.i(53615);
    super.onLowMemory();
    mapView.onLowMemory();
    AppMethodBeat.o(53615);
  }

  @Override
  public void setSubmitEnabled(boolean enable) {
    AppMethodBeat.i(53608);
    // Only the text colour changes here; the view's clickability is not touched.
    openLockTV.setTextColor(ResourceUtils.getColor4(enable ? R.color.color_R3 : R.color.color_L));
    AppMethodBeat.o(53608);
  }

  @Override
  public void setRefreshVisible(boolean enable) {
    AppMethodBeat.i(53609);
    // State is shown only through colour: color_B when enabled, color_L otherwise.
    closeLockTV.setTextColor(ResourceUtils.getColor4(enable ? R.color.color_B : R.color.color_L));
    AppMethodBeat.o(53609);

  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
