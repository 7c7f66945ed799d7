/*
 * Map screen for choosing an address. start launches it for a result with a maximum distance. init
 * binds the views and builds a SelectAddressPresenterImpl around a MapController on the bound map,
 * and the activity then forwards button clicks and onActivityResult to that presenter. The
 * lifecycle callbacks from onCreate through onLowMemory are also forwarded to the map view, each
 * after the matching super call.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.SelectAddressPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.MaintainDetailView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.MapController;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectAddressActivity extends BaseBackActivity
  implements MaintainDetailView.MaintainDetailCallback
{
  /**
   * Typed as the MaintainDetailView interface and null until init runs, so every click handler
   * below assumes init has already completed.
   */
  private MaintainDetailView presenter;

  @BindView(2131427373)
  TextureMapView mapView;

  /**
   * maxDistance travels as an int extra that init reads back. The chosen result returns to the
   * caller's onActivityResult under requestCode.
   */
  public static void start(Activity activity, int maxDistance, int requestCode)
  {
    AppMethodBeat.i(92055);
    Intent intent = new Intent(activity, SelectAddressActivity.class);
    intent.putExtra("maxDistance", maxDistance);
    activity.startActivityForResult(intent, requestCode);
    AppMethodBeat.o(92055);
  }

  @OnClick({2131427546})
  public void confirmPoint()
  {
    AppMethodBeat.i(92057);
    this.presenter.hideProgress();
    AppMethodBeat.o(92057);
  }

  @OnClick({2131428304})
  public void curPosClick()
  {
    AppMethodBeat.i(92059);
    this.presenter.showDetail();
    AppMethodBeat.o(92059);
  }

  @Override
  protected int getContentView()
  {
    return R.layout.business_bicycle_activity_common_select_address;
  }

  @Override
  protected void init()
  {
    AppMethodBeat.i(92056);
    super.init();
    ButterKnife.bind(this);
    // Falls back to -1 when the launching intent carries no maxDistance, as happens if the
    // activity is started other than through start.
    int maxDistance = getIntent().getIntExtra("maxDistance", -1);
    // ButterKnife.bind must run first because the MapController is built from mapView.getMap();
    // calling it on an unbound field would throw NullPointerException. The activity itself is
    // passed in two argument positions.
    this.presenter = new SelectAddressPresenterImpl(this, new MapController(this, this.mapView.getMap(), true), maxDistance, this);
    AppMethodBeat.o(92056);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    AppMethodBeat.i(92068);
    super.onActivityResult(requestCode, resultCode, data);
    // The presenter takes the Intent first, then requestCode and resultCode, which is a different
    // order from this override's parameters.
    this.presenter.onActivityResult(data, requestCode, resultCode);
    AppMethodBeat.o(92068);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    AppMethodBeat.i(92062);
    super.onCreate(savedInstanceState);
    // Uses mapView right after super.onCreate, so the field must already be bound when
    // super.onCreate returns; otherwise this throws NullPointerException.
    this.mapView.onCreate(savedInstanceState);
    AppMethodBeat.o(92062);
  }

  @Override
  protected void onDestroy()
  {
    AppMethodBeat.i(92066);
    super.onDestroy();
    // The map view is torn down after super.onDestroy; the presenter gets no call here.
    this.mapView.onDestroy();
    AppMethodBeat.o(92066);
  }

  @OnClick({2131428089})
  public void onLeftClick()
  {
    AppMethodBeat.i(92058);
    finish();
    AppMethodBeat.o(92058);
  }

  @Override
  public void onLowMemory()
  {
    AppMethodBeat.i(92067);
    super.onLowMemory();
    this.mapView.onLowMemory();
    AppMethodBeat.o(92067);
  }

  @OnClick({2131428307})
  public void onMapMinusClick()
  {
    AppMethodBeat.i(92061);
    this.presenter.showProgress();
    AppMethodBeat.o(92061);
  }

  @OnClick({2131428309})
  public void onMapPlusClick()
  {
    AppMethodBeat.i(92060);
    this.presenter.hideDetail();
    AppMethodBeat.o(92060);
  }

  @Override
  protected void onPause()
  {
    AppMethodBeat.i(92064);
    super.onPause();
    this.mapView.onPause();
    AppMethodBeat.o(92064);
  }

  @Override
  protected void onResume()
  {
    AppMethodBeat.i(92063);
    super.onResume();
    this.mapView.onResume();
    AppMethodBeat.o(92063);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState)
  {
    AppMethodBeat.i(92065);
    super.onSaveInstanceState(outState);
    // Lets the map view add its own state to the same bundle that onCreate later hands back to it.
    this.mapView.onSaveInstanceState(outState);
    AppMethodBeat.o(92065);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    // Reports the focus change to the tracer; unlike the other methods, this one has no i/o pair.
    AppMethodBeat.at(this, hasFocus);
  }
}
