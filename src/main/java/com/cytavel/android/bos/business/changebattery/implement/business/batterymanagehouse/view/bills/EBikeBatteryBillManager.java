/*
 * Maps a numeric delivery type to the form view shown for a battery store bill, and tells whether
 * a type is supported for creation. getView compares the type against NewDeliveryType codes in a
 * fixed if/else chain. Each branch calls a private factory that builds a new view on the activity.
 * All but the input-free view are then filled from the presenter and the bill detail through
 * initData. Codes matched by no branch fall back to the common view, and isCreateEnable tests the
 * same thirteen codes that getView branches on, so the two lists have to be changed together.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills;

import android.support.v4.app.FragmentActivity;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.in.EBikeBatteryStoreBillJYInnerView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.out.EBikeBatteryStoreBillBFOutView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.out.EBikeBatteryStoreBillCommonOutView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.out.EBikeBatteryStoreBillDSOutView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.out.EBikeBatteryStoreBillGZCOutView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.out.EBikeBatteryStoreBillJYOutView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.out.EBikeBatteryStoreBillLYOutView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.out.EBikeBatteryStoreBillTransfersOutView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.out.EBikeBatteryStoreBillWBOutView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.presenter.NewBatteryStoreOutPresenterImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Holds no fields, so each call to getView builds a new view instance and nothing is cached or
 * shared between calls.
 */
public class EBikeBatteryBillManager {
    private IStoreBillView getCommonView(FragmentActivity activity, NewBatteryStoreOutPresenterImpl batteryStorePresenter, StoreBatteryDetail batteryDetailBean) {
        // AppMethodBeat.i and AppMethodBeat.o from Tencent Matrix bracket each method for trace
        // timing. Every i in this class is paired with an o carrying the same id before the
        // return, and any new return path must keep that pairing.
        AppMethodBeat.i(104175);
        // The activity serves as the Context for the view, and initData runs right after
        // construction, so the fields already show the bill detail when the view is returned.
        EBikeBatteryStoreBillCommonOutView view = new EBikeBatteryStoreBillCommonOutView(activity);
        view.initData(batteryStorePresenter, batteryDetailBean);
        AppMethodBeat.o(104175);
        return view;
    }

    /**
     * 电池调拨出库
     */
    private IStoreBillView getTransfersView(FragmentActivity activity, NewBatteryStoreOutPresenterImpl batteryStorePresenter, StoreBatteryDetail batteryDetailBean) {
        AppMethodBeat.i(104176);
        // Uses the same build-then-initData order as the common view; only the concrete view class
        // differs.
        EBikeBatteryStoreBillTransfersOutView view = new EBikeBatteryStoreBillTransfersOutView(activity);
        view.initData(batteryStorePresenter, batteryDetailBean);
        AppMethodBeat.o(104176);
        return view;
    }

    /**
     * 无额外输入项的界面
     */
    private IStoreBillView getEmptyView(FragmentActivity activity) {
        AppMethodBeat.i(104177);
        // Unlike the other factories this one never calls initData, so no presenter or bill detail
        // reaches the view and values already on the detail are not shown.
        EBikeBatteryStoreBillDSOutView view = new EBikeBatteryStoreBillDSOutView(activity);
        AppMethodBeat.o(104177);
        return view;
    }

    /**
     * 电池维保出库
     */
    private IStoreBillView getWBView(FragmentActivity activity, NewBatteryStoreOutPresenterImpl batteryStorePresenter, StoreBatteryDetail batteryDetailBean) {
        AppMethodBeat.i(104178);
        // The view is built with the activity and filled from the presenter and detail before it
        // is returned, as in the other factories.
        EBikeBatteryStoreBillWBOutView view = new EBikeBatteryStoreBillWBOutView(activity);
        view.initData(batteryStorePresenter, batteryDetailBean);
        AppMethodBeat.o(104178);
        return view;
    }

    /**
     * 电池借用出库
     */
    private IStoreBillView getJYView(FragmentActivity activity, NewBatteryStoreOutPresenterImpl batteryStorePresenter, StoreBatteryDetail batteryDetailBean) {
        AppMethodBeat.i(104179);
        EBikeBatteryStoreBillJYOutView view = new EBikeBatteryStoreBillJYOutView(activity);
        view.initData(batteryStorePresenter, batteryDetailBean);
        AppMethodBeat.o(104179);
        return view;
    }

    private IStoreBillView getLYView(FragmentActivity activity, NewBatteryStoreOutPresenterImpl batteryStorePresenter, StoreBatteryDetail batteryDetailBean) {
        AppMethodBeat.i(104180);
        EBikeBatteryStoreBillLYOutView view = new EBikeBatteryStoreBillLYOutView(activity);
        view.initData(batteryStorePresenter, batteryDetailBean);
        AppMethodBeat.o(104180);
        return view;
    }

    private IStoreBillView getGZCView(FragmentActivity activity, NewBatteryStoreOutPresenterImpl batteryStorePresenter, StoreBatteryDetail batteryDetailBean) {
        AppMethodBeat.i(104181);
        EBikeBatteryStoreBillGZCOutView view = new EBikeBatteryStoreBillGZCOutView(activity);
        view.initData(batteryStorePresenter, batteryDetailBean);
        AppMethodBeat.o(104181);
        return view;
    }

    private IStoreBillView getBFView(FragmentActivity activity, NewBatteryStoreOutPresenterImpl batteryStorePresenter, StoreBatteryDetail batteryDetailBean) {
        AppMethodBeat.i(104182);
        EBikeBatteryStoreBillBFOutView view = new EBikeBatteryStoreBillBFOutView(activity);
        view.initData(batteryStorePresenter, batteryDetailBean);
        AppMethodBeat.o(104182);
        return view;
    }

    /**
     * 电池借用归还入库界面
     */
    private IStoreBillView getJYGHInnerView(FragmentActivity activity, NewBatteryStoreOutPresenterImpl batteryStorePresenter, StoreBatteryDetail batteryDetailBean) {
        AppMethodBeat.i(104183);
        // Builds the only inner-bill view class in this chain; its initData copies the detail's
        // lead user name into its input field.
        EBikeBatteryStoreBillJYInnerView view = new EBikeBatteryStoreBillJYInnerView(activity);
        view.initData(batteryStorePresenter, batteryDetailBean);
        AppMethodBeat.o(104183);
        return view;
    }

/**
 * 按单据类型提供对应的单据界面
 */
public IStoreBillView getView(FragmentActivity activity, NewBatteryStoreOutPresenterImpl batteryFormStorePresenter, int deliveryType, StoreBatteryDetail batteryDetailBean) {
    // Branches are tested top to bottom on int codes, so if two NewDeliveryType constants returned
    // the same code, the earlier branch would win.
    AppMethodBeat.i(104174);
    IStoreBillView view;

    // ISSUE_OUT and RECYCLE_OUT get the common view, which is the same view the final else uses
    // for unmatched codes.
    if (deliveryType == NewDeliveryType.BATTERY_ISSUE_OUT.getDeliveryType()
            || deliveryType == NewDeliveryType.BATTERY_RECYCLE_OUT.getDeliveryType()) {
        view = getCommonView(activity, batteryFormStorePresenter, batteryDetailBean);
    }
    //电池-调拨出库
    else if (deliveryType == NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryType()) {
        view = getTransfersView(activity, batteryFormStorePresenter, batteryDetailBean);
    }
    else if (deliveryType == NewDeliveryType.BATTERY_DS_OUT.getDeliveryType()) {
        // DS_OUT, BLP_OUT and BLP_INNER all map to the input-free view, so the presenter and
        // detail passed in are ignored for these three types.
        view = getEmptyView(activity);
    }
    //电池-维保出库
    else if (deliveryType == NewDeliveryType.BATTERY_WB_OUT.getDeliveryType()) {
        view = getWBView(activity, batteryFormStorePresenter, batteryDetailBean);
    }
    //电池-借用出库
    else if (deliveryType == NewDeliveryType.BATTERY_JY_OUT.getDeliveryType()) {
        view = getJYView(activity, batteryFormStorePresenter, batteryDetailBean);
    }
    else if (deliveryType == NewDeliveryType.BATTERY_BLP_OUT.getDeliveryType()) {
        view = getEmptyView(activity);
    }
    else if (deliveryType == NewDeliveryType.BATTERY_LY_OUT.getDeliveryType()) {
        view = getLYView(activity, batteryFormStorePresenter, batteryDetailBean);
    }
    else if (deliveryType == NewDeliveryType.BATTERY_GZC_OUT.getDeliveryType()) {
        view = getGZCView(activity, batteryFormStorePresenter, batteryDetailBean);
    }
    else if (deliveryType == NewDeliveryType.BATTERY_BF_OUT.getDeliveryType()) {
        view = getBFView(activity, batteryFormStorePresenter, batteryDetailBean);
    }
    else if (deliveryType == NewDeliveryType.BATTERY_CG_INNER.getDeliveryType()) {
        view = getWBView(activity, batteryFormStorePresenter, batteryDetailBean);
    }
    else if (deliveryType == NewDeliveryType.BATTERY_BLP_INNER.getDeliveryType()) {
        view = getEmptyView(activity);
    }
    //电池-借用归还入库
    else if (deliveryType == NewDeliveryType.BATTERY_JYGH_INNER.getDeliveryType()) {
        view = getJYGHInnerView(activity, batteryFormStorePresenter, batteryDetailBean);
    }
    else {
        // Any code not listed above still gets a common view rather than null, so getView never
        // returns null. This includes every code for which isCreateEnable returns false.
        view = getCommonView(activity, batteryFormStorePresenter, batteryDetailBean);
    }
    AppMethodBeat.o(104174);
    return view;
}

/**
 * Returns true for exactly the thirteen codes that have their own branch in getView. It is static
 * because it reads only NewDeliveryType and needs no instance. Example: a code matched by none of
 * these gives false, while getView would still return the common view for that code.
 */
public static boolean isCreateEnable(int deliveryType) {
    AppMethodBeat.i(104184);
    // Short-circuit OR stops at the first matching code; the order of the terms does not change
    // the result.
    boolean result = deliveryType == NewDeliveryType.BATTERY_ISSUE_OUT.getDeliveryType()
            || deliveryType == NewDeliveryType.BATTERY_RECYCLE_OUT.getDeliveryType()
            || deliveryType == NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryType()
            || deliveryType == NewDeliveryType.BATTERY_DS_OUT.getDeliveryType()
            || deliveryType == NewDeliveryType.BATTERY_BLP_OUT.getDeliveryType()
            || deliveryType == NewDeliveryType.BATTERY_WB_OUT.getDeliveryType()
            || deliveryType == NewDeliveryType.BATTERY_JY_OUT.getDeliveryType()
            || deliveryType == NewDeliveryType.BATTERY_LY_OUT.getDeliveryType()
            || deliveryType == NewDeliveryType.BATTERY_BF_OUT.getDeliveryType()
            || deliveryType == NewDeliveryType.BATTERY_GZC_OUT.getDeliveryType()
            || deliveryType == NewDeliveryType.BATTERY_BLP_INNER.getDeliveryType()
            || deliveryType == NewDeliveryType.BATTERY_CG_INNER.getDeliveryType()
            || deliveryType == NewDeliveryType.BATTERY_JYGH_INNER.getDeliveryType();
    AppMethodBeat.o(104184);
    return result;
}
}
