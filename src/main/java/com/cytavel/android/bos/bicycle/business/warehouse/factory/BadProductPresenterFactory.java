/*
 * Produces the presenter for a bad-product detail view: either a signing presenter or a view-only
 * detail presenter. Each one is built fresh around the context and view that are passed in.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.factory;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.BadProductSignPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.BadProductViewDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.BadProductDetailPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.BadProductDetailPresenter.BadProductDetailView;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * @Desc 毁损有单入库Presenter工厂类
 */

public class BadProductPresenterFactory {

    /**
     * Type 1 builds the sign presenter and type 2 the view-detail presenter. Other codes return
     * null without creating anything. The trace exit call also runs on that path, so enter and
     * exit stay balanced.
     */
    public static BadProductDetailPresenter createBadProductPresenter(Context context, BadProductDetailView view, int type) {
        AppMethodBeat.i(85444);
        switch (type) {
            case 1:
                BadProductDetailPresenter badProductSignPresenterImpl = new BadProductSignPresenterImpl(context, view);
                AppMethodBeat.o(85444);
                return badProductSignPresenterImpl;

            case 2:
                BadProductDetailPresenter badProductViewDetailPresenterImpl = new BadProductViewDetailPresenterImpl(context, view);
                AppMethodBeat.o(85444);
                return badProductViewDetailPresenterImpl;

            default:
                AppMethodBeat.o(85444);
                return null;
        }
    }
}
