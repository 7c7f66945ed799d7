/*
 * Binds the annotated fields of InputCodeActivity to views found under a source view and wires the
 * two click handlers, and can later undo all of it. The constructor looks up each required view,
 * failing if one is absent, casts it and stores it on the activity. The bottom button and the
 * action button get debouncing listeners that call clickGroupBottomBtn1 and onAction. unbind
 * clears the activity fields, detaches both listeners and can run only once.
 */
package com.cytavel.android.bos.moped.business.inputcode.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.presentation.ui.view.MopedInputGroup;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class InputCodeActivity_ViewBinding implements Unbinder {
    private InputCodeActivity target;

    /**
     * Kept only so that unbind can detach the click listeners set on these views.
     */
    private View groupBottomBtnView;
    private View actionBtnView;

    @UiThread
    public InputCodeActivity_ViewBinding(InputCodeActivity target) {
        // Uses the window's decor view as the root, so the lookups search the activity's whole
        // content.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(44535);
        AppMethodBeat.o(44535);
    }

    @UiThread
    public InputCodeActivity_ViewBinding(final InputCodeActivity target, View source) {
        AppMethodBeat.i(44536);
        this.target = target;

        target.mopedInputGroup = Utils.findRequiredViewAsType(source, R.id.input_code_group, "field 'mopedInputGroup'", MopedInputGroup.class);
        View view;
        // The description names both the field and the method, so the error raised for a missing
        // view points at every use of it.
        view = Utils.findRequiredView(source, R.id.tv_group_bottom_btn_1, "field 'groupBottomBtn1' and method 'clickGroupBottomBtn1'");
        target.groupBottomBtn1 = Utils.castView(view, R.id.tv_group_bottom_btn_1, "field 'groupBottomBtn1'", TextView.class);
        groupBottomBtnView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(44533);
                target.clickGroupBottomBtn1();
                AppMethodBeat.o(44533);
            }
        });
        target.inputCodeInfoTV = Utils.findRequiredViewAsType(source, R.id.info_input_code, "field 'inputCodeInfoTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.action_btn, "field 'actionBtn' and method 'onAction'");
        target.actionBtn = Utils.castView(view, R.id.action_btn, "field 'actionBtn'", TextView.class);
        actionBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(44534);
                target.onAction();
                AppMethodBeat.o(44534);
            }
        });
        target.msgErrorBikeNoTV = Utils.findRequiredViewAsType(source, R.id.msg_error_bike_no, "field 'msgErrorBikeNoTV'", TextView.class);
        target.tvQrcodeTip = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_tip, "field 'tvQrcodeTip'", TextView.class);
        target.ivQrcodeTip = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_tip, "field 'ivQrcodeTip'", ImageView.class);
        AppMethodBeat.o(44536);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(44537);
        InputCodeActivity target = this.target;
        // A second unbind finds target null and throws, and AppMethodBeat.o runs first so the
        // trace pair is closed before leaving.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(44537);
            throw exception;
        }
        // Cleared before the fields so that any later unbind call hits the check above.
        this.target = null;

        target.mopedInputGroup = null;
        target.groupBottomBtn1 = null;
        target.inputCodeInfoTV = null;
        target.actionBtn = null;
        target.msgErrorBikeNoTV = null;
        target.tvQrcodeTip = null;
        target.ivQrcodeTip = null;

        // Removing the listeners drops their references to the activity; both views are non-null
        // here because the constructor either set them or threw.
        groupBottomBtnView.setOnClickListener(null);
        groupBottomBtnView = null;
        actionBtnView.setOnClickListener(null);
        actionBtnView = null;
        AppMethodBeat.o(44537);
    }
}
