/*
 * Connects FilterDateActivity to its layout. The constructor assigns the three text views and
 * wires select_date_layout, clear and confirm to selectDateClick, clearClick and confirmClick. The
 * three clickable views are kept in fields only so that unbind can remove their listeners. unbind
 * nulls the target first, so a second call throws IllegalStateException instead of running again.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.picker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FilterDateActivity_ViewBinding implements Unbinder {
  private FilterDateActivity target;

  private View selectDateLayoutView;

  private View clearView;

  private View confirmView;

  @UiThread
  public FilterDateActivity_ViewBinding(FilterDateActivity target, View source) {
    AppMethodBeat.i(93390);
    this.target = target;

    // Each lookup throws with its quoted description, naming the field that failed, if the id is
    // missing from the layout or the view is not a TextView.
    target.mInputText = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'mInputText'", TextView.class);
    target.mInputKeyText = Utils.findRequiredViewAsType(source, R.id.input_key_text, "field 'mInputKeyText'", TextView.class);
    target.notifyTv = Utils.findRequiredViewAsType(source, R.id.notify_tv, "field 'notifyTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.select_date_layout, "method 'selectDateClick'");
    selectDateLayoutView = view;
    // The debounced listener keeps a second tap that arrives before the first has been handled
    // from opening another calendar dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(93387);
        target.selectDateClick();
        AppMethodBeat.o(93387);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "method 'clearClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(93388);
        target.clearClick();
        AppMethodBeat.o(93388);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirmClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(93389);
        target.confirmClick();
        AppMethodBeat.o(93389);
      }
    });
    AppMethodBeat.o(93390);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(93391);
    FilterDateActivity target = this.target;
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      // The trace exit is recorded before the throw, so this method's entry and exit stay paired.
      AppMethodBeat.o(93391);
      throw localIllegalStateException;
    }
    this.target = null;

    target.mInputText = null;
    target.mInputKeyText = null;
    target.notifyTv = null;

    // Listeners are detached before the fields are nulled; each one captured the activity, so
    // leaving them in place would keep the activity reachable from the views.
    selectDateLayoutView.setOnClickListener(null);
    selectDateLayoutView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    AppMethodBeat.o(93391);
  }
}
