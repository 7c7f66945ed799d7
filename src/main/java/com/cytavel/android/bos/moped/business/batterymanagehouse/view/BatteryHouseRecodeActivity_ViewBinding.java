/*
 * Wires BatteryHouseRecodeActivity's fields and clicks to its layout in the way ButterKnife's
 * generated bindings work, and is created by ButterKnife.bind(this) in the activity's init. The
 * constructor looks up each required view in source, casts it to the field's type and stores it on
 * the target, and gives six views a debouncing listener that forwards to target.clickFunction. It
 * also loads the tab title array from resources. unbind reverses all of this once, nulling the
 * target's fields and detaching each listener.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.business.stroehouse.widget.CommonTabLayout;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryHouseRecodeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null afterwards means the bindings are already
     * released.
     */
    private BatteryHouseRecodeActivity target;
    /**
     * The six click views are kept only so unbind can reach them again and detach their listeners.
     */
    private View dropMenuView;
    private View dateChooseView;
    private View backView;
    private View chooseView;
    private View resetView;
    private View submitView;

    @UiThread
    public BatteryHouseRecodeActivity_ViewBinding(BatteryHouseRecodeActivity target) {
        // Uses the window's decor view as the search root, so each id may sit anywhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
        // Java requires the this(...) call first, so this trace bracket covers none of the real
        // binding work.
        AppMethodBeat.i(41141);
        AppMethodBeat.o(41141);
    }

    @UiThread
    public BatteryHouseRecodeActivity_ViewBinding(final BatteryHouseRecodeActivity target, View source) {
        AppMethodBeat.i(41142);
        this.target = target;
        // Each required lookup fails with the given description if the id is missing from source,
        // so any layout change must keep all these ids.
        target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", RelativeLayout.class);
        // The drop menu is both a field and a click target; tapping it runs the close branch of
        // clickFunction.
        View view = Utils.findRequiredView(source, R.id.vs_drop_menu, "field 'menuView' and method 'clickFunction'");
        target.menuView = Utils.castView(view, R.id.vs_drop_menu, "field 'menuView'", FrameLayout.class);
        dropMenuView = view;
        // ButterKnife's debouncing listener drops a click that arrives before an earlier click on
        // any debounced view has been handled, so a quick double tap runs clickFunction once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(41135);
                target.clickFunction(p0);
                AppMethodBeat.o(41135);
            }
        });
        target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
        target.tabRecord = Utils.findRequiredViewAsType(source, R.id.tab_record, "field 'tabRecord'", CommonTabLayout.class);
        target.rvRecode = Utils.findRequiredViewAsType(source, R.id.rv_recode, "field 'rvRecode'", PullLoadRecyclerView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_date_choose, "field 'tvDateChoose' and method 'clickFunction'");
        target.tvDateChoose = Utils.castView(view2, R.id.tv_date_choose, "field 'tvDateChoose'", TextView.class);
        dateChooseView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(41136);
                target.clickFunction(p0);
                AppMethodBeat.o(41136);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etSend = Utils.findRequiredViewAsType(source, R.id.et_send_to, "field 'etSend'", EditText.class);
        target.tvSendTo = Utils.findRequiredViewAsType(source, R.id.tv_send_to, "field 'tvSendTo'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvInStoreDate = Utils.findRequiredViewAsType(source, R.id.tv_in_store_date, "field 'tvInStoreDate'", TextView.class);
        // iv_back, tv_choose, tv_reset and tv_submit are only click targets, so they are looked up
        // but not stored on the activity.
        View view3 = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFunction'");
        backView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(41137);
                target.clickFunction(p0);
                AppMethodBeat.o(41137);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_choose, "method 'clickFunction'");
        chooseView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(41138);
                target.clickFunction(p0);
                AppMethodBeat.o(41138);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tv_reset, "method 'clickFunction'");
        resetView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(41139);
                target.clickFunction(p0);
                AppMethodBeat.o(41139);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.tv_submit, "method 'clickFunction'");
        submitView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(41140);
                target.clickFunction(p0);
                AppMethodBeat.o(41140);
            }
        });
        // initTab reads this array, which is why the activity binds before building its tabs.
        target.recordArray = source.getContext().getResources().getStringArray(R.array.elec_store_house_record);
        AppMethodBeat.o(41142);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(41143);
        BatteryHouseRecodeActivity target = this.target;
        // A second unbind throws; the trace exit is recorded first so the i/o pair stays matched.
        if (target == null) {
            AppMethodBeat.o(41143);
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulls every bound field so no view reference stays on the activity after unbinding.
        this.target = null;
        target.layoutContainer = null;
        target.menuView = null;
        target.tv_3 = null;
        target.tabRecord = null;
        target.rvRecode = null;
        target.tvDateChoose = null;
        target.etName = null;
        target.etSend = null;
        target.tvSendTo = null;
        target.tvTitle = null;
        target.tvInStoreDate = null;
        // Each listener is removed before its reference is dropped, so the views stop holding a
        // listener that points back at the activity.
        dropMenuView.setOnClickListener(null);
        dropMenuView = null;
        dateChooseView.setOnClickListener(null);
        dateChooseView = null;
        backView.setOnClickListener(null);
        backView = null;
        chooseView.setOnClickListener(null);
        chooseView = null;
        resetView.setOnClickListener(null);
        resetView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        AppMethodBeat.o(41143);
    }
}
