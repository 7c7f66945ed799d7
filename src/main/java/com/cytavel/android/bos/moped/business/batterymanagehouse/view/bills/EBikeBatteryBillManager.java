/*
 * Picks and builds the bill form shown for a battery delivery type, and tells callers whether a
 * type can open the create page at all. getView compares the int delivery type against the
 * NewDeliveryType constants in turn and hands off to one private builder per view class. Each
 * builder constructs the view on the activity and, except the DS builder, passes it the presenter
 * and battery detail through initData before returning it. isCreateEnable is static and tests the
 * same thirteen types that getView names explicitly. No state is kept between calls.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills;

import android.support.v4.app.FragmentActivity;

import com.cytavel.android.bos.moped.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.in.EBikeBatteryStoreBillJYInnerView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.out.EBikeBatteryStoreBillBFOutView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.out.EBikeBatteryStoreBillCommonOutView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.out.EBikeBatteryStoreBillDSOutView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.out.EBikeBatteryStoreBillGZCOutView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.out.EBikeBatteryStoreBillJYOutView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.out.EBikeBatteryStoreBillLYOutView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.out.EBikeBatteryStoreBillTransfersOutView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.out.EBikeBatteryStoreBillWBOutView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.newbatterystore.presenter.NewBatteryStoreOutPresenterImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Holds no fields, so one instance can serve any number of getView calls.
 */
public class EBikeBatteryBillManager {

    /**
     * Returns a newly built, already initialised form for deliverType, creating a fresh view on
     * each call. Branches are tested top to bottom, so if two constants ever shared the same int,
     * the earlier branch would win.
     */
    public IStoreBillView getView(FragmentActivity activity, NewBatteryStoreOutPresenterImpl presenter, int deliverType, StoreBatteryDetail storeBatteryDetail) {
        AppMethodBeat.i(41340);
        IStoreBillView view = null;
        // The issue and recycle outbound types both get the common form, the same one the final
        // else uses.
        if (deliverType == NewDeliveryType.BATTERY_ISSUE_OUT.getDeliveryType()) {
            view = getCommonView(activity, presenter, storeBatteryDetail);
        }else if (deliverType == NewDeliveryType.BATTERY_RECYCLE_OUT.getDeliveryType()) {
            view = getCommonView(activity, presenter, storeBatteryDetail);
        }else if (deliverType == NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryType()) {
            view = getTransfersView(activity, presenter, storeBatteryDetail);
        }else if (deliverType == NewDeliveryType.BATTERY_DS_OUT.getDeliveryType()) {
            // DS outbound, BLP outbound and BLP inner all get the DS view through getEmptyView,
            // which skips initData, so those forms receive neither presenter nor battery detail.
            view = getEmptyView(activity);
        }else if (deliverType == NewDeliveryType.BATTERY_WB_OUT.getDeliveryType()) {
            view = getWBView(activity, presenter, storeBatteryDetail);
        }else if (deliverType == NewDeliveryType.BATTERY_JY_OUT.getDeliveryType()) {
            view = getJYView(activity, presenter, storeBatteryDetail);
        }else if (deliverType == NewDeliveryType.BATTERY_BLP_OUT.getDeliveryType()) {
            view = getEmptyView(activity);
        }else if (deliverType == NewDeliveryType.BATTERY_LY_OUT.getDeliveryType()) {
            view = getLYView(activity, presenter, storeBatteryDetail);
        }else if (deliverType == NewDeliveryType.BATTERY_GZC_OUT.getDeliveryType()) {
            view = getGZCView(activity, presenter, storeBatteryDetail);
        }else if (deliverType == NewDeliveryType.BATTERY_BF_OUT.getDeliveryType()) {
            view = getBFView(activity, presenter, storeBatteryDetail);
        }else if (deliverType == NewDeliveryType.BATTERY_CG_INNER.getDeliveryType()) {
            // CG inner reuses the WB outbound form, so both types share its fields and checks.
            view = getWBView(activity, presenter, storeBatteryDetail);
        }else if (deliverType == NewDeliveryType.BATTERY_BLP_INNER.getDeliveryType()) {
            view = getEmptyView(activity);
        }else if (deliverType == NewDeliveryType.BATTERY_JYGH_INNER.getDeliveryType()) {
            view = getJYGHInnerView(activity, presenter, storeBatteryDetail);
        }else {
            view = getCommonView(activity, presenter, storeBatteryDetail);
        }
        AppMethodBeat.o(41340);
        return view;
    }

    /**
     * Builds the WB form and fills it from presenter and detail; getView uses it for both WB
     * outbound and CG inner.
     */
    private IStoreBillView getWBView(FragmentActivity activity, NewBatteryStoreOutPresenterImpl presenter, StoreBatteryDetail storeBatteryDetail) {
        AppMethodBeat.i(41344);
        IStoreBillView view = new EBikeBatteryStoreBillWBOutView(activity);
        view.initData(presenter, storeBatteryDetail);
        AppMethodBeat.o(41344);
        return view;
    }

    /**
     * Builds the common form; getView uses it for issue, recycle and every unmatched type.
     */
    private IStoreBillView getCommonView(FragmentActivity activity, NewBatteryStoreOutPresenterImpl presenter, StoreBatteryDetail storeBatteryDetail) {
        AppMethodBeat.i(41341);
        IStoreBillView view = new EBikeBatteryStoreBillCommonOutView(activity);
        view.initData(presenter, storeBatteryDetail);
        AppMethodBeat.o(41341);
        return view;
    }

    /**
     * The only builder that takes no presenter or detail: the DS view is returned without
     * initData, so its contents are whatever its constructor sets up.
     */
    private IStoreBillView getEmptyView(FragmentActivity activity) {
        AppMethodBeat.i(41343);
        IStoreBillView view = new EBikeBatteryStoreBillDSOutView(activity);
        AppMethodBeat.o(41343);
        return view;
    }

    /**
     * Builds the transfers outbound form and fills it from presenter and detail.
     */
    private IStoreBillView getTransfersView(FragmentActivity activity, NewBatteryStoreOutPresenterImpl presenter, StoreBatteryDetail storeBatteryDetail) {
        AppMethodBeat.i(41342);
        IStoreBillView view = new EBikeBatteryStoreBillTransfersOutView(activity);
        view.initData(presenter, storeBatteryDetail);
        AppMethodBeat.o(41342);
        return view;
    }

    /**
     * Builds the JY outbound form; the JYGH inner type uses a different class from the bills.in
     * package.
     */
    private IStoreBillView getJYView(FragmentActivity activity, NewBatteryStoreOutPresenterImpl presenter, StoreBatteryDetail storeBatteryDetail) {
        AppMethodBeat.i(41345);
        IStoreBillView view = new EBikeBatteryStoreBillJYOutView(activity);
        view.initData(presenter, storeBatteryDetail);
        AppMethodBeat.o(41345);
        return view;
    }

    private IStoreBillView getLYView(FragmentActivity activity, NewBatteryStoreOutPresenterImpl presenter, StoreBatteryDetail storeBatteryDetail) {
        AppMethodBeat.i(41346);
        IStoreBillView view = new EBikeBatteryStoreBillLYOutView(activity);
        view.initData(presenter, storeBatteryDetail);
        AppMethodBeat.o(41346);
        return view;
    }

    private IStoreBillView getGZCView(FragmentActivity activity, NewBatteryStoreOutPresenterImpl presenter, StoreBatteryDetail storeBatteryDetail) {
        AppMethodBeat.i(41347);
        IStoreBillView view = new EBikeBatteryStoreBillGZCOutView(activity);
        view.initData(presenter, storeBatteryDetail);
        AppMethodBeat.o(41347);
        return view;
    }

    private IStoreBillView getBFView(FragmentActivity activity, NewBatteryStoreOutPresenterImpl presenter, StoreBatteryDetail storeBatteryDetail) {
        AppMethodBeat.i(41348);
        IStoreBillView view = new EBikeBatteryStoreBillBFOutView(activity);
        view.initData(presenter, storeBatteryDetail);
        AppMethodBeat.o(41348);
        return view;
    }

    /**
     * The only builder returning a view from the bills.in package, used for the JYGH inner type.
     */
    private IStoreBillView getJYGHInnerView(FragmentActivity activity, NewBatteryStoreOutPresenterImpl presenter, StoreBatteryDetail storeBatteryDetail) {
        AppMethodBeat.i(41349);
        IStoreBillView view = new EBikeBatteryStoreBillJYInnerView(activity);
        view.initData(presenter, storeBatteryDetail);
        AppMethodBeat.o(41349);
        return view;
    }

    /**
     * Returns true only for the thirteen delivery types that getView handles by name. For example,
     * ISSUE_OUT gives true, while an int matching no listed constant gives false, even though
     * getView would still build the common form for it. This list and getView's branches must
     * change together when a type is added.
     */
    public static boolean isCreateEnable(int deliverType) {
        AppMethodBeat.i(41350);
        boolean showPage = deliverType == NewDeliveryType.BATTERY_ISSUE_OUT.getDeliveryType()
                || deliverType == NewDeliveryType.BATTERY_RECYCLE_OUT.getDeliveryType()
                ||deliverType == NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryType()
                ||deliverType == NewDeliveryType.BATTERY_DS_OUT.getDeliveryType()
                ||deliverType == NewDeliveryType.BATTERY_BLP_OUT.getDeliveryType()
                ||deliverType == NewDeliveryType.BATTERY_WB_OUT.getDeliveryType()
                ||deliverType == NewDeliveryType.BATTERY_JY_OUT.getDeliveryType()
                ||deliverType == NewDeliveryType.BATTERY_LY_OUT.getDeliveryType()
                ||deliverType == NewDeliveryType.BATTERY_BF_OUT.getDeliveryType()
                ||deliverType == NewDeliveryType.BATTERY_GZC_OUT.getDeliveryType()
                ||deliverType == NewDeliveryType.BATTERY_BLP_INNER.getDeliveryType()
                ||deliverType == NewDeliveryType.BATTERY_CG_INNER.getDeliveryType()
                ||deliverType == NewDeliveryType.BATTERY_JYGH_INNER.getDeliveryType();
        AppMethodBeat.o(41350);
        return  showPage;
    }

}
