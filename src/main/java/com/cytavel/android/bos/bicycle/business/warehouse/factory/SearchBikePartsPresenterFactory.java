/*
 * Creates an AccessorySelectPresenter for a bike parts search view and picks the implementation by
 * what the search serves: check, income or goods pick. Each call returns a new object bound to the
 * passed context and view, so separate screens never share presenter state through this factory.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.factory;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.SearchBikePartsPresenterForCheckImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.SearchBikePartsPresenterForGoodsPickImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.SearchBikePartsPresenterForIncomeImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessorySelectPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessorySelectPresenter.AccessorySelectView;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * @Desc 配件Presenter工厂类
 */

public class SearchBikePartsPresenterFactory {

    /**
     * Type 1 builds the check presenter, type 2 the income presenter and type 3 the goods-pick
     * presenter. Any other value, such as 0, skips construction and returns null, so callers must
     * guard against a missing presenter.
     */
    public static AccessorySelectPresenter createSearchBikePartsPresenter(Context context, AccessorySelectView view, int type) {
        AppMethodBeat.i(85443);
        switch (type) {
            case 1:
                AccessorySelectPresenter accessorySelectPresenterForCheckImpl = new SearchBikePartsPresenterForCheckImpl(context, view);
                AppMethodBeat.o(85443);
                return accessorySelectPresenterForCheckImpl;

            case 2:
                AccessorySelectPresenter searchBikePartsPresenterForIncomeImpl = new SearchBikePartsPresenterForIncomeImpl(context, view);
                AppMethodBeat.o(85443);
                return searchBikePartsPresenterForIncomeImpl;

            case 3:
                AccessorySelectPresenter searchBikePartsPresenterForGoodsPickImpl = new SearchBikePartsPresenterForGoodsPickImpl(context, view);
                AppMethodBeat.o(85443);
                return searchBikePartsPresenterForGoodsPickImpl;

            // The trace exit still runs here, so the entry recorded at the top of the method is
            // closed on every path.
            default:
                AppMethodBeat.o(85443);
                return null;
        }
    }
}
