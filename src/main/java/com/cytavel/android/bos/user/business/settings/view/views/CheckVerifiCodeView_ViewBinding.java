/*
 * Wires CheckVerifiCodeView's widgets and callbacks. The constructor looks up each required widget
 * in source, stores it in the target's fields, and attaches click listeners to the send and next
 * widgets and an after-text watcher to the code field. Each of these forwards to the matching
 * handler method on the target. The binding keeps its own references to the three widgets and the
 * watcher, so unbind can detach exactly those, null the target's fields and refuse a second call.
 */
package com.cytavel.android.bos.user.business.settings.view.views;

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

public class CheckVerifiCodeView_ViewBinding implements Unbinder {

    /**
     * Uses the target itself as source, so the lookups search the children that
     * CheckVerifiCodeView inflated into itself.
     */
    @UiThread
    public CheckVerifiCodeView_ViewBinding(CheckVerifiCodeView target) {
        this(target, target);
    }

    @UiThread
    public CheckVerifiCodeView_ViewBinding(final CheckVerifiCodeView target, View source) {
        AppMethodBeat.i(101710);
        this.target = target;

        View view;
        // Throws if the id is missing or the widget has another type; the quoted description names
        // the field in that error.
        target.mTvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_phone_no, "field 'mTvPhoneNo'", TextView.class);
        // One lookup serves both the field and the click method; the local variable view is reused
        // for each widget in turn.
        view = Utils.findRequiredView(source, R.id.tv_send_verifi, "field 'mTvSendVerifi' and method 'onSendVerifiClicked'");
        target.mTvSendVerifi = Utils.castView(view, R.id.tv_send_verifi, "field 'mTvSendVerifi'", TextView.class);
        // Kept so that unbind can remove this widget's click listener.
        sendVerifiView = view;
        // DebouncingOnClickListener ignores a repeat tap that arrives before the main thread has
        // moved past the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(101707);
                target.onSendVerifiClicked();
                AppMethodBeat.o(101707);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_code_no, "field 'mEtCodeNo' and method 'onTextChanged'");
        target.mEtCodeNo = Utils.castView(view, R.id.et_code_no, "field 'mEtCodeNo'", EditText.class);
        codeView = view;
        // Only afterTextChanged forwards to the target, so onTextChanged sees the field's final
        // text after each edit.
        codeTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0,
                                      int p1,
                                      int p2,
                                      int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0,
                                          int p1,
                                          int p2,
                                          int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                AppMethodBeat.i(101708);
                target.onTextChanged();
                AppMethodBeat.o(101708);
            }
        };
        ((TextView) view).addTextChangedListener(codeTextWatcher);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onNextClick'");
        target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
        // Kept, like the other widget references, for detaching in unbind.
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(101709);
                target.onNextClick();
                AppMethodBeat.o(101709);
            }
        });
        AppMethodBeat.o(101710);
    }

    /**
     * May run only once, because the target reference is cleared on the first call.
     */
    @CallSuper
    @Override
    public void unbind() {
        AppMethodBeat.i(101711);
        CheckVerifiCodeView target = this.target;
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            // The trace exit marker is recorded before the throw, so the enter and exit calls stay
            // paired.
            AppMethodBeat.o(101711);
            throw e;
        }
        // Cleared first, so that a second unbind call fails the null check above.
        this.target = null;

        // Nulling the target's fields drops its references to the widgets after unbinding.
        target.mTvPhoneNo = null;
        target.mTvSendVerifi = null;
        target.mEtCodeNo = null;
        target.mTvNext = null;

        sendVerifiView.setOnClickListener(null);
        sendVerifiView = null;
        ((TextView) codeView).removeTextChangedListener(codeTextWatcher);
        // The exact watcher instance added in the constructor is removed, which is why it was
        // stored in a field.
        codeTextWatcher = null;
        codeView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        AppMethodBeat.o(101711);
    }

    /**
     * Non-null from the constructor until unbind; null afterwards marks the bindings as cleared.
     */
    private CheckVerifiCodeView target;

    private View sendVerifiView;
    private View codeView;
    private TextWatcher codeTextWatcher;
    private View nextView;
}
