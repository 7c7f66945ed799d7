/*
 * Connects DataCenterNextDataActivity to its layout. The constructor finds slhlv_content in source
 * and stores it in dataListView. unbind nulls that field and the binding's own reference to the
 * activity, and it can run only once, because a second call throws IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DataCenterNextDataActivity_ViewBinding implements Unbinder {
    private DataCenterNextDataActivity target;

    @UiThread
    public DataCenterNextDataActivity_ViewBinding(DataCenterNextDataActivity target, View source) {
        AppMethodBeat.i(92955);
        this.target = target;
        // The lookup fails if slhlv_content is missing from source or is not a
        // StickyListHeadersListView.
        target.dataListView = Utils.findRequiredViewAsType(source, R.id.slhlv_content, "field 'dataListView'", StickyListHeadersListView.class);
        AppMethodBeat.o(92955);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92956);
        DataCenterNextDataActivity target = this.target;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            // The trace exit marker is recorded before throwing so the entry and exit calls stay
            // paired.
            AppMethodBeat.o(92956);
            throw illegalStateException;
        }
        this.target = null;
        target.dataListView = null;
        AppMethodBeat.o(92956);
    }
}
