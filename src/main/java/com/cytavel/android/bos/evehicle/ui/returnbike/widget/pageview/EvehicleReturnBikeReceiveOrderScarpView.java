/*
 * A return-bike page section that collects damaged parts and exposes an overdue-fee input, handing
 * almost all part handling to a DamagedPartsPresenter. inflateLayout builds the binding, finds the
 * part container and creates the presenter. It must run before any other method here, because each
 * of them dereferences the fields it sets. Activity results, validation, part collection, the part
 * count and the callback all go to that presenter, while the two overdue-fee getters read straight
 * from the binding. A boolean shared with the presenter calls show() whenever it changes.
 */
package com.cytavel.android.bos.evehicle.ui.returnbike.widget.pageview;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedCursorBigDecimalEditText;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReturnBikeDamagedParts;
import com.cytavel.android.bos.evehicle.ui.base.scarp.DamagedScarpView;
import com.cytavel.android.bos.evehicle.ui.base.scarp.DamagedPartsPresenter;
import com.cytavel.android.bos.evehicle.ui.base.scarp.ScarpViewCallback;
import com.cytavel.android.bos.evehicle.widget.part.PartContainerView;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.ReturnBikeBaseBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 电单车--接单还车页面，损坏配件view
 */
public class EvehicleReturnBikeReceiveOrderScarpView extends BaseReturnBikePageView implements DamagedScarpView {

    private PartContainerView partContainer;
    /**
     * Created in inflateLayout and null until then, like partContainer and binding.
     */
    private DamagedPartsPresenter scarpController;
    private ReturnBikeBaseBinding binding;

    public EvehicleReturnBikeReceiveOrderScarpView(Context context) {
        super(context);
    }

    public EvehicleReturnBikeReceiveOrderScarpView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(127522);
        // The host must pass its results here so that photos taken or picked for a part reach the
        // presenter.
        scarpController.onActivityResult(requestCode, resultCode, data);
        AppMethodBeat.o(127522);
    }


    @Override
    protected boolean validateForm(boolean needMsg) {
        AppMethodBeat.i(127521);
        boolean flag;
        // A hidden part container counts as valid, so this section never blocks the form while it
        // is not shown.
        if (partContainer.getVisibility() == GONE) {
            flag = true;
        } else {
            flag = scarpController.isAllValid();
        }

        // With needMsg set, the first result is replaced: it is recomputed from whether any part
        // has been filled in rather than from full validity.
        if (needMsg) {
            if (partContainer.getVisibility() == GONE) {
                flag = false;
            } else {
                flag = scarpController.hasFilledParts();
            }
        }
        AppMethodBeat.o(127521);
        return flag;

    }

    @Override
    public List<ReturnBikeDamagedParts> getDamagedParts() {
        AppMethodBeat.i(127524);
        List<ReturnBikeDamagedParts> parts = scarpController.collectDamagedParts();
        AppMethodBeat.o(127524);
        return parts;
    }

    /**
     * 获取逾期费输入框
     */
    @Override
    public FixedCursorBigDecimalEditText getOverDueFee() {
        return binding.overdueFeeLayout.amountInput;
    }


    /**
     * 获取逾期费输入窗格
     */
    @Override
    public ViewGroup getOverdueFeePane() {
        return binding.overdueFeeLayout.container;
    }

    @Override
    protected void inflateLayout() {
        AppMethodBeat.i(127520);
        // Attaches the inflated layout to this view as its parent, so the layout's views become
        // children of this page view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.business_evehicle_return_bike_receive_order_scarp, this, true);
        partContainer = (PartContainerView) findViewById(R.id.business_evehicle_part_container);
        ObservableBoolean observableBoolean = new ObservableBoolean(false);
        // The cast requires this view to be created with a BaseActivity context; any other Context
        // throws ClassCastException here.
        scarpController = new DamagedPartsPresenter((BaseActivity) getContext(), partContainer, findViewById(R.id.business_evehicle_return_bike_add_bad_parts), observableBoolean);
        // Any change to the flag handed to the presenter, in either direction, re-runs show().
        observableBoolean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                AppMethodBeat.i(127519);
                show();
                AppMethodBeat.o(127519);
            }
        });
        AppMethodBeat.o(127520);
    }

    @Override
    public void setImageUploadType(int type) {
        AppMethodBeat.i(127523);
        // The int is passed on unchanged as the presenter's part count.
        scarpController.setPartCount(type);
        AppMethodBeat.o(127523);
    }

    @Override
    public void setScarpViewCallback(ScarpViewCallback callback) {
        AppMethodBeat.i(127525);
        scarpController.setCallback(callback);
        AppMethodBeat.o(127525);
    }

}
