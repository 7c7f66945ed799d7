/*
 * Connects FilterBikeNoActivity to its layout. The constructor assigns inputBikeNoTV and attaches
 * click listeners to the clear and confirm views, and it keeps those views in fields so that
 * unbind can detach the listeners later. unbind undoes every assignment and can run only once; a
 * second call throws IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.picker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FilterBikeNoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the bindings as already
   * cleared.
   */
  private FilterBikeNoActivity target;

  private View clearView;

  private View confirmView;

  @UiThread
  public FilterBikeNoActivity_ViewBinding(FilterBikeNoActivity target, View source) {
    AppMethodBeat.i(93377);
    this.target = target;

    // Throws with the quoted field description if the layout lacks input_bike_no or that view is
    // not an EditText, so a mismatched layout fails at bind time.
    target.inputBikeNoTV = Utils.findRequiredViewAsType(source, R.id.input_bike_no, "field 'inputBikeNoTV'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.clear, "method 'clearClick'");
    clearView = view;
    // DebouncingOnClickListener ignores a repeat click until the first one has been handled, so a
    // double tap cannot confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(93375);
        target.clearClick();
        AppMethodBeat.o(93375);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirmClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(93376);
        target.confirmClick();
        AppMethodBeat.o(93376);
      }
    });
    AppMethodBeat.o(93377);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(93378);
    FilterBikeNoActivity target = this.target;
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      // The trace exit is recorded before the throw, so the entry recorded at the top of unbind
      // still gets its matching exit.
      AppMethodBeat.o(93378);
      throw localIllegalStateException;
    }
    this.target = null;

    target.inputBikeNoTV = null;

    // Each listener captured the activity as target, so removing the listeners stops the views
    // from keeping the activity reachable.
    clearView.setOnClickListener(null);
    clearView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    AppMethodBeat.o(93378);
  }
}
