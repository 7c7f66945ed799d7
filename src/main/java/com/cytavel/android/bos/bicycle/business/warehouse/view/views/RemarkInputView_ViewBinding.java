/*
 * Connects a RemarkInputView to its label, edit field and counter by looking up each id in the
 * source view and writing the result into the target's package-visible fields. It sets no
 * listeners, so unbind only has to null the three fields and the target. A second unbind throws.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.CompatibleScrollEditText;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RemarkInputView_ViewBinding implements Unbinder {
    private RemarkInputView target;

    @UiThread
    public RemarkInputView_ViewBinding(RemarkInputView target) {
        // The target serves as the search root, so the ids must be among the RemarkInputView's own
        // inflated children.
        this(target, target);
    }

    @UiThread
    public RemarkInputView_ViewBinding(RemarkInputView target, View source) {
        AppMethodBeat.i(87002);
        this.target = target;
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
        // The edit field must be a CompatibleScrollEditText, not just any EditText, or the typed
        // lookup fails.
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", CompatibleScrollEditText.class);
        target.tvRemarkNum = Utils.findRequiredViewAsType(source, R.id.tv_remark_num, "field 'tvRemarkNum'", TextView.class);
        AppMethodBeat.o(87002);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(87003);
        RemarkInputView target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(87003);
            throw exception;
        }
        // Clearing target first makes any later call hit the check above.
        this.target = null;
        target.remark = null;
        target.etRemark = null;
        target.tvRemarkNum = null;
        AppMethodBeat.o(87003);
    }
}
