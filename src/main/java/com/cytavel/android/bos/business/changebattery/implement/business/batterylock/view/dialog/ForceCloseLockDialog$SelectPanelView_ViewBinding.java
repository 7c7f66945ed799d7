/*
 * Binds the four check boxes and the site-selection layout of a
 * ForceCloseLockDialog.SelectPanelView, and clears them on unbind. Lookup happens once, in the
 * constructor, against the inflated panel root. unbind nulls the same five fields and drops the
 * target, and it throws if the target has already been cleared.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ForceCloseLockDialog$SelectPanelView_ViewBinding implements Unbinder {
    private ForceCloseLockDialog.SelectPanelView target;

    @UiThread
    public ForceCloseLockDialog$SelectPanelView_ViewBinding(ForceCloseLockDialog.SelectPanelView target, View source) {
        AppMethodBeat.i(103571);
        this.target = target;
        // A missing id or a view of another class makes the lookup fail here, so the panel layout
        // must contain all five ids.
        target.inOperateAreaCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_in_operate_area, "field 'inOperateAreaCheckBox'", CheckBox.class);
        target.operateAreaOutSideCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_operate_area_outside, "field 'operateAreaOutSideCheckBox'", CheckBox.class);
        target.siteSelectLayout = Utils.findRequiredViewAsType(source, R.id.rl_site_select, "field 'siteSelectLayout'", RelativeLayout.class);
        target.inSiteCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_in_site, "field 'inSiteCheckBox'", CheckBox.class);
        target.siteOutSideCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_site_outside, "field 'siteOutSideCheckBox'", CheckBox.class);
        AppMethodBeat.o(103571);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(103572);
        ForceCloseLockDialog.SelectPanelView target = this.target;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            // The o call runs before the throw, so the traced section for this id is closed on the
            // failure path too.
            AppMethodBeat.o(103572);
            throw illegalStateException;
        }
        // Clearing the reference first means a repeated call hits the null check above.
        this.target = null;

        target.inOperateAreaCheckBox = null;
        target.operateAreaOutSideCheckBox = null;
        target.siteSelectLayout = null;
        target.inSiteCheckBox = null;
        target.siteOutSideCheckBox = null;
        AppMethodBeat.o(103572);
    }
}
