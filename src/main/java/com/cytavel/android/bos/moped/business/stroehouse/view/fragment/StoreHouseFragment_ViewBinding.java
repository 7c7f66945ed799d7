/*
 * Fills the view fields of StoreHouseFragment and loads one string array for it, then clears the
 * view fields on unbind. layoutTab is looked up as a plain View. rvRecode and headTab are looked
 * up and cast to RecyclerView and CommonTabLayout. A missing or mistyped view makes the
 * constructor fail through ButterKnife's Utils with the field name in the message.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.fragment;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.business.stroehouse.widget.CommonTabLayout;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StoreHouseFragment_ViewBinding implements Unbinder {

    private StoreHouseFragment target;

    @UiThread
    public StoreHouseFragment_ViewBinding(StoreHouseFragment target, View source) {
        AppMethodBeat.i(47465);
        this.target = target;

        target.rvRecode = Utils.findRequiredViewAsType(source, R.id.rv_recode, "field 'rvRecode'",
                RecyclerView.class);
        target.layoutTab = Utils.findRequiredView(source, R.id.layout_rv_tab, "field 'layoutTab'");
        target.headTab = Utils.findRequiredViewAsType(source, R.id.tab_record, "field 'headTab'", CommonTabLayout.class);
        // recordArray is read from the resources of the source view's context, not found by view
        // id.
        Resources res = source.getContext().getResources();
        target.recordArray = res.getStringArray(R.array.elec_store_house_record);
        AppMethodBeat.o(47465);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(47466);
        StoreHouseFragment target = this.target;
        // A second unbind finds the target already null and throws. AppMethodBeat.o runs before
        // the throw so the trace calls stay paired.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(47466);
            throw exception;
        }
        this.target = null;

        // Only the three view fields are nulled. recordArray keeps the array loaded in the
        // constructor.
        target.rvRecode = null;
        target.layoutTab = null;
        target.headTab = null;
        AppMethodBeat.o(47466);
    }
}
