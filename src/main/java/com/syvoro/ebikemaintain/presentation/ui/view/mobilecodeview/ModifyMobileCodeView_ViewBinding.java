/*
 * Binds ModifyMobileCodeView's view fields and handler methods to the children of the inflated
 * layout, and undoes that in unbind. The constructor looks up each view by id through
 * ButterKnife's required-view checks, which fail if a view is absent or of the wrong class. It
 * routes afterTextChanged of both edit fields to target.onTextChanged, and the clicks of the code,
 * submit, clear and voice views to the matching target methods. It keeps its own reference to
 * every view it gave a listener, so unbind can detach them after the target's fields are nulled.
 * Each method body is bracketed by AppMethodBeat.i and AppMethodBeat.o calls that share one
 * numeric id.
 */
package com.syvoro.ebikemaintain.presentation.ui.view.mobilecodeview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvoro.ebikemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ModifyMobileCodeView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  private ModifyMobileCodeView target;

  /**
   * Kept apart from target.mobileEdtView because unbind nulls the target's fields before it
   * removes this watcher.
   */
  private View mobilePhoneView;

  private TextWatcher mobilePhoneWatcher;

  private View codeEditView;

  private TextWatcher codeEditWatcher;

  private View codeButtonView;

  private View submitView;

  private View clearView;

  private View voiceView;

  @UiThread
  public ModifyMobileCodeView_ViewBinding(final ModifyMobileCodeView target, View source) {
    AppMethodBeat.i(135319);
    this.target = target;

    View view;
    // Throws with this description, naming the field and the method, if the id is missing, so a
    // layout without the phone field fails at bind time.
    view = Utils.findRequiredView(source, R.id.mobile_phone_edt, "field 'mobileEdtView' and method 'onTextChanged'");
    target.mobileEdtView = Utils.castView(view, R.id.mobile_phone_edt, "field 'mobileEdtView'", EditText.class);
    mobilePhoneView = view;
    // Only afterTextChanged forwards, so target.onTextChanged reads the text after the edit is
    // applied; the other two callbacks are empty.
    mobilePhoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence query, int start, int count, int after) {
      }

      @Override
      public void beforeTextChanged(CharSequence query, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable query) {
        AppMethodBeat.i(135269);
        target.onTextChanged();
        AppMethodBeat.o(135269);
      }
    };
    ((TextView) view).addTextChangedListener(mobilePhoneWatcher);
    // Views without a listener are only assigned to the target and not kept here, since unbind has
    // nothing to detach from them.
    target.codeLltView = Utils.findRequiredViewAsType(source, R.id.mobile_code_llt, "field 'codeLltView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mobile_code_edt, "field 'codeEdtView' and method 'onTextChanged'");
    target.codeEdtView = Utils.castView(view, R.id.mobile_code_edt, "field 'codeEdtView'", EditText.class);
    codeEditView = view;
    // Same routing as the phone field, so an edit in either field recomputes both buttons.
    codeEditWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence query, int start, int count, int after) {
      }

      @Override
      public void beforeTextChanged(CharSequence query, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable query) {
        AppMethodBeat.i(135317);
        target.onTextChanged();
        AppMethodBeat.o(135317);
      }
    };
    ((TextView) view).addTextChangedListener(codeEditWatcher);
    view = Utils.findRequiredView(source, R.id.mobile_code_tv, "field 'codeTxtView' and method 'onCodeClick'");
    target.codeTxtView = Utils.castView(view, R.id.mobile_code_tv, "field 'codeTxtView'", TextView.class);
    codeButtonView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable runs on the main thread, so
    // a double tap does not request two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View query) {
        AppMethodBeat.i(135268);
        target.onCodeClick();
        AppMethodBeat.o(135268);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile_code_submit_tv, "field 'submitTxtView' and method 'onMobileCodeSubmit'");
    target.submitTxtView = Utils.castView(view, R.id.mobile_code_submit_tv, "field 'submitTxtView'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View query) {
        AppMethodBeat.i(135291);
        target.onMobileCodeSubmit();
        AppMethodBeat.o(135291);
      }
    });
    target.voiceCodeLltView = Utils.findRequiredViewAsType(source, R.id.mobile_code_voice_llt, "field 'voiceCodeLltView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_phone_clear_btn, "field 'rlClearBtn' and method 'onClearClick'");
    target.rlClearBtn = Utils.castView(view, R.id.rl_phone_clear_btn, "field 'rlClearBtn'", RelativeLayout.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View query) {
        AppMethodBeat.i(135267);
        target.onClearClick();
        AppMethodBeat.o(135267);
      }
    });
    // The voice button is needed only for its click, so it is found without a cast and never
    // stored on the target.
    view = Utils.findRequiredView(source, R.id.send_voice_code, "method 'onVoiceCodeClick'");
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View query) {
        AppMethodBeat.i(135270);
        target.onVoiceCodeClick();
        AppMethodBeat.o(135270);
      }
    });
    AppMethodBeat.o(135319);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(135320);
    ModifyMobileCodeView target = this.target;
    // A second unbind throws; the exit trace call runs first, so the entry call at the top still
    // has its matching exit.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(135320);
      throw exception;
    }
    // Cleared first, so any later unbind call fails the check above.
    this.target = null;

    // From here the target's view fields read null; of its methods, only onTextChanged checks one
    // of them (rlClearBtn) before use.
    target.mobileEdtView = null;
    target.codeLltView = null;
    target.codeEdtView = null;
    target.codeTxtView = null;
    target.submitTxtView = null;
    target.voiceCodeLltView = null;
    target.rlClearBtn = null;

    ((TextView) mobilePhoneView).removeTextChangedListener(mobilePhoneWatcher);
    // Each watcher is removed through its saved view, then both references are dropped so this
    // binding holds no views.
    mobilePhoneWatcher = null;
    mobilePhoneView = null;
    ((TextView) codeEditView).removeTextChangedListener(codeEditWatcher);
    codeEditWatcher = null;
    codeEditView = null;
    // Click listeners are removed through the views kept here, because the target's own fields
    // were already nulled above.
    codeButtonView.setOnClickListener(null);
    codeButtonView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    AppMethodBeat.o(135320);
  }
}
