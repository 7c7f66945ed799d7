/*
 * Connects a MobileCodeView to the views inflated into it: the constructor finds each child by id,
 * stores it in the target's fields, and attaches click listeners and text watchers that call the
 * matching target methods. References to each listened-to view and each watcher are kept so that
 * unbind can detach exactly what was attached and clear the target's fields. unbind must run at
 * most once per binding; a second call throws. AppMethodBeat.i and AppMethodBeat.o calls bracket
 * each method body, with the closing call also made before the throw in unbind.
 */
package com.syvoro.ebikemaintain.presentation.ui.view.mobilecodeview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvoro.ebikemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MobileCodeView_ViewBinding implements Unbinder {

  /**
   * Null after unbind; this is how a repeated unbind is detected.
   */
  private MobileCodeView target;

  /**
   * The remaining fields pair each view that received a listener with that listener, because a
   * TextWatcher can be removed only by passing the same instance.
   */
  private View mobileEdtSource;

  private TextWatcher mobileEdtWatcher;

  private View codeEdtSource;

  private TextWatcher codeEdtWatcher;

  private View codeTxtSource;

  private View submitTxtSource;

  private View graphEdtSource;

  private TextWatcher graphEdtWatcher;

  private View graphIvSource;

  private View voiceCodeSource;

  /**
   * Must run on the UI thread, after the layout is inflated into source; a missing or wrongly
   * typed child view makes Utils raise an error whose message uses the description string.
   */
  @UiThread
  public MobileCodeView_ViewBinding(final MobileCodeView target, View source) {
    AppMethodBeat.i(135325);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mobile_phone_edt, "field 'mobileEdtView' and method 'onTextChanged'");
    target.mobileEdtView = Utils.castView(view, R.id.mobile_phone_edt, "field 'mobileEdtView'", EditText.class);
    mobileEdtSource = view;
    // Only afterTextChanged does work, which matches the AFTER_TEXT_CHANGED callback declared on
    // MobileCodeView.onTextChanged.
    mobileEdtWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        AppMethodBeat.i(135327);
        target.onTextChanged();
        AppMethodBeat.o(135327);
      }
    };
    ((TextView) view).addTextChangedListener(mobileEdtWatcher);
    // Views with no listener are looked up and cast in one step and need no stored source.
    target.codeLltView = Utils.findRequiredViewAsType(source, R.id.mobile_code_llt, "field 'codeLltView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mobile_code_edt, "field 'codeEdtView' and method 'onTextChanged'");
    target.codeEdtView = Utils.castView(view, R.id.mobile_code_edt, "field 'codeEdtView'", EditText.class);
    codeEdtSource = view;
    // The code field's watcher calls the same target method as the phone field's, so every edit
    // re-evaluates both buttons.
    codeEdtWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        AppMethodBeat.i(135321);
        target.onTextChanged();
        AppMethodBeat.o(135321);
      }
    };
    ((TextView) view).addTextChangedListener(codeEdtWatcher);
    view = Utils.findRequiredView(source, R.id.mobile_code_tv, "field 'codeTxtView' and method 'onCodeClick'");
    target.codeTxtView = Utils.castView(view, R.id.mobile_code_tv, "field 'codeTxtView'", TextView.class);
    codeTxtSource = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so one tap cannot request several
    // codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(135324);
        target.onCodeClick();
        AppMethodBeat.o(135324);
      }
    });
    // Submit clicks go through the same repeat-click filter as the code button.
    view = Utils.findRequiredView(source, R.id.mobile_code_submit_tv, "field 'submitTxtView' and method 'onMobileCodeSubmit'");
    target.submitTxtView = Utils.castView(view, R.id.mobile_code_submit_tv, "field 'submitTxtView'", TextView.class);
    submitTxtSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(135323);
        target.onMobileCodeSubmit();
        AppMethodBeat.o(135323);
      }
    });
    target.voiceCodeLltView = Utils.findRequiredViewAsType(source, R.id.mobile_code_voice_llt, "field 'voiceCodeLltView'", LinearLayout.class);
    target.mobileGraphValidateLay = Utils.findRequiredViewAsType(source, R.id.mobile_graph_validate_lay, "field 'mobileGraphValidateLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.graph_validate_edt, "field 'graphValidateEdt' and method 'onTextChanged'");
    target.graphValidateEdt = Utils.castView(view, R.id.graph_validate_edt, "field 'graphValidateEdt'", EditText.class);
    graphEdtSource = view;
    // The picture-code field gets its own watcher instance, so each field can later remove its
    // own.
    graphEdtWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        AppMethodBeat.i(135328);
        target.onTextChanged();
        AppMethodBeat.o(135328);
      }
    };
    ((TextView) view).addTextChangedListener(graphEdtWatcher);
    // Tapping the picture image asks the target to request a new picture code.
    view = Utils.findRequiredView(source, R.id.graph_validate_iv, "field 'graphValidateIv' and method 'onGraphValidateClick'");
    target.graphValidateIv = Utils.castView(view, R.id.graph_validate_iv, "field 'graphValidateIv'", ImageView.class);
    graphIvSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(135322);
        target.onGraphValidateClick();
        AppMethodBeat.o(135322);
      }
    });
    // The voice-code view has no field on the target, so only its click listener is bound and
    // later removed.
    view = Utils.findRequiredView(source, R.id.send_voice_code, "method 'onVoiceCodeClick'");
    voiceCodeSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(135329);
        target.onVoiceCodeClick();
        AppMethodBeat.o(135329);
      }
    });
    AppMethodBeat.o(135325);
  }

  /**
   * Clears the target reference first, so a repeated call throws instead of detaching listeners
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(135326);
    MobileCodeView target = this.target;
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(135326);
      throw illegalStateException;
    }
    this.target = null;

    // Nulling the target's view fields lets later use of the view fail at once instead of touching
    // detached views.
    target.mobileEdtView = null;
    target.codeLltView = null;
    target.codeEdtView = null;
    target.codeTxtView = null;
    target.submitTxtView = null;
    target.voiceCodeLltView = null;
    target.mobileGraphValidateLay = null;
    target.graphValidateEdt = null;
    target.graphValidateIv = null;

    ((TextView) mobileEdtSource).removeTextChangedListener(mobileEdtWatcher);
    // Each watcher is removed from the view it was added to before both references are dropped;
    // the click-listener views below are handled the same way with setOnClickListener(null).
    mobileEdtWatcher = null;
    mobileEdtSource = null;
    ((TextView) codeEdtSource).removeTextChangedListener(codeEdtWatcher);
    codeEdtWatcher = null;
    codeEdtSource = null;
    codeTxtSource.setOnClickListener(null);
    codeTxtSource = null;
    submitTxtSource.setOnClickListener(null);
    submitTxtSource = null;
    ((TextView) graphEdtSource).removeTextChangedListener(graphEdtWatcher);
    graphEdtWatcher = null;
    graphEdtSource = null;
    graphIvSource.setOnClickListener(null);
    graphIvSource = null;
    voiceCodeSource.setOnClickListener(null);
    voiceCodeSource = null;
    AppMethodBeat.o(135326);
  }
}
