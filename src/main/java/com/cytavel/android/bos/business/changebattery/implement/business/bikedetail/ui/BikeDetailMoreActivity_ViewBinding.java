/*
 * Finds the two views of BikeDetailMoreActivity in the given layout, stores them in its fields and
 * sends taps on the action button to onActionClick. The constructor must run before the activity
 * touches those fields. unbind undoes all of this and may run only once.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeDetailMoreActivity_ViewBinding implements Unbinder {
    private BikeDetailMoreActivity target;
    /**
     * Kept only so that unbind can remove the listener from the same view.
     */
    private View actionBtnView;

    @UiThread
    public BikeDetailMoreActivity_ViewBinding(final BikeDetailMoreActivity target, View source) {
        AppMethodBeat.i(105155);
        this.target = target;

        View view;
        target.detailMoreLltView = Utils.findRequiredViewAsType(source, R.id.detail_more_llt, "field 'detailMoreLltView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.action_btn, "field 'actionTV' and method 'onActionClick'");
        target.actionTV = Utils.castView(view, R.id.action_btn, "field 'actionTV'", TextView.class);
        actionBtnView = view;
        // DebouncingOnClickListener ignores a second tap delivered in the same frame, so a quick
        // double tap calls onActionClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(105154);
                target.onActionClick();
                AppMethodBeat.o(105154);
            }
        });
        AppMethodBeat.o(105155);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(105156);
        BikeDetailMoreActivity target = this.target;
        // The first unbind sets target to null, so a second call throws here.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(105156);
            throw localIllegalStateException;
        }
        this.target = null;

        target.detailMoreLltView = null;
        target.actionTV = null;

        // Detaching the listener drops the reference it holds to the activity.
        actionBtnView.setOnClickListener(null);
        actionBtnView = null;

        AppMethodBeat.o(105156);
    }
}
