/*
 * Wires the views of a WorkOrderListNewActivity. The two tab TextViews are found and assigned to
 * the activity's fields, and click listeners route both tabs, the back icon and the maintain
 * button to their handlers. Each found view is also kept here so that unbind can detach its
 * listener. The constructor must finish before the activity touches its tab fields. unbind clears
 * the activity fields and this object's references, and it may run once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.workordernew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderListNewActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks the binding as already
     * released.
     */
    private WorkOrderListNewActivity target;

    /**
     * These are held only so unbind can remove each listener. The activity keeps its own typed
     * references to the tabs.
     */
    private View viewTabMyWorkOrder;
    private View viewTabCheckWorkOrder;
    private View viewLeftImg;
    private View viewGotoMaintainBtn;

    @UiThread
    public WorkOrderListNewActivity_ViewBinding(final WorkOrderListNewActivity target,
            View source) {
        AppMethodBeat.i(94601);
        this.target = target;

        View view;
        // findRequiredView fails with this description if the id is missing from the layout. The
        // text names both the field and the method, so the error shows what needed the view.
        view = Utils.findRequiredView(source, R.id.tab_my_work_order,
                "field 'mTabMyWorkOrder' and method 'onTabMyWorkOrderClick'");
        // The same view is checked as a TextView for the field, and findRequiredViewAsType fails
        // if it has another type.
        target.mTabMyWorkOrder = Utils.findRequiredViewAsType(view, R.id.tab_my_work_order,
                "field 'mTabMyWorkOrder'", TextView.class);
        viewTabMyWorkOrder = view;
        // Debounced listeners turn rapid repeated taps into one handler call, which keeps a double
        // tap from switching tabs twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94597);
                target.onTabMyWorkOrderClick();
                AppMethodBeat.o(94597);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_check_work_order,
                "field 'mTabGrid' and method 'onTabGridClick'");
        target.mTabGrid = Utils.findRequiredViewAsType(view, R.id.tab_check_work_order, "field 'mTabGrid'",
                TextView.class);
        viewTabCheckWorkOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94598);
                target.onTabGridClick();
                AppMethodBeat.o(94598);
            }
        });
        // The back icon and the maintain button need only listeners, so no activity field is set
        // for them.
        view = Utils.findRequiredView(source, R.id.left_img, "method 'onBackClick'");
        viewLeftImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94599);
                target.onBackClick();
                AppMethodBeat.o(94599);
            }
        });
        // This links goto_maintain_btn to onGotoMaintainClick, the handler the activity annotates
        // with a numeric id.
        view = Utils.findRequiredView(source, R.id.goto_maintain_btn, "method 'onGotoMaintainClick'");
        viewGotoMaintainBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94600);
                target.onGotoMaintainClick();
                AppMethodBeat.o(94600);
            }
        });
        AppMethodBeat.o(94601);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94602);
        WorkOrderListNewActivity target = this.target;
        // A second unbind throws, and the exit trace call runs just before the throw so the entry
        // call stays paired.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94602);
            throw exception;
        } else {
            this.target = null;
            // The activity's tab fields are nulled as well as this object's views, so after unbind
            // neither side holds the views.
            target.mTabMyWorkOrder = null;
            target.mTabGrid = null;
            // Each listener is detached before its view reference is dropped, so no view keeps
            // calling into the released activity.
            this.viewTabMyWorkOrder.setOnClickListener((View.OnClickListener) null);
            this.viewTabMyWorkOrder = null;
            this.viewTabCheckWorkOrder.setOnClickListener((View.OnClickListener) null);
            this.viewTabCheckWorkOrder = null;
            this.viewLeftImg.setOnClickListener((View.OnClickListener) null);
            this.viewLeftImg = null;
            this.viewGotoMaintainBtn.setOnClickListener((View.OnClickListener) null);
            this.viewGotoMaintainBtn = null;
            AppMethodBeat.o(94602);
        }
    }
}
