/*
 * Connects the left_img view of an InspectWorkOrderActivity to its onBackClick handler, and
 * removes that link on unbind. The constructor runs once per bind, and a single unbind may follow
 * it, because the cleared target marks the binding as spent.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.workordernew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class InspectWorkOrderActivity_ViewBinding implements Unbinder {
    private InspectWorkOrderActivity target;

    private View viewLeftImg;

    @UiThread
    public InspectWorkOrderActivity_ViewBinding(final InspectWorkOrderActivity target,
            View source) {
        AppMethodBeat.i(94583);
        this.target = target;

        View view;
        // findRequiredView fails if the layout lacks left_img, and the description names the
        // method that needed the view.
        view = Utils.findRequiredView(source, R.id.left_img, "method 'onBackClick'");
        viewLeftImg = view;
        // The debouncing listener collapses rapid repeated taps into one onBackClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94582);
                target.onBackClick();
                AppMethodBeat.o(94582);
            }
        });
        AppMethodBeat.o(94583);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94584);
        InspectWorkOrderActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of touching the
        // cleared view.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94584);
            throw exception;
        } else {
            this.target = null;
            // The listener is detached before the reference is dropped, so the view no longer
            // holds the activity through the callback.
            this.viewLeftImg.setOnClickListener((View.OnClickListener) null);
            this.viewLeftImg = null;
            AppMethodBeat.o(94584);
        }
    }
}
