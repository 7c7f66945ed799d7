/*
 * Attaches the five controls of the dialog's position selection panel to a
 * ForceCloseLockDialog.SelectPanelView and releases them on unbind. The constructor resolves each
 * control by id within the inflated panel. unbind nulls them, and calling it twice throws.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ForceCloseLockDialog$SelectPanelView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind; a null value here marks the bindings
     * as already released.
     */
    private ForceCloseLockDialog.SelectPanelView target;

    @UiThread
    public ForceCloseLockDialog$SelectPanelView_ViewBinding(ForceCloseLockDialog.SelectPanelView selectPanelView, View view) {
        AppMethodBeat.i(44376);
        this.target = selectPanelView;
        selectPanelView.inOperateAreaCheckBox = Utils.findRequiredViewAsType(view, R.id.cb_in_operate_area, "field 'inOperateAreaCheckBox'", CheckBox.class);
        selectPanelView.operateAreaOutSideCheckBox = Utils.findRequiredViewAsType(view, R.id.cb_operate_area_outside, "field 'operateAreaOutSideCheckBox'", CheckBox.class);
        // The RelativeLayout container holding the two site checkboxes, which SelectPanelView
        // shows or hides as a group. It must exist in the panel layout, or construction throws.
        selectPanelView.siteSelectLayout = Utils.findRequiredViewAsType(view, R.id.rl_site_select, "field 'siteSelectLayout'", RelativeLayout.class);
        selectPanelView.inSiteCheckBox = Utils.findRequiredViewAsType(view, R.id.cb_in_site, "field 'inSiteCheckBox'", CheckBox.class);
        selectPanelView.siteOutSideCheckBox = Utils.findRequiredViewAsType(view, R.id.cb_site_outside, "field 'siteOutSideCheckBox'", CheckBox.class);
        AppMethodBeat.o(44376);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(44377);
        ForceCloseLockDialog.SelectPanelView selectPanelView = this.target;
        if (selectPanelView != null) {
            this.target = null;
            selectPanelView.inOperateAreaCheckBox = null;
            selectPanelView.operateAreaOutSideCheckBox = null;
            selectPanelView.siteSelectLayout = null;
            selectPanelView.inSiteCheckBox = null;
            selectPanelView.siteOutSideCheckBox = null;
            AppMethodBeat.o(44377);
            return;
        }
        // Only reached on a repeated unbind; the exit marker is still recorded before the
        // exception.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(44377);
        throw illegalStateException;
    }
}
