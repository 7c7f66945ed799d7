/*
 * Connects the activity's annotated fields and click handlers to views in its layout, and undoes
 * the connection in unbind. The constructor looks up each view by id and casts it into the
 * matching field. For each of the five clickable views it keeps the view in a field and installs a
 * listener that calls the activity method. unbind may run only once: it clears the target, sets
 * every bound field to null and removes each listener.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.presentation.ui.view.TextAddOrDelView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ManagerHouseEditActivity_ViewBinding implements Unbinder {
  private ManagerHouseEditActivity target;

  /**
   * Each of these fields keeps one clickable view so that unbind can remove its listener.
   */
  private View view2131427535;

  private View view2131428217;

  private View view2131427542;

  private View view2131428842;

  private View view2131427885;

  @UiThread
  public ManagerHouseEditActivity_ViewBinding(ManagerHouseEditActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(43268);
    AppMethodBeat.o(43268);
  }

  @UiThread
  public ManagerHouseEditActivity_ViewBinding(final ManagerHouseEditActivity target, View source) {
    AppMethodBeat.i(43269);
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in the error message.
    target.addressShowTv = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressShowTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_address, "field 'addressTV' and method 'onChangeAddressClick'");
    target.addressTV = Utils.castView(view, R.id.change_address, "field 'addressTV'", TextView.class);
    view2131427535 = view;
    // A DebouncingOnClickListener ignores a second click that arrives before the main thread runs
    // again, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(43263);
        target.onChangeAddressClick();
        AppMethodBeat.o(43263);
      }
    });
    target.scenicNameET = Utils.findRequiredViewAsType(source, R.id.info_scenic_name_edt, "field 'scenicNameET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.leader_name, "field 'leaderNameTV' and method 'onEditLeaderNameClick'");
    target.leaderNameTV = Utils.castView(view, R.id.leader_name, "field 'leaderNameTV'", TextView.class);
    view2131428217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(43264);
        target.onEditLeaderNameClick();
        AppMethodBeat.o(43264);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.change_status, "field 'changeStatusTV' and method 'onChangeStatusClick'");
    target.changeStatusTV = Utils.castView(view, R.id.change_status, "field 'changeStatusTV'", TextView.class);
    view2131427542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(43265);
        target.onChangeStatusClick();
        AppMethodBeat.o(43265);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submitTV' and method 'onSubmitClick'");
    target.submitTV = Utils.castView(view, R.id.submit, "field 'submitTV'", TextView.class);
    view2131428842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(43266);
        target.onSubmitClick();
        AppMethodBeat.o(43266);
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'contentLayout'", LinearLayout.class);
    target.tvRadiusCounter = Utils.findRequiredViewAsType(source, R.id.fault_tolerance_counter, "field 'tvRadiusCounter'", TextAddOrDelView.class);
    // This view has a click handler but no field in the activity, so it is kept only in
    // view2131427885, for unbind.
    view = Utils.findRequiredView(source, R.id.ib_delete_parking_name, "method 'deleteParkingName'");
    view2131427885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(43267);
        target.deleteParkingName();
        AppMethodBeat.o(43267);
      }
    });
    AppMethodBeat.o(43269);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(43270);
    ManagerHouseEditActivity target = this.target;
    // A second call finds target null and throws. The trace exit runs before the throw so that
    // each trace entry still has a matching exit.
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(43270);
      throw localIllegalStateException;
    }
    // Clearing target first marks the binding as used up before the fields are set to null.
    this.target = null;
    
    target.addressShowTv = null;
    target.addressTV = null;
    target.scenicNameET = null;
    target.leaderNameTV = null;
    target.llContent = null;
    target.changeStatusTV = null;
    target.submitTV = null;
    target.contentLayout = null;
    target.tvRadiusCounter = null;

    // Removing the listeners means the views no longer reach the activity through the handlers.
    view2131427535.setOnClickListener(null);
    view2131427535 = null;
    view2131428217.setOnClickListener(null);
    view2131428217 = null;
    view2131427542.setOnClickListener(null);
    view2131427542 = null;
    view2131428842.setOnClickListener(null);
    view2131428842 = null;
    view2131427885.setOnClickListener(null);
    view2131427885 = null;
    AppMethodBeat.o(43270);
  }
}
