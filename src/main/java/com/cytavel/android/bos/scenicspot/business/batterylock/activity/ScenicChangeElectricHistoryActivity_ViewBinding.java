/*
 * ButterKnife binder that assigns the activity's three view fields from the root view and clears
 * them on unbind. The constructor uses findRequiredViewAsType, which fails when a view with that
 * id is missing or has the wrong type; the field description string names the field in that error.
 * unbind can succeed only once, because it nulls target first and any later call finds null and
 * throws IllegalStateException.
 */
package com.cytavel.android.bos.scenicspot.business.batterylock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.resources.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScenicChangeElectricHistoryActivity_ViewBinding
        implements Unbinder
{
    private ScenicChangeElectricHistoryActivity target;

    @UiThread
    public ScenicChangeElectricHistoryActivity_ViewBinding(ScenicChangeElectricHistoryActivity paramScenicChangeElectricHistoryActivity, View paramView)
    {
        AppMethodBeat.i(1276);
        this.target = paramScenicChangeElectricHistoryActivity;
        // Each lookup uses the AppResources id that corresponds to the matching BindView field in
        // the activity.
        paramScenicChangeElectricHistoryActivity.hintTv = Utils.findRequiredViewAsType(paramView, AppResources.id.tv_hint, "field 'hintTv'", TextView.class);
        paramScenicChangeElectricHistoryActivity.historyCountTv = Utils.findRequiredViewAsType(paramView, AppResources.id.tv_history_count, "field 'historyCountTv'", TextView.class);
        paramScenicChangeElectricHistoryActivity.pullLoadRecyclerView = Utils.findRequiredViewAsType(paramView, AppResources.id.prv_refresh, "field 'pullLoadRecyclerView'", PullLoadRecyclerView.class);
        AppMethodBeat.o(1276);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        AppMethodBeat.i(1277);
        ScenicChangeElectricHistoryActivity localScenicChangeElectricHistoryActivity = this.target;
        if (localScenicChangeElectricHistoryActivity == null)
        {
            // The exception is built before the throw so that the trace exit can run first.
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(1277);
            throw localIllegalStateException;
        }
        // Clearing target before the fields is what makes a second unbind hit the exception above.
        this.target = null;
        localScenicChangeElectricHistoryActivity.hintTv = null;
        localScenicChangeElectricHistoryActivity.historyCountTv = null;
        localScenicChangeElectricHistoryActivity.pullLoadRecyclerView = null;
        AppMethodBeat.o(1277);
    }
}
