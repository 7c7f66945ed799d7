/*
 * Base view for the return-bike form pages. Construction inflates the subclass layout and then
 * sets up a read-only overdue fee field. show() checks that the form is complete and reports the
 * result to the FormCheckCallback, while isValid() only asks whether anything was entered. The
 * overdue fee text is cached from the field's decimal callback.
 */
package com.cytavel.android.bos.evehicle.ui.returnbike.widget.pageview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedCursorBigDecimalEditText;
import com.cytavel.android.bos.evehicle.ui.base.scarp.FormCheckCallback;
import com.cytavel.android.bos.evehicle.ui.base.scarp.ScarpView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class BaseReturnBikePageView
  extends LinearLayout
  implements ScarpView
{
  protected FormCheckCallback checkCallback;
  protected String overdueFeeText;
  
  public BaseReturnBikePageView(Context paramContext)
  {
    super(paramContext);
    initialize();
  }
  
  public BaseReturnBikePageView(Context paramContext, @Nullable AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    initialize();
  }
  
  /**
   * Runs inside the superclass constructor, before subclass field initializers. Subclasses must
   * assign their fields in inflateLayout and give them no initializers, or those initializers
   * would overwrite the values.
   */
  private void initialize()
  {
    // Must come first because getOverDueFee reads the binding that inflateLayout creates.
    inflateLayout();
    setUpOverdueFeeInput();
  }
  
  @Override
  public final void show()
  {
    // Changes no visibility. It only computes completeness, and if no callback is set the result
    // is dropped.
    boolean bool = validateForm(false);
    if (checkCallback == null) {
      return;
    }
    checkCallback.onCheckResult(bool);
  }
  
  // true: whether any input was given; false: whether all required input is complete
  protected abstract boolean validateForm(boolean paramBoolean);
  
  @Override
  public void hide()
  {
    getOverdueFeePane().setVisibility(View.GONE);
  }
  
  @Override
  public void save()
  {
    getOverdueFeePane().setVisibility(View.VISIBLE);
  }
  
  @Override
  public void disableEditing()
  {
    setVisibility(View.VISIBLE);
  }
  
  @Override
  public void enableEditing()
  {
    setVisibility(View.GONE);
  }
  
  @Override
  public boolean isValid()
  {
    return validateForm(true);
  }
  
  /**
   * Typing is blocked, so text arrives only through setOverDueFee. overdueFeeText stays null until
   * the callback first fires.
   */
  protected void setUpOverdueFeeInput()
  {
    getOverDueFee().setCallBack(new FixedCursorBigDecimalEditText.DecimalCallback()
    {
      @Override
      public void onDecimalTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3)
      {
        AppMethodBeat.i(127481);
        overdueFeeText = paramAnonymousCharSequence.toString();
        AppMethodBeat.o(127481);
      }
    });
    getOverDueFee().setEnabled(false);
    getOverDueFee().setFocusable(false);
    getOverDueFee().setFocusableInTouchMode(false);
  }
  
  protected abstract FixedCursorBigDecimalEditText getOverDueFee();
  
  @Override
  public String getOverdueFeeEditTextInput()
  {
    return overdueFeeText;
  }
  
  abstract ViewGroup getOverdueFeePane();
  
  protected abstract void inflateLayout();
  
  @Override
  public void setCheckFormCallback(FormCheckCallback paramFormCheckCallback)
  {
    checkCallback = paramFormCheckCallback;
  }
  
  /**
   * Has the same effect as setCheckFormCallback, and whichever is called last wins.
   */
  public void setCheckFromCallBack(FormCheckCallback paramFormCheckCallback)
  {
    checkCallback = paramFormCheckCallback;
  }
  
  @Override
  public void setOverDueFee(String paramString)
  {
    getOverDueFee().setText(paramString);
  }
}
