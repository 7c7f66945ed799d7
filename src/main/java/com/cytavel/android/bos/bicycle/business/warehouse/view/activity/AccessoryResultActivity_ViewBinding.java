/*
 * Connects AccessoryResultActivity's button field and click handler to its layout. The constructor
 * finds the button, assigns it to the activity, and installs a listener that calls onViewClicked.
 * unbind clears the field and detaches the listener, and it can run once.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AccessoryResultActivity_ViewBinding implements Unbinder {
    private AccessoryResultActivity target;

    private View tvBtnClickTarget;

    @UiThread
    public AccessoryResultActivity_ViewBinding(AccessoryResultActivity target) {
        // Looks the button up under the window's decor view. The trace markers come after
        // this(...) because that call must come first.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(86347);
        AppMethodBeat.o(86347);
    }

    @UiThread
    public AccessoryResultActivity_ViewBinding(final AccessoryResultActivity target, View source) {
        AppMethodBeat.i(86348);
        this.target = target;

        View view;
        // Fails at bind time with the quoted description if the layout has no button with this id.
        view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
        tvBtnClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(86346);
                target.onViewClicked();
                AppMethodBeat.o(86346);
            }
        });

        AppMethodBeat.o(86348);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86349);
        AccessoryResultActivity target = this.target;
        // A null target means the binding was already cleared, so a repeat call throws.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86349);
            throw localIllegalStateException;
        } else {
            this.target = null;

            target.tvBtn = null;

            // Detaching the listener drops the anonymous listener that references the activity.
            tvBtnClickTarget.setOnClickListener(null);
            tvBtnClickTarget = null;
        }
        AppMethodBeat.o(86349);
    }
}
