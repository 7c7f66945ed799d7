/*
 * ButterKnife binder that fills PutTaskBigMapActivity's map view and detail ViewStub fields from
 * the given root view, and clears them again on unbind.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.CustTextureMapView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PutTaskBigMapActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PutTaskBigMapActivity target;

  @UiThread
  public PutTaskBigMapActivity_ViewBinding(PutTaskBigMapActivity target, View source) {
    AppMethodBeat.i(84951);
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type. A layout
    // without these ids therefore fails at bind time rather than later.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", CustTextureMapView.class);
    target.dispensesTaskDetailPop = Utils.findRequiredViewAsType(source, R.id.viewstub_dispenses_task_detail_pop, "field 'dispensesTaskDetailPop'", ViewStub.class);
    AppMethodBeat.o(84951);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(84952);
    PutTaskBigMapActivity target = this.target;
    // A second unbind throws. The tracer exit is recorded before the throw so that entry and exit
    // stay paired.
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(84952);
      throw localIllegalStateException;
    }
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.mMapView = null;
    target.dispensesTaskDetailPop = null;
    AppMethodBeat.o(84952);
  }
}
