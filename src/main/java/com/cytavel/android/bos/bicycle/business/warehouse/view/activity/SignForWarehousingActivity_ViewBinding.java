/*
 * Looks up five views of the signing screen by id and stores them into the activity's fields, then
 * clears them again on unbind. It attaches no listeners, so unbind only has to null the fields.
 * unbind may run once; a second call throws because the target is already cleared.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.business.warehouse.view.views.RemarkInputView;
import com.cytavel.android.component.common.widget.CompatibleListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SignForWarehousingActivity_ViewBinding implements Unbinder {
    private SignForWarehousingActivity target;

    @UiThread
    public SignForWarehousingActivity_ViewBinding(SignForWarehousingActivity target) {
        // Binds against the window's decor view, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(86602);
        AppMethodBeat.o(86602);
    }

    @UiThread
    public SignForWarehousingActivity_ViewBinding(SignForWarehousingActivity target, View source) {
        AppMethodBeat.i(86603);
        this.target = target;
        // findRequiredViewAsType fails at once if an id is missing or its view is not of the given
        // class, so a layout change shows up here rather than as a later null field.
        target.tvOutgoingWarehouseListAmount = ((TextView)Utils.findRequiredViewAsType(source, R.id.tv_outgoing_warehouse_list_amount, "field 'tvOutgoingWarehouseListAmount'", TextView.class));
        target.lvOutgoingWarehouseList = ((CompatibleListView)Utils.findRequiredViewAsType(source, R.id.lv_outgoing_warehouse_list, "field 'lvOutgoingWarehouseList'", CompatibleListView.class));
        target.scrollView = ((ScrollView)Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class));
        target.remarkInputView = ((RemarkInputView)Utils.findRequiredViewAsType(source, R.id.remarkInput, "field 'remarkInputView'", RemarkInputView.class));
        target.llTip = ((LinearLayout)Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class));
        AppMethodBeat.o(86603);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86604);
        SignForWarehousingActivity target = this.target;
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86604);
            throw e;
        }
        // Clearing the target first makes any later unbind call hit the check above and throw.
        this.target = null;
        target.tvOutgoingWarehouseListAmount = null;
        target.lvOutgoingWarehouseList = null;
        target.scrollView = null;
        target.remarkInputView = null;
        target.llTip = null;
        AppMethodBeat.o(86604);
    }
}
