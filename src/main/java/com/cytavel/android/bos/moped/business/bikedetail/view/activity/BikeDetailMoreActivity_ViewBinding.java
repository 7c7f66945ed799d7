/*
 * Connects BikeDetailMoreActivity's annotated fields to its views. The constructor looks up the
 * detail container and the action button under a source view, assigns them to the activity and
 * sends clicks on the button to onActionClick through a debouncing listener. unbind reverses all
 * of this and may run only once.
 */
package com.cytavel.android.bos.moped.business.bikedetail.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeDetailMoreActivity_ViewBinding implements Unbinder {
  private BikeDetailMoreActivity target;

  private View actionBtnView;

  @UiThread
  public BikeDetailMoreActivity_ViewBinding(BikeDetailMoreActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(42387);
    AppMethodBeat.o(42387);
  }

  @UiThread
  public BikeDetailMoreActivity_ViewBinding(final BikeDetailMoreActivity target,
      View source) {
    AppMethodBeat.i(42388);
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field if the id is not found or has the
    // wrong type.
    target.detailMoreLltView = Utils.findRequiredViewAsType(source, R.id.detail_more_llt, "field 'detailMoreLltView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.action_btn, "field 'actionTV' and method 'onActionClick'");
    target.actionTV = Utils.castView(view, R.id.action_btn, "field 'actionTV'", TextView.class);
    // The button is kept here so unbind can still detach its listener after the activity's field
    // is nulled.
    actionBtnView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls onActionClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        AppMethodBeat.i(42386);
        target.onActionClick();
        AppMethodBeat.o(42386);
      }
    });
    AppMethodBeat.o(42388);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(42389);
    BikeDetailMoreActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings are released exactly
    // once.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(42389);
      throw exception;
    }
    // target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.detailMoreLltView = null;
    target.actionTV = null;

    actionBtnView.setOnClickListener(null);
    actionBtnView = null;
    AppMethodBeat.o(42389);
  }
}
