/*
 * Connects MobileCodeView's annotated fields and handlers to the inflated views: each id is looked
 * up in source, cast and stored on the target. Both edit texts get a TextWatcher that calls
 * onTextChanged after each edit, and the three clickable views get debounced click listeners for
 * the matching handlers. The listeners and views are kept in fields so unbind can detach them and
 * null the target's fields. Construction must follow inflation, since every id is required.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MobileCodeView_ViewBinding implements Unbinder {
  private MobileCodeView target;

  /**
   * Kept only so unbind can remove the listeners attached during construction.
   */
  private View viewMobilePhoneEdt;

  private TextWatcher viewMobilePhoneEdtTextWatcher;

  private View viewMobileCodeEdt;

  private TextWatcher viewMobileCodeEdtTextWatcher;

  private View viewMobileCodeTv;

  private View viewMobileCodeSubmitTv;

  private View viewSendVoiceCode;

  @UiThread
  public MobileCodeView_ViewBinding(MobileCodeView target) {
    this(target, target);
  }

  @UiThread
  public MobileCodeView_ViewBinding(final MobileCodeView target, View source) {
    AppMethodBeat.i(54265);
    this.target = target;

    View view;
    // Fails with an error naming this description when the id is absent from source.
    view = Utils.findRequiredView(source, R.id.mobile_phone_edt, "field 'mobileEdtView' and method 'onTextChanged'");
    target.mobileEdtView = Utils.castView(view, R.id.mobile_phone_edt, "field 'mobileEdtView'", EditText.class);
    viewMobilePhoneEdt = view;
    // Only afterTextChanged forwards, so the target sees the final text of each edit.
    viewMobilePhoneEdtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        AppMethodBeat.i(54260);
        target.onTextChanged();
        AppMethodBeat.o(54260);
      }
    };
    ((TextView) view).addTextChangedListener(viewMobilePhoneEdtTextWatcher);
    // Views with no handler are found and cast in one step.
    target.codeLltView = Utils.findRequiredViewAsType(source, R.id.mobile_code_llt, "field 'codeLltView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mobile_code_edt, "field 'codeEdtView' and method 'onTextChanged'");
    target.codeEdtView = Utils.castView(view, R.id.mobile_code_edt, "field 'codeEdtView'", EditText.class);
    viewMobileCodeEdt = view;
    viewMobileCodeEdtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        AppMethodBeat.i(54261);
        target.onTextChanged();
        AppMethodBeat.o(54261);
      }
    };
    ((TextView) view).addTextChangedListener(viewMobileCodeEdtTextWatcher);
    view = Utils.findRequiredView(source, R.id.mobile_code_tv, "field 'codeTxtView' and method 'onCodeClick'");
    target.codeTxtView = Utils.castView(view, R.id.mobile_code_tv, "field 'codeTxtView'", TextView.class);
    viewMobileCodeTv = view;
    // Debouncing drops clicks that arrive in quick succession, so a double tap does not request
    // two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(54262);
        target.onCodeClick();
        AppMethodBeat.o(54262);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile_code_submit_tv, "field 'submitTxtView' and method 'onMobileCodeSubmit'");
    target.submitTxtView = Utils.castView(view, R.id.mobile_code_submit_tv, "field 'submitTxtView'", TextView.class);
    viewMobileCodeSubmitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(54263);
        target.onMobileCodeSubmit();
        AppMethodBeat.o(54263);
      }
    });
    target.voiceCodeLltView = Utils.findRequiredViewAsType(source, R.id.mobile_code_voice_llt, "field 'voiceCodeLltView'", LinearLayout.class);
    // The voice button has a handler but no field on the target, so only the listener is kept.
    view = Utils.findRequiredView(source, R.id.send_voice_code, "method 'onVoiceCodeClick'");
    viewSendVoiceCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(54264);
        target.onVoiceCodeClick();
        AppMethodBeat.o(54264);
      }
    });
    AppMethodBeat.o(54265);
  }

  /**
   * Detaches every listener and clears the target's view fields so the view hierarchy is no longer
   * referenced.
   */
  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(54266);
    MobileCodeView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(54266);
      throw localIllegalStateException;
    }
    this.target = null;

    target.mobileEdtView = null;
    target.codeLltView = null;
    target.codeEdtView = null;
    target.codeTxtView = null;
    target.submitTxtView = null;
    target.voiceCodeLltView = null;

    ((TextView) viewMobilePhoneEdt).removeTextChangedListener(viewMobilePhoneEdtTextWatcher);
    viewMobilePhoneEdtTextWatcher = null;
    viewMobilePhoneEdt = null;
    ((TextView) viewMobileCodeEdt).removeTextChangedListener(viewMobileCodeEdtTextWatcher);
    viewMobileCodeEdtTextWatcher = null;
    viewMobileCodeEdt = null;
    viewMobileCodeTv.setOnClickListener(null);
    viewMobileCodeTv = null;
    viewMobileCodeSubmitTv.setOnClickListener(null);
    viewMobileCodeSubmitTv = null;
    viewSendVoiceCode.setOnClickListener(null);
    viewSendVoiceCode = null;

    AppMethodBeat.o(54266);
  }
}
