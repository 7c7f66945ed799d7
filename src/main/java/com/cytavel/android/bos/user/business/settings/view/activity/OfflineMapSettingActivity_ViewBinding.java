/*
 * Binds the activity's mAllOfflineMapList field to the elv_list view and clears it again on
 * unbind. findRequiredViewAsType throws if that view is missing or is not an ExpandableListView.
 */
package com.cytavel.android.bos.user.business.settings.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.user.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OfflineMapSettingActivity_ViewBinding implements Unbinder {
    private OfflineMapSettingActivity target;

    @UiThread
    public OfflineMapSettingActivity_ViewBinding(OfflineMapSettingActivity target) {
        // Uses the window's decor view as the root in which to search for the list.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(101644);
        AppMethodBeat.o(101644);
    }

    @UiThread
    public OfflineMapSettingActivity_ViewBinding(OfflineMapSettingActivity target, View source) {
        AppMethodBeat.i(101645);
        this.target = target;
        target.mAllOfflineMapList = Utils.findRequiredViewAsType(source, R.id.elv_list, "field 'mAllOfflineMapList'", ExpandableListView.class);
        AppMethodBeat.o(101645);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(101646);
        OfflineMapSettingActivity target = this.target;
        // Allows only one unbind; a second call throws IllegalStateException after the target has
        // been cleared.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(101646);
            throw illegalStateException;
        }
        this.target = null;
        target.mAllOfflineMapList = null;
        AppMethodBeat.o(101646);
    }
}
