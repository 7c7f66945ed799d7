/*
 * Binds KeyValueView's key and value TextViews and forwards clicks on the value text to the view's
 * onValueClick. The value view is also kept in a field so unbind can remove its listener. unbind
 * throws IllegalStateException if the bindings were already cleared.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class KeyValueView_ViewBinding implements Unbinder {
    private KeyValueView target;
    /**
     * The same instance as target.valueTextTV, kept so the listener can be removed after the
     * target's fields are nulled.
     */
    private View valueView;

    @UiThread
    public KeyValueView_ViewBinding(KeyValueView view) {
        this(view, view);
    }

    @UiThread
    public KeyValueView_ViewBinding(KeyValueView target, View source) {
        AppMethodBeat.i(54159);
        this.target = target;
        target.keyTextTV = Utils.findRequiredViewAsType(source, R.id.key_text, "field 'keyTextTV'", TextView.class);
        // One lookup serves as both the field and the click source; the description names both
        // uses for the error message.
        View findRequiredView = Utils.findRequiredView(source, R.id.value_text, "field 'valueTextTV' and method 'onValueClick'");
        target.valueTextTV = Utils.castView(findRequiredView, R.id.value_text, "field 'valueTextTV'", TextView.class);
        this.valueView = findRequiredView;
        // The debouncing listener drops rapid repeat taps, so the listener's onValueClick runs
        // only once for them.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(54158);
                target.onValueClick();
                AppMethodBeat.o(54158);
            }
        });
        AppMethodBeat.o(54159);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(54160);
        KeyValueView target = this.target;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(54160);
            throw illegalStateException;
        }
        this.target = null;
        target.keyTextTV = null;
        target.valueTextTV = null;
        // Removing the listener releases the handler that captures target.
        this.valueView.setOnClickListener(null);
        this.valueView = null;
        AppMethodBeat.o(54160);
    }
}
