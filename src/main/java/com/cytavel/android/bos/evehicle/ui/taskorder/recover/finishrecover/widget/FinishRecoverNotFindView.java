/*
 * Form for a bike that was not found, with a compensation amount, a remark box, an overdue-fee
 * field and a finish-recovery money field. Compensation edits are stored in compensation and, like
 * remark edits, call show() to revalidate. isFormValid checks only the compensation and the
 * remark, while the base class adds the money entry. Activity results and the upload type are
 * ignored.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.widget;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedCursorBigDecimalEditText;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BusinessEvehicleFinishRecoverNotFindScarpBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FinishRecoverNotFindView extends AbstractFinishRecoverView
{

    private BusinessEvehicleFinishRecoverNotFindScarpBinding binding;
    /**
     * Latest compensation text, from the amount callback or setCompensation; null until either
     * runs, which TextUtils.isEmpty treats as empty.
     */
    private String compensation;

    public FinishRecoverNotFindView(Context context)
    {
        super(context);
    }

    public FinishRecoverNotFindView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {

    }

    @Override
    protected boolean isFormValid(boolean onlyImageValid)
    {
        AppMethodBeat.i(128695);
        // Strict form needs both compensation and remark, loose form either. Example: compensation
        // "50" and an empty remark give false for strict and true for loose.
        boolean isValid = onlyImageValid
            ? (!TextUtils.isEmpty(compensation)
                || !TextUtils.isEmpty(getNoteView().getInputText()))
            : (!TextUtils.isEmpty(compensation)
                && !TextUtils.isEmpty(getNoteView().getInputText()));
        AppMethodBeat.o(128695);
        return isValid;
    }

    @Override
    protected void initView()
    {
        AppMethodBeat.i(128694);
        // Inflated while the base constructor runs, so binding is ready before any getter or
        // callback uses it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.business_evehicle_finish_recover_not_find_scarp, this, true);

        binding.compensationAmount.setCallBack(new FixedCursorBigDecimalEditText.DecimalCallback()
        {
            @Override
            public void onDecimalTextChanged(CharSequence text, int start, int before, int count)
            {
                AppMethodBeat.i(128692);
                // Stored before show(), so validation sees the new amount.
                compensation = text.toString();
                show();
                AppMethodBeat.o(128692);
            }
        });
        // Makes the overdue-fee field read-only; its text comes through setOverDueFee.
        getOverDueFee().setFocusable(false);
        getOverDueFee().setEnabled(false);
        getOverDueFee().setFocusableInTouchMode(false);

        getNoteView().setCallback(new EditTextWithNum.InputCallback()
        {
            @Override
            public void onInputChanged(Editable s)
            {
                AppMethodBeat.i(128693);
                show();
                AppMethodBeat.o(128693);
            }
        });

        AppMethodBeat.o(128694);
    }

    public String getCompensation()
    {
        return this.compensation;
    }

    public FixedCursorBigDecimalEditText getCompensationText()
    {
        return binding.compensationAmount;
    }

    @Override
    public FixedCursorBigDecimalEditText getFinishRecoverMoney()
    {
        return binding.finishRecoverMoney.amountInput;
    }

    public EditTextWithNum getNoteView()
    {
        return binding.compensationItem.noteInput;
    }

    @Override
    public FixedCursorBigDecimalEditText getOverDueFee()
    {
        return binding.overdueFee.amountInput;
    }

    @Override
    public View getOverdueFeePane()
    {
        AppMethodBeat.i(128696);
        ViewGroup overdueFeePaneLayout = getOverdueFeePaneLayout();
        AppMethodBeat.o(128696);
        return overdueFeePaneLayout;
    }

    public ViewGroup getOverdueFeePaneLayout()
    {
        // Container that the base hide and save show or hide.
        return binding.overdueFee.container;
    }

    @Override
    public void setImageUploadType(int type)
    {

    }

    public void setCompensation(String compensation)
    {
        // Does not call show(), so the form callback is not updated until the next edit.
        this.compensation = compensation;
    }
}
