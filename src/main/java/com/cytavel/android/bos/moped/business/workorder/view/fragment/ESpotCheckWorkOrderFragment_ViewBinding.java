/*
 * ButterKnife binding for ESpotCheckWorkOrderFragment: the constructor looks up the list and the
 * ViewStub in the source view and writes them into the fragment's fields. unbind reverses that,
 * and it may run only once.
 */
package com.cytavel.android.bos.moped.business.workorder.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ESpotCheckWorkOrderFragment_ViewBinding implements Unbinder {
    private ESpotCheckWorkOrderFragment target;

    @UiThread
    public ESpotCheckWorkOrderFragment_ViewBinding(ESpotCheckWorkOrderFragment target, View source) {
        AppMethodBeat.i(50901);
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted field description is used in that error message.
        target.pullLoadRecyclerView = Utils.findRequiredViewAsType(source, R.id.prv_list, "field 'pullLoadRecyclerView'", PullLoadRecyclerView.class);
        target.searchUserVs = Utils.findRequiredViewAsType(source, R.id.vs_searchuser, "field 'searchUserVs'", ViewStub.class);
        AppMethodBeat.o(50901);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(50902);
        ESpotCheckWorkOrderFragment target = this.target;
        // A second unbind finds target already null and throws; AppMethodBeat.o is called first so
        // the trace exit still pairs with its entry.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(50902);
            throw exception;
        }
        // Cleared before the fields are nulled, so any later call is caught by the check above.
        this.target = null;

        target.pullLoadRecyclerView = null;
        target.searchUserVs = null;
        AppMethodBeat.o(50902);
    }
}
