/*
 * Finds an ApplyApprovalProcessView's title and list views by id under a source view and assigns
 * them to its fields, then clears those fields again on unbind.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.ExpandListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ApplyApprovalProcessView_ViewBinding implements Unbinder {
    private ApplyApprovalProcessView target;

    @UiThread
    public ApplyApprovalProcessView_ViewBinding(ApplyApprovalProcessView target) {
        // The view itself is the root used to search for its own children.
        this(target, target);
    }

    @UiThread
    public ApplyApprovalProcessView_ViewBinding(ApplyApprovalProcessView target, View source) {
        AppMethodBeat.i(86967);
        this.target = target;
        // Each lookup throws if the id is absent or the view has a different type, so a mismatched
        // layout fails as soon as binding runs.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", ExpandListView.class);
        AppMethodBeat.o(86967);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86968);
        ApplyApprovalProcessView target = this.target;
        // unbind nulls target below, so a second call lands here and throws. The trace exit call
        // runs first so that the enter and exit calls stay paired.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86968);
            throw illegalStateException;
        }
        this.target = null;
        target.tvTitle = null;
        target.lvContent = null;
        AppMethodBeat.o(86968);
    }
}
