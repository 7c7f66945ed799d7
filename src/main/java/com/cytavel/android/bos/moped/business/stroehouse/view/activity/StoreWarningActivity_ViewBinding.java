/*
 * Connects StoreWarningActivity's annotated fields to views found by id in a root view, and clears
 * them again on unbind. Each lookup fails fast if its view is missing or has the wrong type,
 * naming the field in the error.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StoreWarningActivity_ViewBinding implements Unbinder {
    private StoreWarningActivity target;

    @UiThread
    public StoreWarningActivity_ViewBinding(StoreWarningActivity storeWarningActivity) {
        // The single-argument form searches the activity's whole window, starting from the decor
        // view.
        this(storeWarningActivity, storeWarningActivity.getWindow().getDecorView());
        AppMethodBeat.i(47289);
        AppMethodBeat.o(47289);
    }

    @UiThread
    public StoreWarningActivity_ViewBinding(StoreWarningActivity storeWarningActivity, View view) {
        AppMethodBeat.i(47290);
        this.target = storeWarningActivity;
        // Each find call takes the view id, a field description used in the failure message, and
        // the expected class for the cast.
        storeWarningActivity.rvStoreWaning = Utils.findRequiredViewAsType(view, R.id.rv_store_warning, "field 'rvStoreWaning'", RecyclerView.class);
        storeWarningActivity.topBar = Utils.findRequiredViewAsType(view, R.id.top_bar, "field 'topBar'", TopBar.class);
        storeWarningActivity.tvStoreWarning = Utils.findRequiredViewAsType(view, R.id.tv_store_warning, "field 'tvStoreWarning'", TextView.class);
        // The divider is looked up without a type cast because the field is a plain View.
        storeWarningActivity.LeftLine2 = Utils.findRequiredView(view, R.id.padding_left_line2, "field 'LeftLine2'");
        AppMethodBeat.o(47290);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(47291);
        StoreWarningActivity storeWarningActivity = this.target;
        // A second unbind finds target already null and throws. The trace exit is recorded first
        // so the enter and exit calls stay paired.
        if (storeWarningActivity == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(47291);
            throw illegalStateException;
        }
        // Clearing target and every bound field drops the binder's and activity's references to
        // the views.
        this.target = null;
        storeWarningActivity.rvStoreWaning = null;
        storeWarningActivity.topBar = null;
        storeWarningActivity.tvStoreWarning = null;
        storeWarningActivity.LeftLine2 = null;
        AppMethodBeat.o(47291);
    }
}
