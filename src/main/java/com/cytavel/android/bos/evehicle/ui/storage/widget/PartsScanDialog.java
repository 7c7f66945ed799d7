/*
 * Shows a dialog with no title that displays a scanned part and asks for a count. The confirm
 * button's enabled state lives in an observable flag bound into the layout, and each edit of the
 * count field recomputes that flag. Confirm parses the field and hands the integer to a listener
 * set through setListener, while cancel only closes the dialog.
 */
package com.cytavel.android.bos.evehicle.ui.storage.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;

import com.cytavel.android.bos.evehicle.model.entity.storage.ScanPartInfo;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.ScanPartDialogBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PartsScanDialog extends Dialog {
    private PartsScanListener listener;
    /**
     * Bound to the layout as canConfirm; it stays false until the count field holds a positive
     * integer.
     */
    private ObservableBoolean confirmEnabled = new ObservableBoolean();

    public PartsScanDialog(@NonNull Context context, ScanPartInfo scanPartInfo) {
        super(context);
        AppMethodBeat.i(127969);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent and then attached through setContentView, so the binding's
        // root becomes the whole dialog content.
        final ScanPartDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.business_evehicle_parts_sacan_dialog, null, false);
        setContentView(binding.getRoot());
        binding.setPartInfo(scanPartInfo);
        binding.setCanConfirm(confirmEnabled);
        getWindow().setBackgroundDrawableResource(R.drawable.business_evehicle_bg_confimation_dialog);
        binding.scanNumInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AppMethodBeat.i(127966);
                String input = s.toString();
                // Empty text gives false. Otherwise parseIntOrDefault falls back to 0, so "5"
                // enables confirm while "0", "-2" or unparsable text disables it.
                if (TextUtils.isEmpty(input)) {
                    confirmEnabled.set(false);
                } else {
                    confirmEnabled.set(DecimalUtils.parseIntOrDefault(input, 0) > 0);
                }
                AppMethodBeat.o(127966);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(127967);
                ClickTracker.trackClick(v);
                dismiss();
                AppMethodBeat.o(127967);
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(127968);
                ClickTracker.trackClick(v);
                // With no listener registered the click does nothing. This handler never
                // dismisses, so the dialog stays open and whoever handles the count must close it.
                if (listener == null) {
                    AppMethodBeat.o(127968);
                    return;
                }
                // The field is read again at click time rather than taken from the watcher, so the
                // value sent is whatever text is shown when confirm is pressed.
                listener.onCountConfirmed(Integer.parseInt(binding.scanNumInput.getText().toString()));
                AppMethodBeat.o(127968);
            }
        });
        AppMethodBeat.o(127969);
    }

    /**
     * Read only inside the confirm handler, so it may be set or replaced at any time after
     * construction.
     */
    public void setListener(PartsScanListener listener) {
        this.listener = listener;
    }

    public interface PartsScanListener {

        void onCountConfirmed(int partsCount);

    }
}
