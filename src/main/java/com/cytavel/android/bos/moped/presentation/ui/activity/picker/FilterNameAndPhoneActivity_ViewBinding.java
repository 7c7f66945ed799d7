/*
 * Binds FilterNameAndPhoneActivity's SearchUserView field from a source view and nulls it in
 * unbind. No click listeners are attached, so unbind only clears the field, and a second unbind
 * throws.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.picker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.business.personneltrajectory.view.widget.SearchUserView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FilterNameAndPhoneActivity_ViewBinding implements Unbinder {
    private FilterNameAndPhoneActivity target;

    @UiThread
    public FilterNameAndPhoneActivity_ViewBinding(FilterNameAndPhoneActivity target, View source) {
        AppMethodBeat.i(53507);
        this.target = target;
        // Construction throws, naming the field in the message, if suv_search_user is missing or
        // is not a SearchUserView.
        target.searchUserView = Utils.findRequiredViewAsType(source, R.id.suv_search_user, "field 'searchUserView'", SearchUserView.class);
        AppMethodBeat.o(53507);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53508);
        FilterNameAndPhoneActivity target = this.target;
        // A null target means unbind already ran. The o call before the throw keeps the trace's
        // entry and exit paired.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53508);
            throw exception;
        } else {
            this.target = null;

            target.searchUserView = null;

            AppMethodBeat.o(53508);
        }
    }
}
