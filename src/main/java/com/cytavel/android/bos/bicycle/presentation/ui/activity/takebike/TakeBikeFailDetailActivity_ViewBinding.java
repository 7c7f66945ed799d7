/*
 * Fills TakeBikeFailDetailActivity's detailListView from the view tree and clears it again on
 * unbind. unbind may be called only once; a second call throws IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TakeBikeFailDetailActivity_ViewBinding implements Unbinder {
    private TakeBikeFailDetailActivity target;

    @UiThread
    public TakeBikeFailDetailActivity_ViewBinding(TakeBikeFailDetailActivity target, View view) {
        AppMethodBeat.i(94201);
        this.target = target;
        // Throws IllegalStateException if detail_list is missing or is not a ListView.
        target.detailListView = Utils.findRequiredViewAsType(view, R.id.detail_list, "field 'detailListView'", ListView.class);
        AppMethodBeat.o(94201);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94202);
        TakeBikeFailDetailActivity target = this.target;
        // A null target means unbind already ran, so this call throws after recording the trace
        // exit marker.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94202);
            throw localIllegalStateException;
        }
        this.target = null;

        target.detailListView = null;
        AppMethodBeat.o(94202);
    }
}
