/*
 * ButterKnife view binding for BikeDetailMoreActivity. The constructor finds the required views in
 * source, assigns them to the activity's fields and routes debounced clicks on action_btn to
 * onActionClick. unbind undoes this by clearing the fields and removing the click listener. A
 * second call to unbind throws an IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeDetailMoreActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the "already cleared" marker.
     */
    private BikeDetailMoreActivity target;
    /**
     * Kept only so that unbind can remove the click listener it set.
     */
    private View actionView;

    @UiThread
    public BikeDetailMoreActivity_ViewBinding(BikeDetailMoreActivity target, View source) {
        AppMethodBeat.i(92124);
        this.target = target;
        // The description string is used in the error that ButterKnife throws when the view is
        // missing or has the wrong type.
        target.detailMoreLltView = Utils.findRequiredViewAsType(source, R.id.detail_more_llt, "field 'detailMoreLltView'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.action_btn, "field 'actionTV' and method 'onActionClick'");
        target.actionTV = Utils.castView(view, R.id.action_btn, "field 'actionTV'", TextView.class);
        actionView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps triggers only one
        // refresh.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(92123);
                target.onActionClick();
                AppMethodBeat.o(92123);
            }
        });
        AppMethodBeat.o(92124);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92125);
        BikeDetailMoreActivity target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(92125);
            throw exception;
        }
        // target is cleared before anything else, so a repeated unbind fails the null check above
        // instead of reaching actionView when it is already null.
        this.target = null;
        target.detailMoreLltView = null;
        target.actionTV = null;
        actionView.setOnClickListener(null);
        actionView = null;
        AppMethodBeat.o(92125);
    }
}
