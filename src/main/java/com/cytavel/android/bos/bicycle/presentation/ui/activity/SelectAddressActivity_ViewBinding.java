/*
 * Binds the address-selection layout to SelectAddressActivity. The map view becomes the activity's
 * mapView field, and five further views receive debounced click listeners that call confirmPoint,
 * onLeftClick, curPosClick, onMapPlusClick and onMapMinusClick. Those five views are found only as
 * click targets and are not stored in the activity. They are kept here so unbind can detach their
 * listeners, and unbind throws if called a second time.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectAddressActivity_ViewBinding
  implements Unbinder
{
  private SelectAddressActivity target;
  private View confirmPointView;
  private View leftImgView;
  private View curPosView;
  private View mapPlusView;
  private View mapMinusView;

  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target, View source)
  {
    AppMethodBeat.i(92074);
    this.target = target;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.amap_view, "field 'mapView'", TextureMapView.class);
    // The description mentions only a method because this view has no activity field; that text
    // appears in the error thrown if the id is missing from source.
    View view = Utils.findRequiredView(source, R.id.confirm_point, "method 'confirmPoint'");
    this.confirmPointView = view;
    // These five listeners share butterknife's debounce flag, so among rapid taps on any of these
    // buttons only the first in a frame is delivered.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(92069);
        target.confirmPoint();
        AppMethodBeat.o(92069);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onLeftClick'");
    this.leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(92070);
        target.onLeftClick();
        AppMethodBeat.o(92070);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_cur_pos, "method 'curPosClick'");
    this.curPosView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(92071);
        target.curPosClick();
        AppMethodBeat.o(92071);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_plus, "method 'onMapPlusClick'");
    this.mapPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(92072);
        target.onMapPlusClick();
        AppMethodBeat.o(92072);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_minus, "method 'onMapMinusClick'");
    this.mapMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(92073);
        target.onMapMinusClick();
        AppMethodBeat.o(92073);
      }
    });
    AppMethodBeat.o(92074);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    // If the bindings are still live, target is cleared first and mapView is nulled. Each of the
    // five listeners is then removed before its view reference is dropped.
    AppMethodBeat.i(92075);
    SelectAddressActivity activity = this.target;
    if (activity == null)
    {
      // o runs before the throw so the traced entry still has its exit.
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(92075);
      throw exception;
    }
    this.target = null;
    activity.mapView = null;
    this.confirmPointView.setOnClickListener(null);
    this.confirmPointView = null;
    this.leftImgView.setOnClickListener(null);
    this.leftImgView = null;
    this.curPosView.setOnClickListener(null);
    this.curPosView = null;
    this.mapPlusView.setOnClickListener(null);
    this.mapPlusView = null;
    this.mapMinusView.setOnClickListener(null);
    this.mapMinusView = null;
    AppMethodBeat.o(92075);
  }
}
