/*
 * Binds the views of an InputCodeActivity, found under a source view, into its fields, and
 * attaches click listeners that call the activity's handler methods. Three of the views carry both
 * a field and a click handler, so each is looked up once and then cast. unbind clears the fields
 * and detaches the listeners, and may be called only once per binding.
 */
package com.cytavel.supply.mainlogistics.scan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.supply.mainlogistics.R;
import com.cytavel.supply.mainlogistics.scan.weiget.BicycleInputGroup;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class InputCodeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null, and that is how a second
     * unbind is detected.
     */
    private InputCodeActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the activity's
     * fields have been cleared.
     */
    private View groupBottomBtnView;
    private View actionBtnView;
    private View bthStatusView;

    @UiThread
    public InputCodeActivity_ViewBinding(final InputCodeActivity activity, View source) {
        AppMethodBeat.i(15546);
        this.target = activity;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type; the description string names the field in that error.
        activity.bicycleInputGroup = Utils.findRequiredViewAsType(source, R.id.input_code_group, "field 'bicycleInputGroup'", BicycleInputGroup.class);
        View view;
        // One lookup serves both the field and the click method, so the description names both;
        // castView then checks the type before the field is assigned.
        view = Utils.findRequiredView(source, R.id.tv_group_bottom_btn_1, "field 'groupBottomBtn1' and method 'clickGroupBottomBtn1'");
        activity.groupBottomBtn1 = Utils.castView(view, R.id.tv_group_bottom_btn_1, "field 'groupBottomBtn1'", TextView.class);
        groupBottomBtnView = view;
        // ButterKnife's debouncing listener ignores a click arriving before the previous one has
        // been released, so a double tap runs clickGroupBottomBtn1 once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(15543);
                activity.clickGroupBottomBtn1();
                AppMethodBeat.o(15543);
            }
        });
        activity.inputCodeInfoTV = Utils.findRequiredViewAsType(source, R.id.info_input_code, "field 'inputCodeInfoTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.action_btn, "field 'actionBtn' and method 'onAction'");
        activity.actionBtn = Utils.castView(view, R.id.action_btn, "field 'actionBtn'", TextView.class);
        actionBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(15544);
                activity.onAction();
                AppMethodBeat.o(15544);
            }
        });
        activity.msgErrorBikeNoTV = Utils.findRequiredViewAsType(source, R.id.msg_error_bike_no, "field 'msgErrorBikeNoTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bth_status, "field 'bthStatus' and method 'exitBthStatus'");
        activity.bthStatus = Utils.castView(view, R.id.bth_status, "field 'bthStatus'", LinearLayout.class);
        bthStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(15545);
                activity.exitBthStatus();
                AppMethodBeat.o(15545);
            }
        });
        AppMethodBeat.o(15546);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(15547);
        InputCodeActivity target = this.target;
        // A second call throws IllegalStateException; the trace bracket is closed before the throw
        // so the enter/exit calls stay paired.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(15547);
            throw exception;
        }
        this.target = null;

        target.bicycleInputGroup = null;
        target.groupBottomBtn1 = null;
        target.inputCodeInfoTV = null;
        target.actionBtn = null;
        target.msgErrorBikeNoTV = null;
        target.bthStatus = null;

        // The anonymous listeners hold the activity, so they are removed from the views before the
        // references are dropped.
        groupBottomBtnView.setOnClickListener(null);
        groupBottomBtnView = null;
        actionBtnView.setOnClickListener(null);
        actionBtnView = null;
        bthStatusView.setOnClickListener(null);
        bthStatusView = null;
        AppMethodBeat.o(15547);
    }
}
