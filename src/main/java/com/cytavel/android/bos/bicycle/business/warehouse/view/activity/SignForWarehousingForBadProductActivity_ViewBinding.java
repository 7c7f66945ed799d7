/*
 * Fills the activity's annotated view fields by looking each view up by id, and clears them again
 * on unbind. A lookup fails when the id is missing or the view has another type, and the failure
 * message names the field. Each method is wrapped in AppMethodBeat.i and AppMethodBeat.o calls
 * sharing one id for tracing.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.business.warehouse.view.views.RemarkInputView;
import com.cytavel.android.component.common.widget.CompatibleListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Keeps the target so unbind can clear its fields; after the first unbind it is null.
 */
public class SignForWarehousingForBadProductActivity_ViewBinding implements Unbinder {
    private SignForWarehousingForBadProductActivity target;

    @UiThread
    public SignForWarehousingForBadProductActivity_ViewBinding(SignForWarehousingForBadProductActivity target) {
        // Uses the window's decor view as the root, so it must run after the content view is set
        // or every lookup fails.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(86621);
        AppMethodBeat.o(86621);
    }

    @UiThread
    public SignForWarehousingForBadProductActivity_ViewBinding(SignForWarehousingForBadProductActivity target, View source) {
        AppMethodBeat.i(86622);
        // All five ids must exist in the layout returned by getContentView.
        this.target = target;
        target.tvOutgoingWarehouseListAmount = Utils.findRequiredViewAsType(source, R.id.tv_outgoing_warehouse_list_amount, "field 'tvOutgoingWarehouseListAmount'", TextView.class);
        target.lvOutgoingWarehouseList = Utils.findRequiredViewAsType(source, R.id.lv_outgoing_warehouse_list, "field 'lvOutgoingWarehouseList'", CompatibleListView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.remarkInputView = Utils.findRequiredViewAsType(source, R.id.remarkInput, "field 'remarkInputView'", RemarkInputView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_outgoing_warehouse_list, "field 'titleTextView'", TextView.class);
        AppMethodBeat.o(86622);
    }

    @CallSuper
    @Override
    public void unbind() {
        AppMethodBeat.i(86623);
        SignForWarehousingForBadProductActivity target = this.target;
        // A second unbind throws, but the trace exit call runs before the throw so entry and exit
        // stay paired.
        if (target == null) {
            IllegalStateException exc = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86623);
            throw exc;
        } else {
            // The link to the target is dropped first, then its fields, so the activity no longer
            // holds these views.
            this.target = null;

            target.tvOutgoingWarehouseListAmount = null;
            target.lvOutgoingWarehouseList = null;
            target.scrollView = null;
            target.remarkInputView = null;
            target.titleTextView = null;
            AppMethodBeat.o(86623);
        }
    }
}
