/*
 * Asks the user for one line of text, shown with a title and confirm and cancel buttons, and hands
 * the text to an InputConfirmListener. The constructor inflates and binds the views, so the
 * chainable setters can be called right after it. setMinLength keeps the confirm button disabled
 * until enough text is typed. Confirm and cancel both dismiss the dialog.
 */
package com.cytavel.android.bos.moped.presentation.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class InputDialog
  extends Dialog
{
  @BindView(2131428948)
  TextView titleTV;
  @BindView(2131428089)
  TextView keyTextTV;
  @BindView(2131427958)
  EditText inputET;
  @BindView(2131427482)
  View bottomLineV;
  @BindView(2131427631)
  Button confirmBtn;
  private InputConfirmListener inputConfirmListener;
  
  public InputDialog(@NonNull Context paramContext)
  {
    super(paramContext);
    AppMethodBeat.i(53937);
    initView(paramContext);
    AppMethodBeat.o(53937);
  }
  
  private void initView(Context paramContext)
  {
    AppMethodBeat.i(53938);
    // 1 is Window.FEATURE_NO_TITLE and must be requested before setContentView. The transparent
    // background leaves only the layout's own shape visible.
    requestWindowFeature(1);
    if (getWindow() != null) {
      getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
    View localView = LayoutInflater.from(paramContext).inflate(R.layout.business_moped_dialog_input, null);
    setContentView(localView);
    // Binding after setContentView fills the fields that every setter uses; before this call they
    // are null.
    ButterKnife.bind(this, localView);
    AppMethodBeat.o(53938);
  }
  
  @OnClick({2131427513})
  public void onCancelClick()
  {
    AppMethodBeat.i(53944);
    dismiss();
    AppMethodBeat.o(53944);
  }
  
  @OnClick({2131427631})
  public void onConfirmClick()
  {
    AppMethodBeat.i(53945);
    // Passes the raw text, which may be empty, then dismisses whether or not a listener is set.
    if (this.inputConfirmListener != null) {
      this.inputConfirmListener.onInputConfirm(this.inputET.getText().toString());
    }
    dismiss();
    AppMethodBeat.o(53945);
  }
  
  public void setInputConfirmListener(InputConfirmListener paramInputConfirmListener)
  {
    this.inputConfirmListener = paramInputConfirmListener;
  }
  
  public InputDialog setConfirmText(String paramString)
  {
    AppMethodBeat.i(53943);
    this.confirmBtn.setText(paramString);
    AppMethodBeat.o(53943);
    return this;
  }
  
  public InputDialog setInputText(String paramString)
  {
    AppMethodBeat.i(53940);
    this.inputET.setText(paramString);
    AppMethodBeat.o(53940);
    return this;
  }
  
  public InputDialog setInputType(int paramInt)
  {
    AppMethodBeat.i(53941);
    this.inputET.setInputType(paramInt);
    AppMethodBeat.o(53941);
    return this;
  }
  
  public InputDialog setMaxLength(int paramInt)
  {
    AppMethodBeat.i(53942);
    // Replaces every existing input filter with a single LengthFilter, so edits that would go past
    // paramInt characters are cut off.
    this.inputET.setFilters(new InputFilter[] { new InputFilter.LengthFilter(paramInt) });
    AppMethodBeat.o(53942);
    return this;
  }
  
  public InputDialog setMinLength(final int paramInt)
  {
    // Confirm stays disabled until the text holds at least paramInt characters.
    this.confirmBtn.setEnabled(this.inputET.length() >= paramInt);
    // Each call adds one more watcher and keeps the earlier ones. setMinLength(0) leaves confirm
    // always enabled. setMinLength(3) with "ab" typed keeps confirm disabled until a third
    // character is entered.
    this.inputET.addTextChangedListener(new TextWatcher()
    {
      public void beforeTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3) {}
      
      public void onTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3) {}
      
      public void afterTextChanged(Editable paramAnonymousEditable)
      {
        InputDialog.this.confirmBtn.setEnabled(paramAnonymousEditable.length() >= paramInt);
      }
    });
    return this;
  }
  
  public InputDialog setTitleText(String paramString)
  {
    AppMethodBeat.i(53939);
    this.titleTV.setText(paramString);
    AppMethodBeat.o(53939);
    return this;
  }
  
  /**
   * Receives the text as it stands when confirm is clicked.
   */
  public static abstract interface InputConfirmListener
  {
    public abstract void onInputConfirm(String paramString);
  }
}
