/*
 * Binds the elv_list ExpandableListView into OfflineMapSettingActivity.mAllOfflineMapList and
 * clears it on unbind.
 */
package com.syvoro.ebikemaintain.presentation.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvoro.ebikemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OfflineMapSettingActivity_ViewBinding implements Unbinder
{
    private OfflineMapSettingActivity target;

    @UiThread
    public OfflineMapSettingActivity_ViewBinding(OfflineMapSettingActivity target, View source)
    {
        AppMethodBeat.i(135081);
        this.target = target;

        // Fails with an error naming mAllOfflineMapList if the layout lacks elv_list or that view
        // is not an ExpandableListView.
        target.mAllOfflineMapList = Utils.findRequiredViewAsType(source, R.id.elv_list, "field 'mAllOfflineMapList'",
            ExpandableListView.class);
        AppMethodBeat.o(135081);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        AppMethodBeat.i(135082);
        OfflineMapSettingActivity target = this.target;
        if (target == null)
        {
            // Reached when unbind is called twice; the o call keeps the AppMethodBeat pair matched
            // before the exception leaves.
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(135082);
            throw localIllegalStateException;
        }
        this.target = null;

        // After this the activity must not touch the list, since the field is null.
        target.mAllOfflineMapList = null;
        AppMethodBeat.o(135082);
    }
}
