/*
 * Binds the views of a ScanQRCodeActivity layout to the activity's fields and wires click and
 * checked-change listeners to its handler methods, in the Butter Knife Unbinder style. The
 * constructors look up each id under a source view; the one-argument form uses the window's decor
 * view. Every lookup is required, so a missing id or a view of the wrong class fails at bind time,
 * and the error names the quoted field. Views that carry listeners are also kept in private fields
 * so unbind can detach them. unbind nulls every bound field and may run only once per binding.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanQRCodeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private ScanQRCodeActivity target;

    /**
     * These are the views that received listeners, held only so unbind can remove those listeners
     * again.
     */
    private View viewMiddleAction;
    private View viewHintMsg;
    private View viewBottomCheck;
    private View viewInputCode;
    private View viewNextStep;

    @UiThread
    public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target) {
        // this(...) must be the first statement, so the trace calls come after the whole binding.
        // The activity's content must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(107402);
        AppMethodBeat.o(107402);
    }

    @UiThread
    public ScanQRCodeActivity_ViewBinding(final ScanQRCodeActivity target, View source) {
        AppMethodBeat.i(107403);
        this.target = target;

        target.bikeNoLayout = Utils.findRequiredViewAsType(source, R.id.bike_no_layout, "field 'bikeNoLayout'", LinearLayout.class);
        target.bikeNoTV = Utils.findRequiredViewAsType(source, R.id.bike_no, "field 'bikeNoTV'", TextView.class);

        // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the
        // plain View reference for the listener and for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onNextPage'");
        target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
        viewNextStep = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
        // call onNextPage twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(107397);
                target.onNextPage();
                AppMethodBeat.o(107397);
            }
        });


        target.actionBtnTV = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'actionBtnTV'", TextView.class);
        target.actionBtn2TV = Utils.findRequiredViewAsType(source, R.id.action_btn_2, "field 'actionBtn2TV'", TextView.class);


        // The local view variable is reused for each view that gets a listener; its value is saved
        // into the matching private field before it is overwritten.
        view = Utils.findRequiredView(source, R.id.hint_msg, "field 'hintMsgTV' and method 'onHintMsgClick'");
        target.hintMsgTV = Utils.castView(view, R.id.hint_msg, "field 'hintMsgTV'", TextView.class);
        viewHintMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(107398);
                target.onHintMsgClick();
                AppMethodBeat.o(107398);
            }
        });
        target.hintMsg2TV = Utils.findRequiredViewAsType(source, R.id.hint_msg_2, "field 'hintMsg2TV'", TextView.class);

        view = Utils.findRequiredView(source, R.id.input_code, "field 'inputCodeLayout' and method 'gotoInputCode'");
        target.inputCodeLayout = Utils.castView(view, R.id.input_code, "field 'inputCodeLayout'", LinearLayout.class);
        viewInputCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(107399);
                target.gotoInputCode();
                AppMethodBeat.o(107399);
            }
        });
        // Bound as a plain View, with no type check.
        target.spaceView = Utils.findRequiredView(source, R.id.space_view, "field 'spaceView'");

        target.floatingMessageTV = Utils.findRequiredViewAsType(source, R.id.floating_message, "field 'floatingMessageTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.middle_action, "field 'middleActionTV' and method 'onMiddleActionClick'");
        target.middleActionTV = Utils.castView(view, R.id.middle_action, "field 'middleActionTV'", TextView.class);
        viewMiddleAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(107400);
                target.onMiddleActionClick();
                AppMethodBeat.o(107400);
            }
        });

        // Bound as the unexpanded ViewStub itself, not the layout it would inflate.
        target.mVsMsg = Utils.findRequiredViewAsType(source, R.id.vs_msg, "field 'mVsMsg'", ViewStub.class);
        // The checkbox reacts to checked-state changes rather than clicks, so it gets a plain
        // listener with no debouncing.
        view = Utils.findRequiredView(source, R.id.cb_bottom_check, "field 'bottomCheckBox' and method 'onBottomCheckBoxChecked'");
        target.bottomCheckBox = Utils.castView(view, R.id.cb_bottom_check, "field 'bottomCheckBox'", CheckBox.class);
        viewBottomCheck = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton checkBox, boolean checked) {
                AppMethodBeat.i(107401);
                // Tracking runs before the activity handler, so the change is recorded even if
                // onBottomCheckBoxChecked throws.
                ClickTracker.trackCheckedChanged(checkBox);
                target.onBottomCheckBoxChecked(checked);
                AppMethodBeat.o(107401);
            }
        });
        target.mTvActionBtnDesc = Utils.findRequiredViewAsType(source, R.id.tv_action_btn_desc, "field 'mTvActionBtnDesc'", TextView.class);
        target.tvBikeNoTag = Utils.findRequiredViewAsType(source, R.id.bike_no_tag, "field 'tvBikeNoTag'", TextView.class);

        target.loseUploadIcon = Utils.findRequiredViewAsType(source, R.id.lose_upload, "field 'loseUploadIcon'", ImageView.class);

        target.loseUploadDialog = Utils.findRequiredViewAsType(source, R.id.operation_battery_dialog_lose, "field 'loseUploadDialog'", LinearLayout.class);

        target.loseBatteryCodeText = Utils.findRequiredViewAsType(source, R.id.operation_battery_lose_battery_code, "field 'loseBatteryCodeText'", TextView.class);
        target.loseSureText = Utils.findRequiredViewAsType(source, R.id.operation_battery_lose_sure, "field 'loseSureText'", TextView.class);

        target.loseCoverText = Utils.findRequiredViewAsType(source, R.id.lose_cover_text, "field 'loseCoverText'", TextView.class);

        AppMethodBeat.o(107403);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(107404);
        ScanQRCodeActivity target = this.target;
        // A second unbind finds target null and throws. The trace exit call is made before the
        // throw, so enter and exit stay paired.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(107404);
            throw exception;
        } else {
            // The field is cleared first, so if a later step throws, another unbind reports the
            // bindings as already cleared instead of running again.
            this.target = null;
            target.bikeNoLayout = null;
            target.bikeNoTV = null;
            target.tvNextStep = null;
            target.actionBtnTV = null;
            target.actionBtn2TV = null;
            target.hintMsgTV = null;
            target.hintMsg2TV = null;
            target.inputCodeLayout = null;
            target.spaceView = null;
            target.floatingMessageTV = null;
            target.middleActionTV = null;
            target.mVsMsg = null;
            target.bottomCheckBox = null;
            target.mTvActionBtnDesc = null;
            target.tvBikeNoTag = null;
            target.loseUploadIcon = null;
            target.loseUploadDialog = null;
            target.loseBatteryCodeText = null;
            target.loseSureText = null;
            target.loseCoverText = null;
            // Removing the listeners from the kept views drops the references that the anonymous
            // listener classes hold to the activity.
            this.viewNextStep.setOnClickListener(null);
            this.viewNextStep = null;
            this.viewHintMsg.setOnClickListener(null);
            this.viewHintMsg = null;
            this.viewInputCode.setOnClickListener(null);
            this.viewInputCode = null;
            this.viewMiddleAction.setOnClickListener(null);
            this.viewMiddleAction = null;
            ((CompoundButton) this.viewBottomCheck).setOnCheckedChangeListener(null);
            this.viewBottomCheck = null;
            AppMethodBeat.o(107404);
        }
    }
}
