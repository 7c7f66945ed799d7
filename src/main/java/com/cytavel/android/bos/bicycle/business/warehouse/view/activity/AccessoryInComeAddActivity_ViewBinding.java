/*
 * Connects AccessoryInComeAddActivity to its layout by finding each required view by id, assigning
 * it to the activity's fields, and attaching listeners to the four clickable views. All four
 * listeners call the same onViewClicked with the tapped view, so the activity tells them apart by
 * id. The clickable views are kept here so that unbind can remove their listeners after nulling
 * the activity's fields. unbind may be called only once.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AccessoryInComeAddActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value here makes any later unbind throw.
     */
    private AccessoryInComeAddActivity target;
    private View viewAccessName;
    private View viewUsed;
    private View viewContinue;
    private View viewConfirm;

    /**
     * Uses the window's decor view as the search root. The trace pair comes after this(...)
     * because Java allows no statement before it.
     */
    @UiThread
    public AccessoryInComeAddActivity_ViewBinding(AccessoryInComeAddActivity target) {
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(86271);
        AppMethodBeat.o(86271);
    }

    @UiThread
    public AccessoryInComeAddActivity_ViewBinding(final AccessoryInComeAddActivity target, View source) {
        AppMethodBeat.i(86272);
        this.target = target;
        View view;
        // The name field is both bound and clickable, so it is fetched once, cast to TextView for
        // the field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.et_access_name, "field 'mEtAccessName' and method 'onViewClicked'");
        target.mEtAccessName = Utils.castView(view, R.id.et_access_name, "field 'mEtAccessName'", TextView.class);
        viewAccessName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(86267);
                // Passes on the clicked view p0, which onViewClicked uses to choose its branch.
                target.onViewClicked(p0);
                AppMethodBeat.o(86267);
            }
        });
        // mEtAccessNum has no listener, so it is only a typed lookup; a missing id or wrong type
        // throws here.
        target.mEtAccessNum = Utils.findRequiredViewAsType(source, R.id.et_access_num, "field 'mEtAccessNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_used, "field 'mTvUsed' and method 'onViewClicked'");
        target.mTvUsed = Utils.castView(view, R.id.tv_used, "field 'mTvUsed'", TextView.class);
        viewUsed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(86268);
                target.onViewClicked(p0);
                AppMethodBeat.o(86268);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_continue, "field 'mTvContinue' and method 'onViewClicked'");
        target.mTvContinue = Utils.castView(view, R.id.tv_continue, "field 'mTvContinue'", TextView.class);
        viewContinue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(86269);
                target.onViewClicked(p0);
                AppMethodBeat.o(86269);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
        target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(86270);
                target.onViewClicked(p0);
                AppMethodBeat.o(86270);
            }
        });
        // Like mEtAccessNum, this label is only looked up and has no listener to remove later.
        target.mTvAccessNum = Utils.findRequiredViewAsType(source, R.id.tv_access_num, "field 'mTvAccessNum'", TextView.class);
        AppMethodBeat.o(86272);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86273);
        AccessoryInComeAddActivity target = this.target;
        // A repeat call throws. The trace exit is recorded before the throw so that it pairs with
        // the entry.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86273);
            throw localIllegalStateException;
        }
        this.target = null;

        target.mEtAccessName = null;
        target.mEtAccessNum = null;
        target.mTvUsed = null;
        target.mTvContinue = null;
        target.mTvConfirm = null;
        target.mTvAccessNum = null;

        // The listeners capture the final target, so clearing them keeps the views from holding a
        // reference to the activity.
        viewAccessName.setOnClickListener(null);
        viewAccessName = null;
        viewUsed.setOnClickListener(null);
        viewUsed = null;
        viewContinue.setOnClickListener(null);
        viewContinue = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;

        AppMethodBeat.o(86273);
    }
}
