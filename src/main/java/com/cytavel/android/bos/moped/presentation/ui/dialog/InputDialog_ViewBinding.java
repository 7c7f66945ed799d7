/*
 * Wires an InputDialog's fields to its layout and sends button clicks to onConfirmClick and
 * onCancelClick. The title, key text, input and bottom line are only stored in fields. The confirm
 * button is both a field and a click target, while the cancel button only gets a listener. unbind
 * clears all five fields and both listeners, and throws on a second call.
 */
package com.cytavel.android.bos.moped.presentation.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class InputDialog_ViewBinding
  implements Unbinder
{
  private InputDialog target;
  private View confirmButtonView;
  private View cancelButtonView;
  
  @UiThread
  public InputDialog_ViewBinding(final InputDialog paramInputDialog, View paramView)
  {
    AppMethodBeat.i(53948);
    this.target = paramInputDialog;
    // Each required lookup throws if its id is missing or the view has the wrong type, naming the
    // field from the quoted text.
    paramInputDialog.titleTV = Utils.findRequiredViewAsType(paramView, R.id.title, "field 'titleTV'", TextView.class);
    paramInputDialog.keyTextTV = Utils.findRequiredViewAsType(paramView, R.id.key_text, "field 'keyTextTV'", TextView.class);
    paramInputDialog.inputET = Utils.findRequiredViewAsType(paramView, R.id.input_text, "field 'inputET'", EditText.class);
    // There is no type check here, because bottomLineV is declared as a plain View.
    paramInputDialog.bottomLineV = Utils.findRequiredView(paramView, R.id.bottom_line_v, "field 'bottomLineV'");
    // The confirm view is looked up once and reused for the field, the listener and unbind.
    View localView = Utils.findRequiredView(paramView, R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmClick'");
    paramInputDialog.confirmBtn = Utils.castView(localView, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    this.confirmButtonView = localView;
    // Both buttons use DebouncingOnClickListener, so a fast double tap cannot confirm or cancel
    // twice.
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(53946);
        paramInputDialog.onConfirmClick();
        AppMethodBeat.o(53946);
      }
    });
    // paramView is reused to hold the cancel button, since the root view is not needed after this
    // lookup.
    paramView = Utils.findRequiredView(paramView, R.id.cancel_btn, "method 'onCancelClick'");
    this.cancelButtonView = paramView;
    paramView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(53947);
        paramInputDialog.onCancelClick();
        AppMethodBeat.o(53947);
      }
    });
    AppMethodBeat.o(53948);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(53949);
    InputDialog localInputDialog = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (localInputDialog == null)
    {
      IllegalStateException localObject = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(53949);
      throw localObject;
    }
    this.target = null;
    localInputDialog.titleTV = null;
    localInputDialog.keyTextTV = null;
    localInputDialog.inputET = null;
    localInputDialog.bottomLineV = null;
    localInputDialog.confirmBtn = null;
    // Detaching the listeners drops the anonymous classes' hold on the dialog.
    this.confirmButtonView.setOnClickListener(null);
    this.confirmButtonView = null;
    this.cancelButtonView.setOnClickListener(null);
    this.cancelButtonView = null;
    AppMethodBeat.o(53949);
  }
}
