/*
 * Connects the activity's detailListView field to the ListView with id detail_list and clears it
 * on unbind. The one-argument constructor searches the window's decor view, and the lookup fails
 * if that view is missing or is not a ListView. A binder can be unbound only once.
 */
package com.cytavel.android.bos.moped.business.takebike.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TakeBikeFailDetailActivity_ViewBinding implements Unbinder {
    private TakeBikeFailDetailActivity target;

    @UiThread
    public TakeBikeFailDetailActivity_ViewBinding(TakeBikeFailDetailActivity takeBikeFailDetailActivity) {
        // Uses the decor view so the search covers the whole window content.
        this(takeBikeFailDetailActivity, takeBikeFailDetailActivity.getWindow().getDecorView());
        AppMethodBeat.i(47979);
        AppMethodBeat.o(47979);
    }

    @UiThread
    public TakeBikeFailDetailActivity_ViewBinding(TakeBikeFailDetailActivity takeBikeFailDetailActivity, View view) {
        AppMethodBeat.i(47980);
        this.target = takeBikeFailDetailActivity;
        // The field description goes into ButterKnife's error message if the list view cannot be
        // found or has the wrong type.
        takeBikeFailDetailActivity.detailListView = Utils.findRequiredViewAsType(view, R.id.detail_list, "field 'detailListView'", ListView.class);
        AppMethodBeat.o(47980);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(47981);
        TakeBikeFailDetailActivity takeBikeFailDetailActivity = this.target;
        // On a repeat call target is already null, so the code falls through and throws "Bindings
        // already cleared."
        if (takeBikeFailDetailActivity != null) {
            this.target = null;
            // Nulling the field stops the activity from holding the list view after unbinding.
            takeBikeFailDetailActivity.detailListView = null;
            AppMethodBeat.o(47981);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(47981);
        throw illegalStateException;
    }
}
