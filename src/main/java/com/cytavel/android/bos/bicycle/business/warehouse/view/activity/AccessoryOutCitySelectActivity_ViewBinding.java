/*
 * Adds this screen's two header views on top of the city picker's bindings. The parent binding
 * runs first, and then the top bar and the tabbed header are found and stored. unbind clears these
 * two fields and then hands over to the parent's unbind.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.CitySelectActivity_ViewBinding;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AccessoryOutCitySelectActivity_ViewBinding extends CitySelectActivity_ViewBinding {
    /**
     * This reference is kept apart from the parent binding's own, so each class checks and clears
     * its own target.
     */
    private AccessoryOutCitySelectActivity target;

    @UiThread
    public AccessoryOutCitySelectActivity_ViewBinding(AccessoryOutCitySelectActivity target) {
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(86316);
        AppMethodBeat.o(86316);
    }

    @UiThread
    public AccessoryOutCitySelectActivity_ViewBinding(AccessoryOutCitySelectActivity target, View source) {
        // The parent binds first, filling the inherited view fields, before this class binds its
        // two header views.
        super(target, source);
        AppMethodBeat.i(86317);

        this.target = target;

        // Both ids are required, and a missing view or a wrong type throws here.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mTopBarWithTab = Utils.findRequiredViewAsType(source, R.id.top_bar_with_tab, "field 'mTopBarWithTab'", ViewGroup.class);
        AppMethodBeat.o(86317);
    }

    @Override
    public void unbind() {
        AppMethodBeat.i(86318);
        AccessoryOutCitySelectActivity target = this.target;
        // A second unbind throws before the parent's unbind is reached, and o is called first so
        // the trace stays balanced.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86318);
            throw illegalStateException;
        }
        this.target = null;

        target.mTopBar = null;
        target.mTopBarWithTab = null;

        // Called last, after this class's fields are null, so the parent then clears its own views
        // under its own once-only check.
        super.unbind();
        AppMethodBeat.o(86318);
    }
}
