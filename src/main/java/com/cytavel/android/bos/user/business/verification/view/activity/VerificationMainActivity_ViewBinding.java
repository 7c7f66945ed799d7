/*
 * Wires VerificationMainActivity to its layout using ButterKnife. The constructor looks up two
 * TextViews and stores them in the activity's fields. It also attaches debounced click listeners
 * to ll_alipay and tv_verifi_by_hands, and both listeners forward to the activity's
 * onViewClicked(View). unbind must be called at most once after construction. It clears the fields
 * and listeners, and a second call throws.
 */
package com.cytavel.android.bos.user.business.verification.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.user.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class VerificationMainActivity_ViewBinding implements Unbinder {
    private VerificationMainActivity target;
    
    @UiThread
    public VerificationMainActivity_ViewBinding(VerificationMainActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set. The delegating call must come first, which is why the trace markers follow it.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(101897);
        AppMethodBeat.o(101897);
    }
    
    @UiThread
    public VerificationMainActivity_ViewBinding(VerificationMainActivity target,
                                                View source) {
        AppMethodBeat.i(101898);
        this.target = target;
        
        // If a required view is missing or has the wrong type, ButterKnife throws, and the
        // description string names the field in the message.
        target.mTvVerifiTitle = Utils.findRequiredViewAsType(source, R.id.tv_verifi_title, "field 'mTvVerifiTitle'", TextView.class);
        target.mTvVerifiDetail = Utils.findRequiredViewAsType(source, R.id.tv_verifi_detail, "field 'mTvVerifiDetail'", TextView.class);
        View view;
        // Neither clickable view is stored on the activity. It is kept here only so unbind can
        // detach its listener later.
        view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onViewClicked'");
        viewillalipay = view;
        // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a
        // double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                AppMethodBeat.i(101895);
                // The clicked view is passed through so the single handler can use it to tell the
                // Alipay row from the manual-verification text.
                target.onViewClicked(clickedView);
                AppMethodBeat.o(101895);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_verifi_by_hands, "method 'onViewClicked'");
        viewiltvVerifiByHands = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                AppMethodBeat.i(101896);
                target.onViewClicked(clickedView);
                AppMethodBeat.o(101896);
            }
        });
        AppMethodBeat.o(101898);
    }
    
    private View viewillalipay;
    private View viewiltvVerifiByHands;
    
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(101899);
        VerificationMainActivity target = this.target;
        // A second unbind finds target already null. The trace exit is recorded before the throw
        // so the i/o pair stays balanced.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(101899);
            throw exception;
        }
        // target is cleared before the views so that any later unbind is rejected by the check
        // above.
        this.target = null;
        
        target.mTvVerifiTitle = null;
        target.mTvVerifiDetail = null;
        
        // Removing the listener drops the anonymous class, which holds the activity, so the view
        // no longer keeps the activity reachable.
        viewillalipay.setOnClickListener(null);
        viewillalipay = null;
        
        viewiltvVerifiByHands.setOnClickListener(null);
        viewiltvVerifiByHands = null;
        AppMethodBeat.o(101899);
    }
}
