/*
 * A two-step dialog collects an email address for a bill export and then hands it to a callback.
 * While the user types, a watcher keeps `confirmEnabled`, which is bound to the layout, true only
 * when the trimmed input is non-empty. "Next" checks the address against Patterns.EMAIL_ADDRESS,
 * copies it into the confirmation text, swaps the input step for the confirm step and hides the
 * keyboard. "Previous" swaps back. Confirm passes the confirmed address to the callback and does
 * not dismiss the dialog itself. The views exist only after onCreate, so clicks assume the dialog
 * has been shown.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.ExportBillEmailBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RevenueExportBillDialog extends Dialog implements View.OnClickListener {
    private ExportBillEmailBinding binding;
    /**
     * Starts false. For example, typing only spaces keeps it false, and any non-space character
     * sets it true.
     */
    private ObservableBoolean confirmEnabled = new ObservableBoolean(false);
    private ExportBillCallback listener;

    /**
     * The callback constructor passes 0, which makes Dialog fall back to the default dialog theme.
     */
    public RevenueExportBillDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        AppMethodBeat.i(127707);
        AppMethodBeat.o(127707);
    }

    /**
     * The callback may be null. In that case the confirm button does nothing.
     */
    public RevenueExportBillDialog(@NonNull Context context, ExportBillCallback callback) {
        this(context, 0);
        this.listener = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(127708);
        super.onCreate(savedInstanceState);
        // Inflated with no parent because the dialog window becomes the container through
        // setContentView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.evehicle_dialog_revenue_export_bill, null, false);
        setContentView(binding.getRoot());
        // Taps outside do not close the dialog. Only the three close views cancel it.
        setCanceledOnTouchOutside(false);
        binding.setEnabled(confirmEnabled);
        binding.setClickListener(this);
        binding.emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(127706);
                // The input is trimmed so whitespace alone does not enable the confirm state.
                RevenueExportBillDialog.this.confirmEnabled.set(!s.toString().trim().isEmpty());
                AppMethodBeat.o(127706);
            }
        });
        AppMethodBeat.o(127708);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        AppMethodBeat.i(127709);
        ClickTracker.trackClick(view);
        int i = view.getId();
        // All three close views cancel the dialog, which notifies any cancel listener and then
        // dismisses it.
        if (i == R.id.evehicle_revenue_export_bill_dialog_close_iv
                || i == R.id.evehicle_export_bill_confirm_close_iv
                || i == R.id.confirm_bill_close_v) {
            cancel();
        } else if (i == R.id.evehicle_revenue_export_bill_next_step_tv) {
            // Trimmed before matching so leading or trailing spaces do not fail validation.
            String email = binding.emailInput.getText().toString().trim();
            // On a failed match a toast is shown and the input step stays visible.
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.confirmEmailText.setText(email);
                binding.inputStepLayout.setVisibility(View.GONE);
                binding.confirmStepLayout.setVisibility(View.VISIBLE);
                // The input field is now hidden, so the keyboard is closed against its window
                // token.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(binding.emailInput.getWindowToken(), 0);
                }
            } else {
                ToastMaster.showToastRes(R.string.revenue_export_bill_right_email_address);
            }
        } else if (i == R.id.export_bill_previous_step_tv) {
            binding.confirmStepLayout.setVisibility(View.GONE);
            binding.inputStepLayout.setVisibility(View.VISIBLE);
        } else if (i == R.id.export_bill_confirm_tv) {
            if (listener != null) {
                listener.onExport(binding.confirmEmailText.getText().toString());
            }
        }
        AppMethodBeat.o(127709);
    }

    public interface ExportBillCallback {
        void onExport(String email);
    }
}
