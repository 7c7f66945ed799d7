/*
 * Connects VerificationEditActivity's fields and handlers to its layout views. Each EditText gets
 * a TextWatcher whose afterTextChanged calls the activity's onTextChanged, and the action TextView
 * gets a click listener calling onViewClicked. Every view and listener is kept in a field, so
 * unbind can detach exactly those listeners and clear the activity's view fields. Each method body
 * is wrapped in paired AppMethodBeat i and o calls.
 */
package com.cytavel.android.bos.user.business.verification.view.activity;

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

import com.cytavel.android.bos.business.user.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class VerificationEditActivity_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, which also marks the bindings as already cleared.
     */
    private VerificationEditActivity target;
    private View nameView;
    private TextWatcher nameTextWatcher;
    private View creditNoView;
    private TextWatcher creditNoTextWatcher;
    private View verifyView;

    @UiThread
    public VerificationEditActivity_ViewBinding(VerificationEditActivity target) {
        // The one-argument form looks views up from the window's decor view, so the activity's
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(101887);
        AppMethodBeat.o(101887);
    }

    @UiThread
    public VerificationEditActivity_ViewBinding(VerificationEditActivity target, View source) {
        AppMethodBeat.i(101888);
        this.target = target;
        
        View view;
        // findRequiredView throws with the quoted description if the id is absent, and castView
        // throws if the view is not an EditText.
        view = Utils.findRequiredView(source, R.id.et_user_name, "field 'mEtUserName' and method 'onTextChanged'");
        target.mEtUserName = Utils.castView(view, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
        nameView = view;
        // Only afterTextChanged forwards to the activity, matching the AFTER_TEXT_CHANGED
        // callback; the other two methods do nothing.
        nameTextWatcher = new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
          }

          @Override
          public void afterTextChanged(Editable s) {
            AppMethodBeat.i(101884);
            target.onTextChanged();
            AppMethodBeat.o(101884);
          }
        };
        ((TextView) view).addTextChangedListener(nameTextWatcher);
        
        view = Utils.findRequiredView(source, R.id.et_user_credit_no, "field 'mEtUserCreditNo' and method 'onTextChanged'");
        target.mEtUserCreditNo = Utils.castView(view, R.id.et_user_credit_no, "field 'mEtUserCreditNo'", EditText.class);
        creditNoView = view;
        // A separate watcher instance is kept, so unbind can remove this one from the ID-number
        // field without touching the name field's watcher.
        creditNoTextWatcher = new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
          }

          @Override
          public void afterTextChanged(Editable s) {
            AppMethodBeat.i(101885);
            target.onTextChanged();
            AppMethodBeat.o(101885);
          }
        };
        ((TextView) view).addTextChangedListener(creditNoTextWatcher);
        
        view = Utils.findRequiredView(source, R.id.tv_verifi_by_action, "field 'mTvVerifiByAction' and method 'onViewClicked'");
        target.mTvVerifiByAction = Utils.castView(view, R.id.tv_verifi_by_action, "field 'mTvVerifiByAction'", TextView.class);
        verifyView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so one tap starts one verify call.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            AppMethodBeat.i(101886);
            target.onViewClicked();
            AppMethodBeat.o(101886);
          }
        });
        AppMethodBeat.o(101888);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(101889);
        VerificationEditActivity target = this.target;
        // A second unbind throws; the o call runs first so the tracing pair stays matched on this
        // path.
        if (target == null) {
          IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
          AppMethodBeat.o(101889);
          throw exception;
        }
        this.target = null;
        
        // After the activity's view fields are nulled, each watcher is removed using the same
        // instance that was added, since removing any other object would leave the original
        // attached.
        target.mEtUserName = null;
        target.mEtUserCreditNo = null;
        target.mTvVerifiByAction = null;
        
        ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
        nameTextWatcher = null;
        nameView = null;
        ((TextView) creditNoView).removeTextChangedListener(creditNoTextWatcher);
        creditNoTextWatcher = null;
        creditNoView = null;
        // The click listener captures the activity, so clearing it drops that reference from the
        // view.
        verifyView.setOnClickListener(null);
        verifyView = null;
        AppMethodBeat.o(101889);
    }
}
