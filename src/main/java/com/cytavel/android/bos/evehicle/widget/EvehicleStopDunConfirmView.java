package com.cytavel.android.bos.evehicle.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.model.entity.EvehicleStopDunConfirmModel;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.StopDunConfirmBinding;

/**
 * The stop-recovery confirm dialog's content: title, message and two buttons bound to an
 * EvehicleStopDunConfirmModel, as EvehicleEditDialogView binds its model. The setters take string
 * resources and return this view, so StopDunConfirmDialogs can chain them.
 */
public class EvehicleStopDunConfirmView extends FrameLayout {

    private final EvehicleStopDunConfirmModel model = new EvehicleStopDunConfirmModel();

    public EvehicleStopDunConfirmView(@NonNull Context context) {
        super(context);
        StopDunConfirmBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.business_evehicle_stop_dun_bike_confimation_dialog, this, true);
        binding.setModel(model);
    }

    public EvehicleStopDunConfirmView setTitleText(@StringRes int title) {
        model.setTitle(getContext().getString(title));
        return this;
    }

    public EvehicleStopDunConfirmView setMessageText(@StringRes int message) {
        model.setMessage(getContext().getString(message));
        return this;
    }

    public EvehicleStopDunConfirmView setPositiveText(@StringRes int positive) {
        model.setLeftButtonText(getContext().getString(positive));
        return this;
    }

    public EvehicleStopDunConfirmView setNegativeText(@StringRes int negative) {
        model.setRightButtonText(getContext().getString(negative));
        return this;
    }

    public void setCommButtonDialogDelegate(CommonDialog.ValueCallback delegate) {
        model.setCommButtonDialogDelegate(delegate);
    }
}
