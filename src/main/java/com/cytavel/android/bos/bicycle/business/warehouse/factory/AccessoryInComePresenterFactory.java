/*
 * Chooses the presenter behind an accessory search view from an integer type code and returns a
 * new instance bound to the given context and view. Both concrete types are returned as
 * AccessorySearchPresenter, so callers see only that interface and can swap modes by changing the
 * code.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.factory;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.AccessoryDetailPickNewPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.AccessoryInComeAddPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessorySearchPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessorySearchPresenter.AccessorySearchView;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * @Desc 配件入库Presenter工厂类
 */
public class AccessoryInComePresenterFactory {

    /**
     * Type 1 yields the add presenter and type 2 the new pick-detail presenter. Codes such as 0 or
     * 3 fall to default and return null, which the caller must handle.
     */
    public static AccessorySearchPresenter createAccessoryInComePresenter(Context context, AccessorySearchView view, int type) {
        AppMethodBeat.i(85438);
        switch (type) {
            case 1:
                AccessorySearchPresenter accessoryInComeAddPresenterImpl = new AccessoryInComeAddPresenterImpl(context, view);
                AppMethodBeat.o(85438);
                return accessoryInComeAddPresenterImpl;

            case 2:
                AccessorySearchPresenter accessoryDetailPickNewPresenterImpl = new AccessoryDetailPickNewPresenterImpl(context, view);
                AppMethodBeat.o(85438);
                return accessoryDetailPickNewPresenterImpl;

            default:
                AppMethodBeat.o(85438);
                return null;
        }
    }
}
