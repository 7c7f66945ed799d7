/*
 * Binds BindPhoneNumberActivity's phone text view and wires its modify button to
 * onModifyButtonClick. The button view is kept in a field so that unbind can detach the listener
 * later. unbind clears everything once and throws on a second call.
 */
package com.cytavel.android.bos.user.business.settings.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.user.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BindPhoneNumberActivity_ViewBinding
  implements Unbinder
{
  private BindPhoneNumberActivity target;
  /**
   * Kept only so that unbind can remove the click listener set in the constructor.
   */
  private View viewGotoModifyPhoneNumber;
  
  @UiThread
  public BindPhoneNumberActivity_ViewBinding(BindPhoneNumberActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
    AppMethodBeat.i(101611);
    AppMethodBeat.o(101611);
  }
  
  @UiThread
  public BindPhoneNumberActivity_ViewBinding(final BindPhoneNumberActivity target, View view)
  {
    AppMethodBeat.i(101612);
    this.target = target;
    target.tvPhoneNumber = Utils.findRequiredViewAsType(view, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    // Reuses the view parameter for the button, after the text view lookup above has already used
    // the root.
    view = Utils.findRequiredView(view, R.id.btn_goto_modify_phone_number, "method 'onModifyButtonClick'");
    viewGotoModifyPhoneNumber = view;
    // ButterKnife's debouncing listener drops clicks that arrive right after one it has handled,
    // so a quick double tap calls onModifyButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(101610);
        target.onModifyButtonClick();
        AppMethodBeat.o(101610);
      }
    });
    AppMethodBeat.o(101612);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(101613);
    BindPhoneNumberActivity target = this.target;
    if (target == null)
    {
      // A null target means unbind already ran, so a repeated call fails loudly instead of passing
      // silently.
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(101613);
      throw exception;
    }
    this.target = null;
    target.tvPhoneNumber = null;
    // Detaching the listener stops the button from reaching the activity through the anonymous
    // class after unbinding.
    viewGotoModifyPhoneNumber.setOnClickListener(null);
    viewGotoModifyPhoneNumber = null;
    AppMethodBeat.o(101613);
  }
}
