/*
 * Connects the activity's bound fields and click methods to views found under the given root view,
 * and undoes that in unbind. The constructor looks up each view by id and casts it where a field
 * needs it. It then attaches debouncing click listeners that call onSubmitClick,
 * onChangeStatusClick and onChangeAddressClick on the target. The three clickable views are kept
 * so unbind can remove their listeners; unbind also clears every bound field and the target, and a
 * second unbind throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.xw.repo.BubbleSeekBar;

public class ScenicPointEditActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ScenicPointEditActivity target;
    /**
     * These three views are kept only so unbind can detach their click listeners.
     */
    private View submitView;
    private View changeStatusView;
    private View changeAddressView;

    @UiThread
    public ScenicPointEditActivity_ViewBinding(final ScenicPointEditActivity target, View source) {
        AppMethodBeat.i(93709);
        this.target = target;
        target.addressTV = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTV'", TextView.class);
        target.imageBatchView = Utils.findRequiredViewAsType(source, R.id.ibiv_image, "field 'imageBatchView'", ImageBatchView.class);
        target.scenicNameET = Utils.findRequiredViewAsType(source, R.id.info_scenic_name_edt, "field 'scenicNameET'", EditText.class);
        target.scenicRadiusET = Utils.findRequiredViewAsType(source, R.id.info_scenic_radius_edt, "field 'scenicRadiusET'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.submit, "field 'submitTV' and method 'onSubmitClick'");
        target.submitTV = Utils.castView(view, R.id.submit, "field 'submitTV'", TextView.class);
        submitView = view;
        // The debouncing listener ignores repeated clicks until the main thread re-enables it, so
        // a quick double tap calls onSubmitClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93706);
                target.onSubmitClick();
                AppMethodBeat.o(93706);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_status, "field 'changeStatusTV' and method 'onChangeStatusClick'");
        target.changeStatusTV = Utils.castView(view, R.id.change_status, "field 'changeStatusTV'", TextView.class);
        changeStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93707);
                target.onChangeStatusClick();
                AppMethodBeat.o(93707);
            }
        });
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", BubbleSeekBar.class);
        target.spotsType = Utils.findRequiredViewAsType(source, R.id.info_scenic_parking_type, "field 'spotsType'", AppCompatSpinner.class);
        // change_address has no field, only a click handler, so no cast is done.
        view = Utils.findRequiredView(source, R.id.change_address, "method 'onChangeAddressClick'");
        changeAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93708);
                target.onChangeAddressClick();
                AppMethodBeat.o(93708);
            }
        });
        AppMethodBeat.o(93709);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93710);
        ScenicPointEditActivity target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(93710);
            throw illegalStateException;
        }
        // Fields are set to null so the activity keeps no view references after unbinding.
        this.target = null;
        target.addressTV = null;
        target.imageBatchView = null;
        target.scenicNameET = null;
        target.scenicRadiusET = null;
        target.submitTV = null;
        target.changeStatusTV = null;
        target.seekBar = null;
        target.spotsType = null;
        // Each listener captures target, so it is removed to stop clicks reaching the activity
        // after unbinding.
        this.submitView.setOnClickListener(null);
        this.submitView = null;
        this.changeStatusView.setOnClickListener(null);
        this.changeStatusView = null;
        this.changeAddressView.setOnClickListener(null);
        this.changeAddressView = null;
        AppMethodBeat.o(93710);
    }
}
