/*
 * Wires VerificationResultActivity to its layout using ButterKnife. The constructor fills the
 * activity's four view fields and attaches a debounced click listener to tv_btn that calls the
 * activity's onViewClicked(). unbind reverses this. It may run only once, because a second call
 * throws IllegalStateException.
 */
package com.cytavel.android.bos.user.business.verification.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.user.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class VerificationResultActivity_ViewBinding implements Unbinder {
    private VerificationResultActivity target;
    
    @UiThread
    public VerificationResultActivity_ViewBinding(VerificationResultActivity target) {
        // Looks views up from the window's decor view, so the activity's content view must already
        // be set. this(...) must be the first statement, so tracing starts afterwards.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(101911);
        AppMethodBeat.o(101911);
    }
    
    @UiThread
    public VerificationResultActivity_ViewBinding(VerificationResultActivity target,
                                                  View source) {
        AppMethodBeat.i(101912);
        this.target = target;
        
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvRes = Utils.findRequiredViewAsType(source, R.id.tv_res, "field 'mTvRes'", TextView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        View view;
        // A single lookup serves both the mTvBtn field and the click listener. The description
        // mentions both so a failure message names either use.
        view = Utils.findRequiredView(source, R.id.tv_btn, "field 'mTvBtn' and method 'onViewClicked'");
        // castView checks that the found view is a TextView before it is stored in mTvBtn.
        target.mTvBtn = Utils.castView(view, R.id.tv_btn, "field 'mTvBtn'", TextView.class);
        // Kept so unbind can detach the listener even after mTvBtn on the activity has been
        // cleared.
        viewtvBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                AppMethodBeat.i(101910);
                // Calls the no-argument handler. Only one view is bound to it, so no clicked view
                // is needed.
                target.onViewClicked();
                AppMethodBeat.o(101910);
            }
        });
        AppMethodBeat.o(101912);
    }
    
    private View viewtvBtn;
    
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(101913);
        VerificationResultActivity target = this.target;
        // A repeated unbind is rejected here, and the trace exit is recorded before the throw.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(101913);
            throw exception;
        }
        this.target = null;
        
        target.mIvIcon = null;
        target.mTvRes = null;
        target.mTvTips = null;
        target.mTvBtn = null;
        
        // Detaching the listener releases its reference to the activity held by the anonymous
        // class.
        viewtvBtn.setOnClickListener(null);
        viewtvBtn = null;
        AppMethodBeat.o(101913);
    }
}
