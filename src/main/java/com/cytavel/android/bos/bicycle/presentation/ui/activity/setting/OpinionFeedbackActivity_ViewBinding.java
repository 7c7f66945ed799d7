/*
 * Connects an OpinionFeedbackActivity to its views. The constructor looks up the input and commit
 * views inside source and stores them on the activity's fields. It then attaches a text watcher
 * and a click listener that call back into the activity. Those views are also kept here so that
 * unbind can detach the same listener objects later. unbind may run at most once; it clears the
 * activity's fields and removes both listeners, so the views no longer reference the activity.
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

public class OpinionFeedbackActivity_ViewBinding implements Unbinder {
    private OpinionFeedbackActivity target;
    private View inputView;
    /**
     * Kept so unbind can remove exactly this watcher, because removeTextChangedListener needs the
     * same object that was added.
     */
    private TextWatcher inputTextWatcher;
    private View commitView;

    @UiThread
    public OpinionFeedbackActivity_ViewBinding(final OpinionFeedbackActivity target, View source) {
        AppMethodBeat.i(93831);
        this.target = target;

        View view;
        // findRequiredView throws an exception that names the field and method if the layout has
        // no view with this id.
        view = Utils.findRequiredView(source, R.id.et_input, "field 'inputEt' and method 'onSearchTelNumberTextChange'");
        target.inputEt = Utils.castView(view, R.id.et_input, "field 'inputEt'", EditText.class);
        inputView = view;
        // Only afterTextChanged forwards to the activity; TextWatcher requires the other two
        // callbacks, and they are left empty.
        inputTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                AppMethodBeat.i(93829);
                target.onSearchTelNumberTextChange(editable);
                AppMethodBeat.o(93829);
            }
        };
        ((TextView) view).addTextChangedListener(inputTextWatcher);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'commitBtn' and method 'commit'");
        target.commitBtn = Utils.castView(view, R.id.tv_commit, "field 'commitBtn'", TextView.class);
        commitView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so a fast double tap calls commit only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93830);
                target.commit();
                AppMethodBeat.o(93830);
            }
        });
        AppMethodBeat.o(93831);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93832);
        OpinionFeedbackActivity target = this.target;
        // A second unbind finds target already null and throws. The trace exit call runs first, so
        // every entry call still has a matching exit.
        if (target == null) {
            AppMethodBeat.o(93832);
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so the guard above catches any later call.
        this.target = null;

        target.inputEt = null;
        target.commitBtn = null;

        ((TextView) inputView).removeTextChangedListener(inputTextWatcher);
        inputTextWatcher = null;
        inputView = null;

        commitView.setOnClickListener(null);
        commitView = null;
        AppMethodBeat.o(93832);
    }
}
