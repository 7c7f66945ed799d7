/*
 * Fills the four text-view fields of a BikeScrapManageItemView by id and clears them again on
 * unbind. A single instance can be unbound only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeScrapManageItemView_ViewBinding implements Unbinder
{
    private BikeScrapManageItemView target;

    @UiThread
    public BikeScrapManageItemView_ViewBinding(BikeScrapManageItemView target)
    {
        // With no separate source view, the ids are searched inside the target view itself.
        this(target, target);
    }

    @UiThread
    public BikeScrapManageItemView_ViewBinding(BikeScrapManageItemView target, View source)
    {
        AppMethodBeat.i(95595);
        this.target = target;

        // Each lookup is required: a missing id or a view that is not a TextView fails here, and
        // the quoted field name identifies which field it was.
        target.mScrapDate = Utils.findRequiredViewAsType(source, R.id.scrap_date, "field 'mScrapDate'", TextView.class);
        target.mScrapStatus = Utils.findRequiredViewAsType(source, R.id.scrap_status, "field 'mScrapStatus'", TextView.class);
        target.mScrapNum = Utils.findRequiredViewAsType(source, R.id.scrap_num, "field 'mScrapNum'", TextView.class);
        target.mApplyResult = Utils.findRequiredViewAsType(source, R.id.apply_result, "field 'mApplyResult'", TextView.class);
        AppMethodBeat.o(95595);
    }

    @CallSuper
    @Override
    public void unbind()
    {
        AppMethodBeat.i(95596);
        BikeScrapManageItemView target = this.target;
        if (target == null)
        {
            // A second unbind throws. The trace exit is recorded before throwing so that the enter
            // and exit calls stay paired.
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(95596);
            throw localIllegalStateException;
        }
        // Clearing target before nulling the fields is what makes any later unbind hit the check
        // above.
        this.target = null;

        target.mScrapDate = null;
        target.mScrapStatus = null;
        target.mScrapNum = null;
        target.mApplyResult = null;
        AppMethodBeat.o(95596);
    }
}
