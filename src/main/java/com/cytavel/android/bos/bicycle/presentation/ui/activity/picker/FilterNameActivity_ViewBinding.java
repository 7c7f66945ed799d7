/*
 * Binds FilterNameActivity's input field and label to the layout and routes clicks on clear and
 * confirm to clearClick and confirmClick. The two click views are held only so that unbind can
 * take their listeners off. unbind nulls the target first and throws IllegalStateException if it
 * is called again.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.picker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FilterNameActivity_ViewBinding implements Unbinder {
  private FilterNameActivity target;

  private View clearView;

  private View confirmView;

  @UiThread
  public FilterNameActivity_ViewBinding(FilterNameActivity target, View source) {
    AppMethodBeat.i(93400);
    this.target = target;

    // Looks up the same input_text and input_key_text ids as the date picker's binding, but
    // requires an EditText for the input here, so a layout with only a TextView there fails at
    // bind time.
    target.inputNameTV = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'inputNameTV'", EditText.class);
    target.inputKeyTextTV = Utils.findRequiredViewAsType(source, R.id.input_key_text, "field 'inputKeyTextTV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.clear, "method 'clearClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(93398);
        target.clearClick();
        AppMethodBeat.o(93398);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirmClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(93399);
        target.confirmClick();
        AppMethodBeat.o(93399);
      }
    });
    AppMethodBeat.o(93400);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(93401);
    FilterNameActivity target = this.target;
    if (target == null) {
      // The exit trace is recorded before the throw to keep it paired with the entry.
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(93401);
      throw localIllegalStateException;
    }
    this.target = null;

    target.inputNameTV = null;
    target.inputKeyTextTV = null;

    // Removing the listeners drops the references the views held to the activity through the
    // captured target.
    clearView.setOnClickListener(null);
    clearView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    AppMethodBeat.o(93401);
  }
}
