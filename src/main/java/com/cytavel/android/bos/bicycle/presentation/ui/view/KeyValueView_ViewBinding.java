/*
 * Binds a KeyValueView's key and value TextViews from the given root into the view's fields.
 * Debounced taps on the value label go to onValueClick. unbind clears both fields and the
 * listener, and throws if called a second time.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class KeyValueView_ViewBinding implements Unbinder {
    private KeyValueView target;
    private View value;

    @UiThread
    public KeyValueView_ViewBinding(KeyValueView keyValueView) {
        this(keyValueView, keyValueView);
    }

    @UiThread
    public KeyValueView_ViewBinding(final KeyValueView keyValueView, View view) {
        AppMethodBeat.i(95660);
        this.target = keyValueView;
        keyValueView.keyTextTV = Utils.findRequiredViewAsType(view, R.id.key_text, "field 'keyTextTV'", TextView.class);
        // The parameter is reused to hold the value label, since the root is not needed after
        // this. The label is also kept in value so unbind can detach its listener.
        view = Utils.findRequiredView(view, R.id.value_text, "field 'valueTextTV' and method 'onValueClick'");
        keyValueView.valueTextTV = Utils.castView(view, R.id.value_text, "field 'valueTextTV'", TextView.class);
        this.value = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                AppMethodBeat.i(95659);
                keyValueView.onValueClick();
                AppMethodBeat.o(95659);
            }
        });
        AppMethodBeat.o(95660);
    }

    @CallSuper
    @Override // butterknife.Unbinder
    public void unbind() {
        AppMethodBeat.i(95661);
        KeyValueView keyValueView = this.target;
        // A null target marks a binding that was already unbound. The trace exit is recorded
        // before throwing so entry and exit stay paired.
        if (keyValueView == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(95661);
            throw illegalStateException;
        }
        this.target = null;
        keyValueView.keyTextTV = null;
        keyValueView.valueTextTV = null;
        this.value.setOnClickListener(null);
        this.value = null;
        AppMethodBeat.o(95661);
    }
}
