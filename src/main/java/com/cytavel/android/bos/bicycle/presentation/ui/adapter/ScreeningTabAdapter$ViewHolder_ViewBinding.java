/*
 * Finds the divider and tab switch views of one ScreeningTabAdapter row and stores them in its
 * ViewHolder. unbind clears them again. unbind works once per instance and throws
 * IllegalStateException on a second call, because target is then null.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.presentation.ui.view.BicycleSwitchBtn;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScreeningTabAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run. The next unbind call detects this.
     */
    private ScreeningTabAdapter.ViewHolder target;

    @UiThread
    public ScreeningTabAdapter$ViewHolder_ViewBinding(ScreeningTabAdapter.ViewHolder target, View source) {
        AppMethodBeat.i(94819);
        this.target = target;
        // findRequiredView checks only that the id exists. splitView is a plain View, so no class
        // check is made.
        target.splitView = Utils.findRequiredView(source, R.id.split_view, "field 'splitView'");
        target.tabSB = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabSB'", BicycleSwitchBtn.class);
        AppMethodBeat.o(94819);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94820);
        ScreeningTabAdapter.ViewHolder target = this.target;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94820);
            throw illegalStateException;
        }
        // target is cleared before the fields so a repeated unbind fails at the null check.
        this.target = null;
        target.splitView = null;
        target.tabSB = null;
        AppMethodBeat.o(94820);
    }
}
