/*
 * Points SelectSchedulingTypeActivity's mTypeList field at the type_list view when constructed,
 * and sets it back to null in unbind, after which the activity must not use the list.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.scheduling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectSchedulingTypeActivity_ViewBinding implements Unbinder {
    private SelectSchedulingTypeActivity target;

    @UiThread
    public SelectSchedulingTypeActivity_ViewBinding(SelectSchedulingTypeActivity paramSelectSchedulingTypeActivity, View paramView) {
        AppMethodBeat.i(93795);
        this.target = paramSelectSchedulingTypeActivity;
        // If the layout lacks type_list or it is not a ListView, this throws instead of leaving
        // the field null.
        paramSelectSchedulingTypeActivity.mTypeList = Utils.findRequiredViewAsType(paramView, R.id.type_list, "field 'mTypeList'", ListView.class);
        AppMethodBeat.o(93795);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93796);
        SelectSchedulingTypeActivity localSelectSchedulingTypeActivity = this.target;
        // target doubles as the bound flag, so a second unbind finds it null and throws.
        // AppMethodBeat.o runs before the throw so the trace exit is still recorded.
        if (localSelectSchedulingTypeActivity != null) {
            this.target = null;
            localSelectSchedulingTypeActivity.mTypeList = null;
            AppMethodBeat.o(93796);
            return;
        }
        IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(93796);
        throw localIllegalStateException;
    }
}
