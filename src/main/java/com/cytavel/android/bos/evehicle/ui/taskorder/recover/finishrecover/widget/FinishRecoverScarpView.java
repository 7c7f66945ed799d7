/*
 * Form for reporting damaged parts, with a part container, an add-damaged-parts view and the
 * overdue-fee and finish-money fields. The part widgets go to a DamagedPartsPresenter. The
 * presenter gets an ObservableBoolean whose property changes call show(). It answers both validity
 * checks, collects the damaged parts, and takes activity results, the part count and the
 * ScarpViewCallback. The hosting context must be a BaseActivity, as initView casts it.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.widget;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedCursorBigDecimalEditText;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReturnBikeDamagedParts;
import com.cytavel.android.bos.evehicle.ui.base.scarp.DamagedScarpView;
import com.cytavel.android.bos.evehicle.ui.base.scarp.DamagedPartsPresenter;
import com.cytavel.android.bos.evehicle.ui.base.scarp.ScarpViewCallback;
import com.cytavel.android.bos.evehicle.widget.part.PartContainerView;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.AbstractReturnBikePartBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class FinishRecoverScarpView extends AbstractFinishRecoverView implements DamagedScarpView
{

    private AbstractReturnBikePartBinding binding;
    /**
     * Created in initView; every override except the field and pane getters delegates to it, so it
     * must exist before those calls.
     */
    private DamagedPartsPresenter controller;
    private PartContainerView partContainer;

    public FinishRecoverScarpView(Context context)
    {
        super(context);
    }

    public FinishRecoverScarpView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        AppMethodBeat.i(128700);
        // Activity results go straight to the presenter.
        controller.onActivityResult(requestCode, resultCode, data);
        AppMethodBeat.o(128700);
    }

    @Override
    protected boolean isFormValid(boolean onlyImageValid)
    {
        AppMethodBeat.i(128699);
        // The loose check asks the presenter whether any part is filled, the strict one whether
        // all are valid; show() pairs the strict one with a money entry.
        boolean isValid = onlyImageValid ? controller.hasFilledParts() : controller.isAllValid();
        AppMethodBeat.o(128699);
        return isValid;
    }

    @Override
    protected void initView()
    {
        AppMethodBeat.i(128698);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
            R.layout.business_evehicle_finish_recover_scarp_view, this, true);
        // findViewById finds these views because inflate has just attached the layout to this
        // view.
        partContainer = (PartContainerView) findViewById(R.id.business_evehicle_part_container);
        View addBadPartsView = findViewById(R.id.business_evehicle_return_bike_add_bad_parts);
        // Not kept in a field: only the presenter holds it, and each property change it makes
        // calls show().
        ObservableBoolean isAllValid = new ObservableBoolean();
        controller = new DamagedPartsPresenter((BaseActivity) getContext(), partContainer, addBadPartsView, isAllValid);
        isAllValid.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                AppMethodBeat.i(128697);
                show();
                AppMethodBeat.o(128697);
            }
        });
        AppMethodBeat.o(128698);
    }

    @Override
    public List<ReturnBikeDamagedParts> getDamagedParts()
    {
        AppMethodBeat.i(128702);
        List<ReturnBikeDamagedParts> returnBikeDamagedParts =  controller.collectDamagedParts();
        AppMethodBeat.o(128702);
        return returnBikeDamagedParts;
    }

    @Override
    public FixedCursorBigDecimalEditText getFinishRecoverMoney()
    {
        // Both money fields live in the nested overdueFeeContainer binding, alongside the
        // overdue-fee container that hide and save toggle.
        return binding.overdueFeeContainer.finishRecoverMoney.amountInput;
    }

    @Override
    public FixedCursorBigDecimalEditText getOverDueFee()
    {
        return binding.overdueFeeContainer.overdueFee.amountInput;
    }

    @Override
    public View getOverdueFeePane()
    {
        AppMethodBeat.i(128704);
        ViewGroup overdueFeePaneLayout = getOverdueFeePaneLayout();
        AppMethodBeat.o(128704);
        return overdueFeePaneLayout;
    }

    public ViewGroup getOverdueFeePaneLayout()
    {
        return binding.overdueFeeContainer.overdueFee.container;
    }

    @Override
    public void setImageUploadType(int type)
    {
        AppMethodBeat.i(128701);
        // The upload type is passed to the presenter as the part count.
        controller.setPartCount(type);
        AppMethodBeat.o(128701);
    }

    @Override
    public void setScarpViewCallback(ScarpViewCallback scarpViewCallback)
    {
        AppMethodBeat.i(128703);
        // The callback is registered on the presenter, not on this view.
        controller.setCallback(scarpViewCallback);
        AppMethodBeat.o(128703);
    }
}
