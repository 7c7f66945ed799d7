/*
 * Connects the confirm activity's six labels and its confirm button to views in the inflated
 * layout, and undoes that on unbind. The constructor fills each bound field from the source view
 * and attaches a listener that forwards taps to onChangeConfirmClick. unbind nulls those fields
 * and detaches the listener, and it may run only once per binding.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.warehousemaintain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NoCodeBikeChangeConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value marks the binding as already cleared.
     */
    private NoCodeBikeChangeConfirmActivity target;

    /**
     * Kept so that unbind can remove the listener the constructor attached.
     */
    private View confirmChangeView;

    @UiThread
    public NoCodeBikeChangeConfirmActivity_ViewBinding(final NoCodeBikeChangeConfirmActivity target, View source) {
        AppMethodBeat.i(94408);
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not a
        // TextView. The quoted text names the field in that error.
        target.mNewLockIdText = Utils.findRequiredViewAsType(source, R.id.tv_new_lock_id_view, "field 'mNewLockIdText'", TextView.class);
        target.mNewFrameIdText = Utils.findRequiredViewAsType(source, R.id.tv_new_frame_id_view, "field 'mNewFrameIdText'", TextView.class);
        target.mBikeStatusBeforeChangeText = Utils.findRequiredViewAsType(source, R.id.tv_bike_status_before_change, "field 'mBikeStatusBeforeChangeText'", TextView.class);
        target.mBikeStatusAfterChangeText = Utils.findRequiredViewAsType(source, R.id.tv_bike_status_after_change, "field 'mBikeStatusAfterChangeText'", TextView.class);
        target.mBikeLocaleBeforeChangeText = Utils.findRequiredViewAsType(source, R.id.tv_bike_locale_before_change, "field 'mBikeLocaleBeforeChangeText'", TextView.class);
        target.mBikeLocaleAfterChangeText = Utils.findRequiredViewAsType(source, R.id.tv_bike_locale_after_change, "field 'mBikeLocaleAfterChangeText'", TextView.class);
        // The description names the handler method, so the error for a missing button points at
        // onChangeConfirmClick.
        view = Utils.findRequiredView(source, R.id.tv_confirm_change, "method 'onChangeConfirmClick'");
        confirmChangeView = view;
        // DebouncingOnClickListener folds rapid repeated taps into one call, so a quick double tap
        // does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(94407);
                target.onChangeConfirmClick();
                AppMethodBeat.o(94407);
            }
        });
        AppMethodBeat.o(94408);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target already null and throws IllegalStateException.
        AppMethodBeat.i(94409);
        NoCodeBikeChangeConfirmActivity target = this.target;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            // The exit mark is written before the throw so the trace pair still closes.
            AppMethodBeat.o(94409);
            throw illegalStateException;
        }
        // target is cleared before the fields, so any later call trips the guard above.
        this.target = null;

        target.mNewLockIdText = null;
        target.mNewFrameIdText = null;
        target.mBikeStatusBeforeChangeText = null;
        target.mBikeStatusAfterChangeText = null;
        target.mBikeLocaleBeforeChangeText = null;
        target.mBikeLocaleAfterChangeText = null;

        // Detaching the listener drops the anonymous class's hold on the target activity.
        this.confirmChangeView.setOnClickListener(null);
        this.confirmChangeView = null;
        AppMethodBeat.o(94409);
    }
}
