/*
 * Builds one of two accessory-detail presenters, chosen by an integer type code and bound to the
 * caller's context and view. Every call constructs a new instance, and nothing is cached between
 * calls.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.factory;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.AccessoryDetailModifyPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.AccessoryDetailPickPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryEditPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryEditPresenter.AccessoryEditView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AccessoryDetailPresenterFactory {

    /**
     * Type 1 gives the pick presenter and type 2 the modify presenter. Any other value returns
     * null, so callers must check the result before using it.
     */
    public static AccessoryEditPresenter createAccessoryDetailPresenter(Context context, AccessoryEditView view, int type) {
        // Each return path calls AppMethodBeat.o with this same id, so the method trace sees a
        // matched enter and exit. Any new branch must do the same.
        AppMethodBeat.i(85437);
        switch (type) {
            case 1:
                AccessoryEditPresenter accessoryDetailPickPresenterImpl = new AccessoryDetailPickPresenterImpl(context, view);
                AppMethodBeat.o(85437);
                return accessoryDetailPickPresenterImpl;
            case 2:
                AccessoryEditPresenter accessoryDetailModifyPresenterImpl = new AccessoryDetailModifyPresenterImpl(context, view);
                AppMethodBeat.o(85437);
                return accessoryDetailModifyPresenterImpl;
            default:
                AppMethodBeat.o(85437);
                return null;
        }
    }
}
