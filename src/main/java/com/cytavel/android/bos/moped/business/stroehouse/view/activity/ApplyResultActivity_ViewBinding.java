/*
 * Connects ApplyResultActivity's annotated fields to views found by id under a root view, and
 * routes taps on the look-all, refuse and ok views to doClickFunction. The constructor sets every
 * field and listener in one pass. unbind clears the same fields and detaches the three listeners.
 * unbind works once: a second call finds target null and throws.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Keeps the target and the three clickable views so that unbind can later clear and detach them.
 */
public class ApplyResultActivity_ViewBinding implements Unbinder {
    private ApplyResultActivity target;
    private View layoutLookAllView;
    private View tvRefuseView;
    private View tvOkView;

    @UiThread
    public ApplyResultActivity_ViewBinding(ApplyResultActivity applyResultActivity) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set when this runs.
        this(applyResultActivity, applyResultActivity.getWindow().getDecorView());
        AppMethodBeat.i(47044);
        AppMethodBeat.o(47044);
    }

    @UiThread
    public ApplyResultActivity_ViewBinding(ApplyResultActivity applyResultActivity, View view) {
        AppMethodBeat.i(47045);
        this.target = applyResultActivity;
        // Each required lookup throws, with the quoted field description in its message, if the id
        // is missing or the view has another type. The layout must therefore contain every id
        // bound here.
        applyResultActivity.topBar = Utils.findRequiredViewAsType(view, R.id.top_bar, "field 'topBar'", TopBar.class);
        applyResultActivity.rvApplyStatus = Utils.findRequiredViewAsType(view, R.id.rv_apply_status, "field 'rvApplyStatus'", RecyclerView.class);
        applyResultActivity.tvCity = Utils.findRequiredViewAsType(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        applyResultActivity.tvNumber = Utils.findRequiredViewAsType(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
        applyResultActivity.tvStoreName = Utils.findRequiredViewAsType(view, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        applyResultActivity.tvStoreAddress = Utils.findRequiredViewAsType(view, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
        applyResultActivity.tvStoreManagerName = Utils.findRequiredViewAsType(view, R.id.tv_store_manager_name, "field 'tvStoreManagerName'", TextView.class);
        applyResultActivity.tvItemsTitle1 = Utils.findRequiredViewAsType(view, R.id.tv_items_title1, "field 'tvItemsTitle1'", TextView.class);
        applyResultActivity.tvItemsTitle2 = Utils.findRequiredViewAsType(view, R.id.tv_items_title2, "field 'tvItemsTitle2'", TextView.class);
        applyResultActivity.tvStoreManagerPhone = Utils.findRequiredViewAsType(view, R.id.tv_store_manager_phone, "field 'tvStoreManagerPhone'", TextView.class);
        applyResultActivity.rvMaterials = Utils.findRequiredViewAsType(view, R.id.rv_materials, "field 'rvMaterials'", RecyclerView.class);
        applyResultActivity.tvRemake = Utils.findRequiredViewAsType(view, R.id.tv_remake, "field 'tvRemake'", TextView.class);
        // layout_look_all is both a field and a click target. It is found once as a plain View,
        // cast for the field, and kept so unbind can remove its listener.
        View lookAll = Utils.findRequiredView(view, R.id.layout_look_all, "field 'layoutLookAll' and method 'doClickFunction'");
        applyResultActivity.layoutLookAll = Utils.castView(lookAll, R.id.layout_look_all, "field 'layoutLookAll'", FrameLayout.class);
        this.layoutLookAllView = lookAll;
        // DebouncingOnClickListener drops repeat taps that arrive before the first one has been
        // handled. A double tap cannot open the dialog twice.
        lookAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(47041);
                applyResultActivity.doClickFunction(view);
                AppMethodBeat.o(47041);
            }
        });
        applyResultActivity.layoutAllInfo = Utils.findRequiredViewAsType(view, R.id.layout_all, "field 'layoutAllInfo'", LinearLayout.class);
        applyResultActivity.ivSuccess = Utils.findRequiredViewAsType(view, R.id.iv_success, "field 'ivSuccess'", ImageView.class);
        applyResultActivity.viewLine = Utils.findRequiredView(view, R.id.view_line, "field 'viewLine'");
        applyResultActivity.layoutBottom = Utils.findRequiredViewAsType(view, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
        // tv_refuse and tv_ok are click targets only; no activity field holds them.
        View refuse = Utils.findRequiredView(view, R.id.tv_refuse, "method 'doClickFunction'");
        this.tvRefuseView = refuse;
        refuse.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(47042);
                applyResultActivity.doClickFunction(view);
                AppMethodBeat.o(47042);
            }
        });
        View ok = Utils.findRequiredView(view, R.id.tv_ok, "method 'doClickFunction'");
        this.tvOkView = ok;
        ok.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(47043);
                applyResultActivity.doClickFunction(view);
                AppMethodBeat.o(47043);
            }
        });
        AppMethodBeat.o(47045);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(47046);
        ApplyResultActivity applyResultActivity = this.target;
        if (applyResultActivity != null) {
            // target is cleared first, so a repeated call takes the throwing path below.
            this.target = null;
            applyResultActivity.topBar = null;
            applyResultActivity.rvApplyStatus = null;
            applyResultActivity.tvCity = null;
            applyResultActivity.tvNumber = null;
            applyResultActivity.tvStoreName = null;
            applyResultActivity.tvStoreAddress = null;
            applyResultActivity.tvStoreManagerName = null;
            applyResultActivity.tvItemsTitle1 = null;
            applyResultActivity.tvItemsTitle2 = null;
            applyResultActivity.tvStoreManagerPhone = null;
            applyResultActivity.rvMaterials = null;
            applyResultActivity.tvRemake = null;
            applyResultActivity.layoutLookAll = null;
            applyResultActivity.layoutAllInfo = null;
            applyResultActivity.ivSuccess = null;
            applyResultActivity.viewLine = null;
            applyResultActivity.layoutBottom = null;
            // Removing the listeners drops the anonymous classes' references to the activity.
            this.layoutLookAllView.setOnClickListener(null);
            this.layoutLookAllView = null;
            this.tvRefuseView.setOnClickListener(null);
            this.tvRefuseView = null;
            this.tvOkView.setOnClickListener(null);
            this.tvOkView = null;
            AppMethodBeat.o(47046);
            return;
        }
        // The trace exit call runs before the throw, so this entry is still paired with an exit.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(47046);
        throw illegalStateException;
    }
}
