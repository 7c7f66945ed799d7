/*
 * Connects the activity's annotated fields to views inside a source view and sends six views'
 * clicks to clickFunction, following ButterKnife's Unbinder contract. The constructor looks up
 * each view by id and casts it to the field's type. It keeps click-target views in its own fields,
 * sets debouncing listeners on them and loads the tab title array from resources. unbind reverses
 * this: it nulls the activity's fields, detaches every listener and drops its own references, and
 * it may be called only once. AppMethodBeat.i and o calls mark entry to and exit from each method
 * for the Matrix tracer.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import android.content.res.Resources;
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

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.moped.business.stroehouse.widget.CommonTabLayout;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryHouseRecodeActivity_ViewBinding implements Unbinder {

    /**
     * Cleared in unbind; a null value there marks the bindings as already released.
     */
    private BatteryHouseRecodeActivity target;

    /**
     * Views that received click listeners, kept only so unbind can remove those listeners.
     */
    private View menuView;
    private View tvChooseView;
    private View ivBackView;
    private View tvDateChooseView;
    private View tvSubmitView;
    private View tvResetView;

    /**
     * Uses the window's decor view as the source, so lookups cover the whole activity layout.
     */
    @UiThread
    public BatteryHouseRecodeActivity_ViewBinding(BatteryHouseRecodeActivity target) {
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(104026);
        AppMethodBeat.o(104026);
    }

    /**
     * findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field
     * when an id is not found, so every bound view must exist in the layout.
     */
    @UiThread
    public BatteryHouseRecodeActivity_ViewBinding(final BatteryHouseRecodeActivity target, View source) {
        AppMethodBeat.i(104027);
        this.target = target;

        target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", RelativeLayout.class);
        // menuView is both a field and a click target. The raw view is kept in this.menuView for
        // unbind, and a cast copy goes to the activity.
        View engineCodeView = Utils.findRequiredView(source, R.id.vs_drop_menu, "field 'menuView' and method 'clickFunction'");
        target.menuView = Utils.castView(engineCodeView, R.id.vs_drop_menu, "field 'menuView'", FrameLayout.class);
        this.menuView = engineCodeView;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled.
        engineCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(104020);
                target.clickFunction(v);
                AppMethodBeat.o(104020);
            }
        });
        target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
        target.tabRecord = Utils.findRequiredViewAsType(source, R.id.tab_record, "field 'tabRecord'", CommonTabLayout.class);
        target.rvRecode = Utils.findRequiredViewAsType(source, R.id.rv_recode, "field 'rvRecode'", PullLoadRecyclerView.class);
        View tvDateChooseView = Utils.findRequiredView(source, R.id.tv_date_choose, "field 'tvDateChoose' and method 'clickFunction'");
        target.tvDateChoose = Utils.castView(tvDateChooseView, R.id.tv_date_choose, "field 'tvDateChoose'", TextView.class);
        this.tvDateChooseView = tvDateChooseView;
        tvDateChooseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(104021);
                target.clickFunction(v);
                AppMethodBeat.o(104021);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etSend = Utils.findRequiredViewAsType(source, R.id.et_send_to, "field 'etSend'", EditText.class);
        target.tvSendTo = Utils.findRequiredViewAsType(source, R.id.tv_send_to, "field 'tvSendTo'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvInStoreDate = Utils.findRequiredViewAsType(source, R.id.tv_in_store_date, "field 'tvInStoreDate'", TextView.class);
        // Back, choose, reset and submit are click targets only, so they are looked up without a
        // field cast.
        View ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFunction'");
        this.ivBackView = ivBackView;
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(104022);
                target.clickFunction(v);
                AppMethodBeat.o(104022);
            }
        });
        View tvChooseView = Utils.findRequiredView(source, R.id.tv_choose, "method 'clickFunction'");
        this.tvChooseView = tvChooseView;
        tvChooseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(104023);
                target.clickFunction(v);
                AppMethodBeat.o(104023);
            }
        });
        View tvResetView = Utils.findRequiredView(source, R.id.tv_reset, "method 'clickFunction'");
        this.tvResetView = tvResetView;
        tvResetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(104024);
                target.clickFunction(v);
                AppMethodBeat.o(104024);
            }
        });
        View tvSubmitView = Utils.findRequiredView(source, R.id.tv_submit, "method 'clickFunction'");
        this.tvSubmitView = tvSubmitView;
        tvSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(104025);
                target.clickFunction(v);
                AppMethodBeat.o(104025);
            }
        });

        // The activity's tab titles come from this array, which init reads through initTab right
        // after binding.
        Resources res = source.getContext().getResources();
        target.recordArray = res.getStringArray(R.array.elec_store_house_record);
        AppMethodBeat.o(104027);
    }

    /**
     * A second call fails. AppMethodBeat.o runs before the throw, so the trace entry is still
     * closed.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(104028);
        BatteryHouseRecodeActivity target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(104028);
            throw exception;
        }
        // Nulling target first means any later call hits the check above.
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

        // Removing the listeners means the views no longer reference the activity through the
        // target captured by each anonymous listener.
        menuView.setOnClickListener(null);
        menuView = null;
        tvDateChooseView.setOnClickListener(null);
        tvDateChooseView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvChooseView.setOnClickListener(null);
        tvChooseView = null;
        tvResetView.setOnClickListener(null);
        tvResetView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        AppMethodBeat.o(104028);
    }
}
