/*
 * Connects FindBikeLoadingActivity to its layout: the constructor puts the ripple view and the
 * scanning label into the activity's fields and routes clicks on the back view to onGoBackClick,
 * and unbind undoes all of it.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.changeqr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.presentation.ui.view.LoadingTextView;
import com.cytavel.android.bos.publicbundle.widget.ripplecircleview.RippleAnimationView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FindBikeLoadingActivity_ViewBinding
  implements Unbinder
{
  private FindBikeLoadingActivity target;
  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View view2131427768;

  @UiThread
  public FindBikeLoadingActivity_ViewBinding(final FindBikeLoadingActivity target, View source)
  {
    AppMethodBeat.i(92597);
    this.target = target;
    // Each lookup throws if the view is absent or of another type, so the layout must contain all
    // three views.
    target.mRippleView = Utils.findRequiredViewAsType(source, R.id.rav, "field 'mRippleView'", RippleAnimationView.class);
    target.tvScaning = Utils.findRequiredViewAsType(source, R.id.tv_scaning, "field 'tvScaning'", LoadingTextView.class);
    View view = Utils.findRequiredView(source, R.id.go_back, "method 'onGoBackClick'");
    view2131427768 = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap does not call
    // onGoBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(92596);
        target.onGoBackClick();
        AppMethodBeat.o(92596);
      }
    });
    AppMethodBeat.o(92597);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(92598);
    FindBikeLoadingActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(92598);
      throw exception;
    }
    this.target = null;
    target.mRippleView = null;
    target.tvScaning = null;
    view2131427768.setOnClickListener(null);
    view2131427768 = null;
    AppMethodBeat.o(92598);
  }
}
