/*
 * Turns a type code from 1 to 5 into one of five AccessoryCartPresenter implementations, all
 * serving the same AccessoryCartView. The codes select the warehousing, use, material-apply,
 * send-goods and receive flows. Each call builds a new presenter around the caller's context and
 * view, so one view class can drive any of these flows depending on the code it passes.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.factory;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.NewAccessoryPickMaterialApplyPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.NewAccessoryPickReceivePresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.NewAccessoryPickSendGoodsPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.NewAccessoryPickUsePresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.NewAccessoryPickWarehousingPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryCartPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryCartPresenter.AccessoryCartView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NewAccessoryPickPresenterFactory {

    /**
     * Codes run 1 to 5 in the order warehousing, use, material apply, send goods, receive. Any
     * other value, such as 0 or 6, returns null. Every branch, default included, closes the trace
     * with the same id before returning.
     */
    public static AccessoryCartPresenter createNewAccessoryPickPresenter(Context context, AccessoryCartView view, int type) {
        AppMethodBeat.i(85441);
        switch (type) {
            case 1:
                NewAccessoryPickWarehousingPresenterImpl warehousingPresenter = new NewAccessoryPickWarehousingPresenterImpl(context, view);
                AppMethodBeat.o(85441);
                return warehousingPresenter;

            case 2:
                NewAccessoryPickUsePresenterImpl usePresenter = new NewAccessoryPickUsePresenterImpl(context, view);
                AppMethodBeat.o(85441);
                return usePresenter;

            case 3:
                NewAccessoryPickMaterialApplyPresenterImpl applyPresenter = new NewAccessoryPickMaterialApplyPresenterImpl(context, view);
                AppMethodBeat.o(85441);
                return applyPresenter;

            case 4:
                NewAccessoryPickSendGoodsPresenterImpl sendGoodsPresenter = new NewAccessoryPickSendGoodsPresenterImpl(context, view);
                AppMethodBeat.o(85441);
                return sendGoodsPresenter;

            case 5:
                NewAccessoryPickReceivePresenterImpl receivePresenter = new NewAccessoryPickReceivePresenterImpl(context, view);
                AppMethodBeat.o(85441);
                return receivePresenter;

            // Reached for any code outside 1 to 5, for example 0. No presenter is created, and the
            // caller receives null and must guard against it.
            default:
                AppMethodBeat.o(85441);
                return null;
        }
    }
}
