/*
 * Returns a new BikePartsListPresenter for a parts list screen, choosing between a search-fragment
 * presenter and a tool-fragment presenter by integer code. Unlike most factories in this package,
 * the codes here start at 0.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.factory;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.AccessorySearchFragmentPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.AccessorySearchToolFragmentPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.BikePartsListPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.BikePartsListPresenter.BikePartsListView;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * @Desc 配件搜索presenter 工厂类
 */

public class AccessorySearchPresenterFactory {

    /**
     * Code 0 builds the plain search-fragment presenter and 1 builds the tool variant. Any other
     * code, including 2, returns null after closing the trace. A caller that counts from 1
     * therefore gets the tool presenter for 1 and null for 2.
     */
    public static BikePartsListPresenter createAccessorySearchPresenter(Context context, BikePartsListView bikePartsListView, int type) {
        AppMethodBeat.i(85439);
        switch (type) {
            case 0:
                AccessorySearchFragmentPresenterImpl fragmentPresenter = new AccessorySearchFragmentPresenterImpl(context, bikePartsListView);
                AppMethodBeat.o(85439);
                return fragmentPresenter;
            case 1:
                AccessorySearchToolFragmentPresenterImpl toolFragmentPresenter = new AccessorySearchToolFragmentPresenterImpl(context, bikePartsListView);
                AppMethodBeat.o(85439);
                return toolFragmentPresenter;
            default:
                AppMethodBeat.o(85439);
                return null;
        }

    }
}
