/*
 * Connects ForbidDispensesSiteActivity's layout to its fields and click methods. The constructor
 * looks up each view id in source and assigns the result to the activity's fields. It keeps the
 * three clickable views and gives each a debouncing listener that calls the matching onXxxClick
 * method. unbind undoes this by clearing the fields and the listeners, and can succeed only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ForbidDispensesSiteActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used there as the guard against a second call.
     */
    private ForbidDispensesSiteActivity target;

    /**
     * Kept only so unbind can remove the listeners.
     */
    private View viewChangeStatus;
    private View viewSubmit;
    private View viewChangeAddress;

    @UiThread
    public ForbidDispensesSiteActivity_ViewBinding(final ForbidDispensesSiteActivity target,
                                                   View source) {
        AppMethodBeat.i(93943);
        this.target = target;

        View view;
        // The description string names the field in the error thrown when the id is missing or has
        // the wrong type.
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
        // One lookup serves both the field and the click handler, so castView reuses the same
        // view.
        view = Utils.findRequiredView(source, R.id.change_status, "field 'mChangeStatus' and method 'onChangeStatusClick'");
        target.mChangeStatus = Utils.castView(view, R.id.change_status, "field 'mChangeStatus'", TextView.class);
        viewChangeStatus = view;
        // ButterKnife's debouncing listener drops a click that arrives before the last one's reset
        // has run, so a quick double tap makes one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93940);
                target.onChangeStatusClick();
                AppMethodBeat.o(93940);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onSubmitClick'");
        target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93941);
                target.onSubmitClick();
                AppMethodBeat.o(93941);
            }
        });
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'etRemark'", EditText.class);
        // change_address has a click handler but no field on the activity.
        view = Utils.findRequiredView(source, R.id.change_address, "method 'onChangeAddressClick'");
        viewChangeAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93942);
                target.onChangeAddressClick();
                AppMethodBeat.o(93942);
            }
        });
        AppMethodBeat.o(93943);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93944);
        ForbidDispensesSiteActivity target = this.target;
        // A second unbind throws; the trace exit is recorded before the throw so each i/o pair
        // stays matched.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(93944);
            throw exception;
        }
        this.target = null;

        target.mAddress = null;
        target.mChangeStatus = null;
        target.mSubmit = null;
        target.etRemark = null;

        // Removing the listeners drops the anonymous classes' hold on the activity after
        // unbinding.
        viewChangeStatus.setOnClickListener(null);
        viewChangeStatus = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewChangeAddress.setOnClickListener(null);
        viewChangeAddress = null;
        AppMethodBeat.o(93944);
    }
}
