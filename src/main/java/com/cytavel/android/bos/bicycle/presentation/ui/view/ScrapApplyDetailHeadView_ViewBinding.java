/*
 * Assigns the seven child views of a ScrapApplyDetailHeadView into its fields by id and clears
 * them again on unbind. Each lookup is required, so a layout missing any id fails during binding
 * rather than later in setDataSource. No click handlers are set, so unbind only nulls fields. The
 * target reference doubles as the bound flag, and a second unbind throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScrapApplyDetailHeadView_ViewBinding implements Unbinder {
    private ScrapApplyDetailHeadView target;

    @UiThread
    public ScrapApplyDetailHeadView_ViewBinding(ScrapApplyDetailHeadView target) {
        // Uses the view itself as the search root, which works only after its layout has been
        // inflated into it.
        this(target, target);
    }

    @UiThread
    public ScrapApplyDetailHeadView_ViewBinding(ScrapApplyDetailHeadView target, View source) {
        AppMethodBeat.i(95827);
        this.target = target;
        // Lookup order does not matter for the result; a failure's message names the field that
        // could not be filled.
        target.mScrapedBikeCount = Utils.findRequiredViewAsType(source, R.id.scraped_bike_count, "field 'mScrapedBikeCount'", TextView.class);
        target.mNoSubmitLay = Utils.findRequiredViewAsType(source, R.id.no_submit_lay, "field 'mNoSubmitLay'", LinearLayout.class);
        target.mCityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'mCityName'", TextView.class);
        target.mApplyTime = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'mApplyTime'", TextView.class);
        target.mScrapBikeCount = Utils.findRequiredViewAsType(source, R.id.scrap_bike_count, "field 'mScrapBikeCount'", TextView.class);
        target.mApplyStatus = Utils.findRequiredViewAsType(source, R.id.apply_status, "field 'mApplyStatus'", TextView.class);
        target.mSubmitedLay = Utils.findRequiredViewAsType(source, R.id.submited_lay, "field 'mSubmitedLay'", RelativeLayout.class);
        AppMethodBeat.o(95827);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95828);
        ScrapApplyDetailHeadView target = this.target;
        if (target != null) {
            // Nulling the target first marks the binding spent, so a repeat call reaches the
            // exception below.
            this.target = null;
            target.mScrapedBikeCount = null;
            target.mNoSubmitLay = null;
            target.mCityName = null;
            target.mApplyTime = null;
            target.mScrapBikeCount = null;
            target.mApplyStatus = null;
            target.mSubmitedLay = null;
            AppMethodBeat.o(95828);
            return;
        }
        // The exception is built before the closing trace call and thrown after it, so the trace
        // entry above still gets its matching exit on this path.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(95828);
        throw illegalStateException;
    }
}
