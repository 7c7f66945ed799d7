/*
 * Shows one shared remark dialog built with MaterialDialogs, with a title, a confirm button, a
 * cancel button, a remark field and a character counter. getInstance creates the dialog once and
 * registers it as an observer of the caller's Lifecycle. showDialog or showDialogWithRemark fills
 * in the texts and shows it, and each button reports to the ClickListener before the dialog
 * closes. On the lifecycle's ON_STOP event, onStop takes down the dialog, the observer
 * registration and the shared instance, so the next getInstance call builds a fresh dialog for the
 * Context and Lifecycle it is given.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CustomMdDialog implements LifecycleObserver {
    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully built
     * object. onStop clears it only while it still points to that same object.
     */
    static volatile CustomMdDialog instance;
    /**
     * Built once in the constructor and set to null in onStop; after that the show methods fill in
     * views but show nothing.
     */
    private MaterialDialog dialog;
    private TextView tvTitle;
    private TextView tvCancel;
    private TextView tvConfirm;
    private TextView tvCurrentCount;
    private EditText evRemark;
    /**
     * Optional; with no listener set, both buttons still close the dialog.
     */
    private ClickListener listener;
    /**
     * Kept so that onStop can unregister this observer from the same lifecycle it was added to.
     */
    private Lifecycle lifecycle;

    private CustomMdDialog(Context context) {
        AppMethodBeat.i(105454);
        //绘制Material Dialog
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.backgroundColor(ResourceUtils.getColor(R.color.color_white_bg));
        // With cancelable(false), a back press or an outside touch cannot close the dialog; only
        // the two buttons or onStop close it. The true flag wraps the custom layout in a scroll
        // view.
        dialog = builder.customView(R.layout.business_changebattery_view_bike_remark_dialog, true)
                .cancelable(false).build();
        // Must come after build(), because initViews finds every child through
        // dialog.getCustomView().
        initViews();
        AppMethodBeat.o(105454);
    }

    /**
     * The context and lifecycle are used only when no instance exists. While one is alive, later
     * calls get it back with the first caller's Context and Lifecycle, whatever they pass.
     */
    public static CustomMdDialog getInstance(Context context, Lifecycle lifecycle) {
        AppMethodBeat.i(105453);
        if (instance == null) {
            synchronized (CustomMdDialog.class) {
                if (instance == null) {
                    instance = new CustomMdDialog(context);
                    instance.lifecycle = lifecycle;
                    // Registering is what lets the lifecycle's ON_STOP event reach onStop.
                    lifecycle.addObserver(instance);
                }
            }
        }
        // Reads the volatile field once, so the value returned is the one just checked or created.
        CustomMdDialog customMdDialog = instance;
        AppMethodBeat.o(105453);
        return customMdDialog;
    }

    /**
     * Returns this so that the call can be chained after getInstance.
     */
    public CustomMdDialog setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Called from the constructor once the dialog exists. It finds the five views and attaches the
     * button handlers and the counter watcher.
     */
    public void initViews() {
        AppMethodBeat.i(105455);
        tvTitle = (TextView) dialog.getCustomView().findViewById(R.id.tv_title);
        tvCancel = (TextView) dialog.getCustomView().findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) dialog.getCustomView().findViewById(R.id.tv_confirm);
        tvCurrentCount = (TextView) dialog.getCustomView().findViewById(R.id.tv_current_count);
        evRemark = (EditText) dialog.getCustomView().findViewById(R.id.ev_remark);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(105450);
                ClickTracker.trackClick(v);
                // The listener is told first, then the dialog closes.
                if (listener != null) {
                    listener.onCancelClick();
                }
                dialog.dismiss();
                AppMethodBeat.o(105450);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(105451);
                ClickTracker.trackClick(v);
                if (listener != null) {
                    // The remark is passed trimmed: for the input "  ok " the listener gets "ok".
                    listener.onConfirmClick(evRemark.getText().toString().trim());
                }
                dialog.dismiss();
                // Clearing the field after dismissing also fires the text watcher, which sets the
                // counter back to 0.
                evRemark.setText("");
                AppMethodBeat.o(105451);
            }
        });
        //监听备注内容，更新当前字数
        evRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(105452);
                String currentContent = s.toString();
                // Counts the raw text, spaces included: "  ok " shows 5, although confirm passes
                // on the 2-character trimmed text.
                int currentLength = currentContent.length();
                tvCurrentCount.setText(String.valueOf(currentLength));
                AppMethodBeat.o(105452);
            }
        });
        AppMethodBeat.o(105455);
    }

    /**
     * Passes an empty remark, which clears any text left from an earlier use.
     */
    public void showDialog(String title, String confirmBtn, String cancelBtn) {
        AppMethodBeat.i(105456);
        showDialogWithRemark(title, confirmBtn, cancelBtn, "");
        AppMethodBeat.o(105456);
    }

    public void showDialogWithRemark(String title, String confirmBtn, String cancelBtn, String remark) {
        AppMethodBeat.i(105457);
        tvTitle.setText(title);
        tvConfirm.setText(confirmBtn);
        tvCancel.setText(cancelBtn);
        // setText fires the text watcher, which already updates the counter to the new length.
        evRemark.setText(remark);
        // Sets the counter directly only when the remark is non-empty; for an empty remark the
        // watcher alone sets it to 0.
        if (!TextUtils.isEmpty(remark)) {
            tvCurrentCount.setText(String.valueOf(remark.length()));
        }
        if (dialog != null) {
            dialog.show();
        }
        AppMethodBeat.o(105457);
    }

    /**
     * Runs on the observed lifecycle's ON_STOP event. It instance-checks under the class lock so
     * that it clears the shared field only if it still points here, and a newer instance created
     * in the meantime is kept.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        AppMethodBeat.i(105458);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        if (lifecycle != null) {
            lifecycle.removeObserver(this);
            lifecycle = null;
        }
        synchronized (CustomMdDialog.class) {
            if (instance == this) {
                instance = null;
            }
        }
        AppMethodBeat.o(105458);
    }

    /**
     * Callbacks for the two buttons; onConfirmClick receives the trimmed remark.
     */
    public interface ClickListener {
        void onConfirmClick(String remark);

        void onCancelClick();
    }
}
