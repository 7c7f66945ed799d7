/*
 * Connects the activity's annotated fields to views in the inflated layout and routes submit
 * clicks to submitClick, then reverses that in unbind. The constructor looks up each required view
 * by id through ButterKnife's Utils, which throws if a view is missing or has the wrong type.
 * unbind clears the fields and the click listener so the views no longer reach the activity.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckBikeInNoParkingActivity_ViewBinding implements Unbinder {
    private CheckBikeInNoParkingActivity target;
    private View viewSubmit;

    @UiThread
    public CheckBikeInNoParkingActivity_ViewBinding(final CheckBikeInNoParkingActivity target, View source) {
        AppMethodBeat.i(93903);
        this.target = target;

        target.mIbivImage = Utils.findRequiredViewAsType(source, R.id.ibiv_image, "field 'mIbivImage'", ImageBatchView.class);
        target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEtDesc'", EditText.class);
        View view;
        // The submit view is both a field and a click target, so it is looked up once, cast for
        // the field, and kept in viewSubmit for unbind.
        view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'submitClick'");
        target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
        viewSubmit = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
        // does not call submitClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93902);
                target.submitClick();
                AppMethodBeat.o(93902);
            }
        });
        AppMethodBeat.o(93903);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93904);
        CheckBikeInNoParkingActivity target = this.target;
        // A second unbind call throws. The trace exit is recorded before the throw so the i/o pair
        // still closes.
        if (target == null) {
            AppMethodBeat.o(93904);
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIbivImage = null;
        target.mEtDesc = null;
        target.mSubmit = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;

        AppMethodBeat.o(93904);
    }
}
