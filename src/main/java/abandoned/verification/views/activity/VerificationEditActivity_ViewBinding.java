/*
 * Connects the layout's two input fields and verify button to the activity's fields. Each input
 * gets a text watcher that calls the activity's onTextChanged after every edit, and the button
 * gets a debounced click listener that calls onViewClicked. The views and watchers are kept in
 * fields so unbind can remove exactly what was attached and then clear every reference.
 * AppMethodBeat.i and AppMethodBeat.o bracket each method for the Matrix trace library.
 */
package abandoned.verification.views.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class VerificationEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private VerificationEditActivity target;

  private View userNameView;

  private TextWatcher userNameTextWatcher;

  private View creditNoView;

  private TextWatcher creditNoTextWatcher;

  private View verifyActionView;

  @UiThread
  public VerificationEditActivity_ViewBinding(final VerificationEditActivity target, View source) {
    AppMethodBeat.i(39883);
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.et_user_name, "field 'mEtUserName' and method 'onTextChanged'");
    target.mEtUserName = Utils.castView(view, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
    userNameView = view;
    // Only afterTextChanged does any work; the other two callbacks are left empty.
    userNameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void afterTextChanged(Editable p0) {
        AppMethodBeat.i(39880);
        target.onTextChanged();
        AppMethodBeat.o(39880);
      }
    };
    ((TextView) view).addTextChangedListener(userNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_user_credit_no, "field 'mEtUserCreditNo' and method 'onTextChanged'");
    target.mEtUserCreditNo = Utils.castView(view, R.id.et_user_credit_no, "field 'mEtUserCreditNo'", EditText.class);
    creditNoView = view;
    creditNoTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void afterTextChanged(Editable p0) {
        AppMethodBeat.i(39881);
        target.onTextChanged();
        AppMethodBeat.o(39881);
      }
    };
    ((TextView) view).addTextChangedListener(creditNoTextWatcher);
    // The button's description names both its field and onViewClicked, since it serves both.
    view = Utils.findRequiredView(source, R.id.tv_verifi_by_action, "field 'mTvVerifiByAction' and method 'onViewClicked'");
    target.mTvVerifiByAction = Utils.castView(view, R.id.tv_verifi_by_action, "field 'mTvVerifiByAction'", TextView.class);
    verifyActionView = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so one tap sends one
    // verify request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(39882);
        target.onViewClicked();
        AppMethodBeat.o(39882);
      }
    });
    AppMethodBeat.o(39883);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(39884);
    VerificationEditActivity target = this.target;
    // A second unbind throws rather than touching views that were already released.
    if (target == null) {
      IllegalStateException ex = new IllegalStateException("Bindings already cleared.");
      // The trace exit is recorded before throwing so the entry and exit stay paired.
      AppMethodBeat.o(39884);
      throw ex;
    }
    // Cleared before the views are released, so any later call hits the check above.
    this.target = null;

    target.mEtUserName = null;
    target.mEtUserCreditNo = null;
    target.mTvVerifiByAction = null;

    ((TextView) userNameView).removeTextChangedListener(userNameTextWatcher);
    userNameTextWatcher = null;
    userNameView = null;
    ((TextView) creditNoView).removeTextChangedListener(creditNoTextWatcher);
    creditNoTextWatcher = null;
    creditNoView = null;
    // Clearing the click listener stops the view from calling back into the released activity.
    verifyActionView.setOnClickListener(null);
    verifyActionView = null;

    AppMethodBeat.o(39884);
  }
}
