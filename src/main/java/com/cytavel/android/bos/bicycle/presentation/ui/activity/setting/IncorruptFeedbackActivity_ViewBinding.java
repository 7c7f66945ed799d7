/*
 * Binds IncorruptFeedbackActivity's input and commit views, adds a TextWatcher whose
 * afterTextChanged forwards to onSearchTelNumberTextChange, and sends debounced commit taps to
 * commit. The watcher, input view and commit view are kept in fields because unbind needs the
 * exact watcher instance to remove it and the commit view to clear its listener.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.setting;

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

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class IncorruptFeedbackActivity_ViewBinding implements Unbinder {
    private IncorruptFeedbackActivity target;
    private View inputView;
    private TextWatcher textWatcher;
    private View commitView;

    @UiThread
    public IncorruptFeedbackActivity_ViewBinding(final IncorruptFeedbackActivity paramIncorruptFeedbackActivity, View paramView) {
        AppMethodBeat.i(93822);
        this.target = paramIncorruptFeedbackActivity;
        // findRequiredView throws if et_input is missing, and castView then checks that it is an
        // EditText before the field is set.
        View localView = Utils.findRequiredView(paramView, R.id.et_input, "field 'inputEt' and method 'onSearchTelNumberTextChange'");
        paramIncorruptFeedbackActivity.inputEt = ((EditText) Utils.castView(localView, R.id.et_input, "field 'inputEt'", EditText.class));
        inputView = localView;
        // Only afterTextChanged forwards to the activity; the other two callbacks are empty,
        // matching the AFTER_TEXT_CHANGED callback the activity declares.
        textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable paramAnonymousEditable) {
                AppMethodBeat.i(93820);
                paramIncorruptFeedbackActivity.onSearchTelNumberTextChange(paramAnonymousEditable);
                AppMethodBeat.o(93820);
            }

            @Override
            public void beforeTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3) {
            }

            @Override
            public void onTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3) {
            }
        };
        ((TextView) localView).addTextChangedListener(textWatcher);
        // paramView is reassigned here, so the et_input lookup on the root view has to come first.
        paramView = Utils.findRequiredView(paramView, R.id.tv_commit, "field 'commitBtn' and method 'commit'");
        paramIncorruptFeedbackActivity.commitBtn = ((TextView) Utils.castView(paramView, R.id.tv_commit, "field 'commitBtn'", TextView.class));
        commitView = paramView;
        paramView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramAnonymousView) {
                AppMethodBeat.i(93821);
                // Calls the activity captured at construction, so commit taps reach it until
                // unbind clears this listener.
                paramIncorruptFeedbackActivity.commit();
                AppMethodBeat.o(93821);
            }
        });
        AppMethodBeat.o(93822);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93823);
        IncorruptFeedbackActivity localIncorruptFeedbackActivity = this.target;
        // A null target means unbind already ran. The repeat call throws rather than acting on the
        // cleared inputView and commitView.
        if (localIncorruptFeedbackActivity != null) {
            this.target = null;
            localIncorruptFeedbackActivity.inputEt = null;
            localIncorruptFeedbackActivity.commitBtn = null;
            ((TextView) this.inputView).removeTextChangedListener(this.textWatcher);
            // Removal needs the same watcher instance that was added, so it happens before
            // textWatcher is set to null.
            this.textWatcher = null;
            this.inputView = null;
            this.commitView.setOnClickListener(null);
            this.commitView = null;
            AppMethodBeat.o(93823);
            return;
        }
        IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(93823);
        throw localIllegalStateException;
    }
}
