/*
 * Base form panel for finishing a recovery. Each constructor calls the subclass hook initView,
 * which builds the layout. The panel records text from the finish-recovery money and overdue-fee
 * fields and re-runs validation on every change. show() combines the subclass rule
 * isFormValid(false) with a non-empty money entry and sends the result to the FormCheckCallback,
 * if one is set, while isValid() uses the looser isFormValid(true) or the money entry. Subclasses
 * supply the concrete fields and pane through the abstract getters, which must work once initView
 * has run.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedCursorBigDecimalEditText;
import com.cytavel.android.bos.evehicle.ui.base.scarp.FormCheckCallback;
import com.cytavel.android.bos.evehicle.ui.base.scarp.ScarpView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class AbstractFinishRecoverView extends LinearLayout implements ScarpView
{

    /**
     * Receives validation results; null until setCheckFormCallback runs, and show() skips
     * reporting while it is null.
     */
    private FormCheckCallback checkFormCallback;

    /**
     * Last text reported by the money field's callback; null until the first change, which
     * hasFinishRecoverMoneyInput treats as empty.
     */
    private String finishRecoverMoneyInput;

    private String overdueFeeInput;

    public AbstractFinishRecoverView(Context context)
    {
        super(context);

        init();
    }

    public AbstractFinishRecoverView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);

        init();
    }

    /**
     * Runs inside the constructor chain, so subclass initView executes before subclass field
     * initializers; a subclass field given an initializer would overwrite what initView stored.
     */
    private void init()
    {
        initView();
    }

    private boolean hasFinishRecoverMoneyInput()
    {
        return !TextUtils.isEmpty(getFinishRecoverMoneyInput());
    }

    /**
     * Must inflate the subclass layout and set up everything the abstract getters return, since
     * bindInputCallbacks and show() rely on them.
     */
    protected abstract void initView();

    @Override
    public void show()
    {
        // Example: isFormValid(false) true and money "12.50" gives true; with the money field
        // empty the result is false whatever the subclass reports.
        boolean isValidForm = false;
        if (isFormValid(false) && hasFinishRecoverMoneyInput())
        {
            isValidForm = true;
        }

        if (null == checkFormCallback)
        {
            return;
        }
        checkFormCallback.onCheckResult(isValidForm);
    }

    protected boolean isFormValid(boolean onlyImageValid){
        return true;
    };

    /**
     * hide and save toggle only the overdue-fee pane; disableEditing and enableEditing toggle the
     * visibility of this whole view instead.
     */
    @Override
    public void hide()
    {
        getOverdueFeePane().setVisibility(View.GONE);
    }

    @Override
    public void save()
    {
        getOverdueFeePane().setVisibility(View.VISIBLE);
    }

    @Override
    public void disableEditing()
    {
        setVisibility(VISIBLE);
    }

    @Override
    public void enableEditing()
    {
        setVisibility(GONE);
    }

    @Override
    public boolean isValid()
    {
        return isFormValid(true) || hasFinishRecoverMoneyInput();
    }

    protected abstract View getOverdueFeePane();

    @Override
    public void setCheckFormCallback(FormCheckCallback checkFormCallback)
    {
        this.checkFormCallback = checkFormCallback;
    }

    @Override
    public void setOverDueFee(String overDueFee)
    {
        getOverDueFee().setText(overDueFee);
    }

    protected abstract FixedCursorBigDecimalEditText getOverDueFee();

    public abstract FixedCursorBigDecimalEditText getFinishRecoverMoney();

    @Override
    public String getOverdueFeeEditTextInput()
    {
        return overdueFeeInput;
    }

    public String getFinishRecoverMoneyInput()
    {
        return finishRecoverMoneyInput;
    }

    protected void bindInputCallbacks()
    {
        getOverDueFee().setCallBack(new FixedCursorBigDecimalEditText.DecimalCallback()
        {
            @Override
            public void onDecimalTextChanged(CharSequence text, int start, int before, int count)
            {
                AppMethodBeat.i(128676);
                // Stores the new text before show(), so validation sees the value just typed.
                overdueFeeInput = text.toString();
                show();
                AppMethodBeat.o(128676);
            }
        });
        // Makes the overdue-fee field read-only; its text comes through setOverDueFee.
        getOverDueFee().setEnabled(false);
        getOverDueFee().setFocusable(false);
        getOverDueFee().setFocusableInTouchMode(false);

        getFinishRecoverMoney().setCallBack(new FixedCursorBigDecimalEditText.DecimalCallback()
        {
            @Override
            public void onDecimalTextChanged(CharSequence text, int start, int before, int count)
            {
                AppMethodBeat.i(128677);
                finishRecoverMoneyInput = text.toString();
                show();
                AppMethodBeat.o(128677);
            }
        });
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // The fields come from the subclass layout created in initView, so binding waits for
        // inflation to finish; a view built only in code does not receive onFinishInflate.
        bindInputCallbacks();
    }

}
