/*
 * Connects TakeBikeTaskMapActivity's two view fields and five click handlers to views found in a
 * source view, and undoes that wiring in unbind. The constructor looks up each view by id and
 * fails with a message naming the field or method when a required view is missing. It keeps every
 * clickable view in a field so unbind can detach its listener. unbind works only once: it nulls
 * target, so a second call throws IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TakeBikeTaskMapActivity_ViewBinding
  implements Unbinder
{
  private TakeBikeTaskMapActivity target;
  /**
   * These view references are set only by the constructor and exist so unbind can remove the
   * listeners.
   */
  private View viewMapCurPos;
  private View viewMapMinus;
  private View viewMapPlus;
  private View viewScreening;
  private View viewLeftImg;
  
  @UiThread
  public TakeBikeTaskMapActivity_ViewBinding(final TakeBikeTaskMapActivity target, View source)
  {
    AppMethodBeat.i(94285);
    this.target = target;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.amap_view, "field 'mapView'", TextureMapView.class);
    target.bikeNumTV = Utils.findRequiredViewAsType(source, R.id.bike_num, "field 'bikeNumTV'", TextView.class);
    // The same local variable is reused for each lookup; the field assignment right after each
    // lookup is what unbind depends on.
    View view = Utils.findRequiredView(source, R.id.left_img, "method 'onLeftClick'");
    viewLeftImg = view;
    // ButterKnife's debouncing listener drops a click that arrives while another debounced click
    // is still pending, so rapid taps do not run handlers twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(94280);
        target.onLeftClick();
        AppMethodBeat.o(94280);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_cur_pos, "method 'curPosClick'");
    viewMapCurPos = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(94281);
        target.curPosClick();
        AppMethodBeat.o(94281);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_plus, "method 'onMapPlusClick'");
    viewMapPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(94282);
        target.onMapPlusClick();
        AppMethodBeat.o(94282);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_minus, "method 'onMapMinusClick'");
    viewMapMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(94283);
        target.onMapMinusClick();
        AppMethodBeat.o(94283);
      }
    });
    view = Utils.findRequiredView(source, R.id.screening, "method 'screeningClick'");
    viewScreening = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(94284);
        target.screeningClick();
        AppMethodBeat.o(94284);
      }
    });
    AppMethodBeat.o(94285);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(94286);
    TakeBikeTaskMapActivity target = this.target;
    if (target == null)
    {
      // The exception is built before the tracer exit call, so o() still pairs with i() before the
      // throw leaves the method.
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(94286);
      throw exception;
    }
    // target is cleared before anything else, so any later call takes the exception branch.
    this.target = null;
    target.mapView = null;
    target.bikeNumTV = null;
    // Removing the listeners stops the anonymous listeners, which capture target, from keeping the
    // activity reachable through the views.
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
    viewMapCurPos.setOnClickListener(null);
    viewMapCurPos = null;
    viewMapPlus.setOnClickListener(null);
    viewMapPlus = null;
    viewMapMinus.setOnClickListener(null);
    viewMapMinus = null;
    viewScreening.setOnClickListener(null);
    viewScreening = null;
    AppMethodBeat.o(94286);
  }
}
