/*
 * Binds the seven view fields of ScrapApproveListActivity by id in the constructor and clears them
 * again in unbind. No click listener is wired here, because row taps are handled by the activity's
 * own adapter. Each lookup throws if its id is absent from the layout or belongs to a view of
 * another type, and the error message names the field involved.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScrapApproveListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value marks the binding as already cleared.
     */
    private ScrapApproveListActivity target;

    @UiThread
    public ScrapApproveListActivity_ViewBinding(ScrapApproveListActivity target, View source) {
        AppMethodBeat.i(92456);
        this.target = target;

        target.mApproveStatus = Utils.findRequiredViewAsType(source, R.id.approve_status, "field 'mApproveStatus'", TextView.class);
        target.mCityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'mCityName'", TextView.class);
        target.mApplyTime = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'mApplyTime'", TextView.class);
        target.mBikeCount = Utils.findRequiredViewAsType(source, R.id.bike_count, "field 'mBikeCount'", TextView.class);
        target.mApproveCount = Utils.findRequiredViewAsType(source, R.id.approve_count, "field 'mApproveCount'", TextView.class);
        target.mApproveResult = Utils.findRequiredViewAsType(source, R.id.approve_result, "field 'mApproveResult'", TextView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        AppMethodBeat.o(92456);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92457);
        ScrapApproveListActivity target = this.target;
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            // The exit trace call precedes the throw so the trace entry above is still closed.
            AppMethodBeat.o(92457);
            throw localIllegalStateException;
        }
        // Cleared before the view fields, so a repeated unbind fails on the check above instead of
        // nulling the fields again.
        this.target = null;

        target.mApproveStatus = null;
        target.mCityName = null;
        target.mApplyTime = null;
        target.mBikeCount = null;
        target.mApproveCount = null;
        target.mApproveResult = null;
        target.mRvList = null;
        AppMethodBeat.o(92457);
    }
}
