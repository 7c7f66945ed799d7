/*
 * Connects PopWindowDialog to its inflated view. It looks up the RecyclerView and the cancel
 * control, assigns the first to the dialog and gives the second a click listener, and undoes both
 * on unbind. ButterKnife.bind in the dialog creates this binding with the dialog as target.
 */
package com.cytavel.android.bos.moped.presentation.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PopWindowDialog_ViewBinding implements Unbinder {
  private PopWindowDialog target;

  private View cancelView;

  @UiThread
  public PopWindowDialog_ViewBinding(PopWindowDialog target, View source) {
    AppMethodBeat.i(53968);
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has the wrong type, so a layout mismatch fails at bind time.
    target.rvPop = Utils.findRequiredViewAsType(source, R.id.no_scroll_listview, "field 'rvPop'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    // Kept only so unbind can detach the click listener.
    cancelView = view;
    // DebouncingOnClickListener filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(53967);
        target.onCancel();
        AppMethodBeat.o(53967);
      }
    });
    AppMethodBeat.o(53968);
  }

  /**
   * A second call throws, because the first one clears target. Dropping the listener and the view
   * references lets the dialog and its views be collected.
   */
  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(53969);
    PopWindowDialog target = this.target;
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(53969);
      throw e;
    }
    this.target = null;

    target.rvPop = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    AppMethodBeat.o(53969);
  }
}
