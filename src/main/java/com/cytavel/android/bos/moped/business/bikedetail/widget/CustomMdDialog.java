/*
 * A process-wide remark dialog built on MaterialDialog. It has a title, an editable remark with a
 * live character count, and cancel and confirm buttons whose clicks go to a ClickListener before
 * the dialog closes. getInstance creates the single instance on first use and registers it on the
 * given Lifecycle; later calls return the same instance and ignore their arguments. On that
 * lifecycle's ON_STOP the dialog is dismissed and dropped, the observer is removed and the shared
 * instance is cleared, so the next getInstance builds a fresh one. Usual order: getInstance,
 * setListener, then showDialog or showDialogWithRemark.
 */
package com.cytavel.android.bos.moped.business.bikedetail.widget;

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
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CustomMdDialog implements LifecycleObserver {

    private TextView titleView;
    private EditText remarkView;
    private TextView cancelView;
    private TextView confirmView;
    private TextView countView;

    private ClickListener listener;
    private Lifecycle lifecycle;

    private MaterialDialog dialog;

    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check of getInstance also
     * sees the fully built object.
     */
    static volatile CustomMdDialog instance;

    /**
     * Private, so instances come only from getInstance. cancelable(false) blocks back press and
     * outside touches, which leaves the two buttons and onStop as the only ways to close it; the
     * custom view is wrapped in a scroll view.
     */
    private CustomMdDialog(Context context) {
        AppMethodBeat.i(42622);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.backgroundColor(context.getResources().getColor(R.color.color_white_bg));
        dialog = builder.customView(R.layout.business_moped_view_bike_remark_dialog, true)
                .cancelable(false)
                .build();
        // Must run after build(), because initViews looks up children of the dialog's custom view.
        initViews();
        AppMethodBeat.o(42622);
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating a dialog and registering an observer.
     */
    public static CustomMdDialog getInstance(Context context, Lifecycle lifecycle) {
        AppMethodBeat.i(42621);
        if (instance == null) {
            synchronized (CustomMdDialog.class) {
                if (instance == null) {
                    instance = new CustomMdDialog(context);
                    instance.lifecycle = lifecycle;
                    lifecycle.addObserver(instance);
                }
            }
        }
        AppMethodBeat.o(42621);
        return instance;
    }

    /**
     * Returns this so it can be chained after getInstance. With a null listener the buttons only
     * close the dialog.
     */
    public CustomMdDialog setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Finds the five views in the custom layout and wires the buttons and the counter. It needs
     * dialog to be non-null, which holds only until onStop.
     */
    public void initViews() {
        AppMethodBeat.i(42623);
        titleView = (TextView) dialog.getCustomView().findViewById(R.id.tv_title);
        cancelView = (TextView) dialog.getCustomView().findViewById(R.id.tv_cancel);
        confirmView = (TextView) dialog.getCustomView().findViewById(R.id.tv_confirm);
        countView = (TextView) dialog.getCustomView().findViewById(R.id.tv_current_count);
        remarkView = (EditText) dialog.getCustomView().findViewById(R.id.ev_remark);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(42618);
                ClickTracker.trackClick(v);
                if (listener != null) {
                    listener.onCancelClick();
                }
                // Cancel leaves the typed remark in the field; only confirm clears it.
                dialog.dismiss();
                AppMethodBeat.o(42618);
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(42619);
                ClickTracker.trackClick(v);
                if (listener != null) {
                    // The remark is trimmed before delivery, so "  flat tyre " arrives as "flat
                    // tyre". The field is cleared only after the listener returns.
                    listener.onConfirmClick(remarkView.getText().toString().trim());
                }
                dialog.dismiss();
                remarkView.setText("");
                AppMethodBeat.o(42619);
            }
        });
        remarkView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(42620);
                // Counts raw, untrimmed characters, so the counter can differ from what confirm
                // delivers: "  ab " shows 5 but sends "ab".
                String remarkStr = s.toString();
                int length = remarkStr.length();
                countView.setText(String.valueOf(length));
                AppMethodBeat.o(42620);
            }
        });
        AppMethodBeat.o(42623);
    }

    /**
     * Same as showDialogWithRemark with an empty remark, which wipes any text left from an earlier
     * showing.
     */
    public void showDialog(String title, String confirmText, String cancelText) {
        AppMethodBeat.i(42624);
        showDialogWithRemark(title, confirmText, cancelText, "");
        AppMethodBeat.o(42624);
    }

    public void showDialogWithRemark(String title, String confirmText, String cancelText, String remark) {
        AppMethodBeat.i(42625);
        titleView.setText(title);
        confirmView.setText(confirmText);
        cancelView.setText(cancelText);
        // setText fires the text watcher, which already updates the count. The explicit update
        // below repeats this for a non-empty remark, and an empty one leaves the watcher's 0.
        remarkView.setText(remark);
        if (!TextUtils.isEmpty(remark)) {
            countView.setText(String.valueOf(remark.length()));
        }
        if (dialog != null) {
            dialog.show();
        }
        AppMethodBeat.o(42625);
    }

    /**
     * Runs on the observed lifecycle's ON_STOP. Clearing instance only when it is still this keeps
     * a newer dialog, created after an earlier stop, from being dropped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        AppMethodBeat.i(42626);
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
        AppMethodBeat.o(42626);
    }

    /**
     * Button callbacks. onConfirmClick receives the trimmed remark, which may be empty.
     */
    public interface ClickListener {
        void onCancelClick();

        void onConfirmClick(String remark);

    }
}
