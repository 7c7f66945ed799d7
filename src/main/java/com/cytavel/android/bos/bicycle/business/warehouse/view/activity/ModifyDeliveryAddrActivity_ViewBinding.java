/*
 * Binds the delivery-address, contact-name and contact-phone EditText fields of
 * ModifyDeliveryAddrActivity, routes clicks on the save view to onViewClicked(), and undoes all of
 * it in unbind(). The constructor looks up each view under a root view and stores it in the
 * activity, so the bound fields are usable only after construction and until unbind. The
 * AppMethodBeat.i/o calls mark method entry and exit for Matrix tracing.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ModifyDeliveryAddrActivity_ViewBinding implements Unbinder {
    private ModifyDeliveryAddrActivity target;
    private View tv_save;

    @UiThread
    public ModifyDeliveryAddrActivity_ViewBinding(ModifyDeliveryAddrActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set; AppMethodBeat.i runs after delegation because this(...) has to come
        // first.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(86491);
        AppMethodBeat.o(86491);
    }

    @UiThread
    public ModifyDeliveryAddrActivity_ViewBinding(final ModifyDeliveryAddrActivity target, View view) {
        AppMethodBeat.i(86492);
        this.target = target;
        target.etDeliveryAddr = Utils.findRequiredViewAsType(view, R.id.et_delivery_addr, "field 'etDeliveryAddr'", EditText.class);
        target.etDeliveryPersonName = Utils.findRequiredViewAsType(view, R.id.et_delivery_person_name, "field 'etDeliveryPersonName'", EditText.class);
        target.etDeliveryPersonPhone = Utils.findRequiredViewAsType(view, R.id.et_delivery_person_phone, "field 'etDeliveryPersonPhone'", EditText.class);
        // Reuses the root-view parameter to hold the save view; findRequiredView throws with the
        // quoted description in its message if the id is absent from the layout.
        view = Utils.findRequiredView(view, R.id.tv_save, "method 'onViewClicked'");
        this.tv_save = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap saves only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                AppMethodBeat.i(86490);
                target.onViewClicked();
                AppMethodBeat.o(86490);
            }
        });
        AppMethodBeat.o(86492);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86493);
        ModifyDeliveryAddrActivity target = this.target;
        // A second unbind finds target already null and throws; AppMethodBeat.o runs before the
        // throw so the trace entry is still closed.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86493);
            throw exception;
        }
        this.target = null;
        target.etDeliveryAddr = null;
        target.etDeliveryPersonName = null;
        target.etDeliveryPersonPhone = null;
        // Removing the listener stops the save view from holding the anonymous listener, which
        // captures the activity.
        this.tv_save.setOnClickListener(null);
        this.tv_save = null;
        AppMethodBeat.o(86493);
    }
}
