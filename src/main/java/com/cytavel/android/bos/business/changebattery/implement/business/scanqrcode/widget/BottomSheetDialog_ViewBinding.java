/*
 * Connects a BottomSheetDialog to its inflated views: the constructor finds the list by
 * R.id.no_scroll_listview and stores it in rvPop, and hooks the cancel view to onCancel through a
 * debouncing click listener. unbind() reverses both steps. The required lookups fail with an
 * exception naming the field or method if a view is missing or has the wrong type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BottomSheetDialog_ViewBinding implements Unbinder {
  private BottomSheetDialog target;

  /**
   * Kept only so unbind can remove the click listener from the cancel view.
   */
  private View cancelView;

  @UiThread
  public BottomSheetDialog_ViewBinding(BottomSheetDialog target, View source) {
    AppMethodBeat.i(107416);
    this.target = target;

    View view;
    target.rvPop = Utils.findRequiredViewAsType(source, R.id.no_scroll_listview, "field 'rvPop'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(107415);
        target.onCancel();
        AppMethodBeat.o(107415);
      }

    });
    AppMethodBeat.o(107416);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(107417);
    // unbind works once: target is cleared first, so a second call finds null and throws.
    BottomSheetDialog target = this.target;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(107417);
      throw exception;
    }
    this.target = null;

    target.rvPop = null;

    // Detaching the listener stops later taps from calling onCancel on a dialog that no longer
    // holds its views.
    cancelView.setOnClickListener(null);
    cancelView = null;
    AppMethodBeat.o(107417);
  }
}
