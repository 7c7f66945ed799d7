/*
 * Decides how an accessory list is submitted by building either an edit presenter or a post
 * presenter for an AddMaterialApplyView. The type code is read only at creation, so switching mode
 * means calling the factory again and binding a new presenter to the view.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.factory;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.AccessorySubmitEditPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.AccessorySubmitPostPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AddMaterialApplyPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AddMaterialApplyPresenter.AddMaterialApplyView;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * @Desc 配件列表提交Presenter工厂类
 */

public class AccessorySubmitPresenterFactory {

    /**
     * Type 1 maps to the edit presenter and type 2 to the post presenter. Every other value
     * returns null, which the caller has to handle before calling presenter methods.
     */
    public static AddMaterialApplyPresenter createAccessorySubmitPresenter(Context context, AddMaterialApplyView view, int type) {
        AppMethodBeat.i(85440);
        switch (type) {
            case 1:
                AddMaterialApplyPresenter accessorySubmitEditPresenterImpl = new AccessorySubmitEditPresenterImpl(context, view);
                AppMethodBeat.o(85440);
                return accessorySubmitEditPresenterImpl;

            case 2:
                AddMaterialApplyPresenter accessorySubmitPostPresenterImpl = new AccessorySubmitPostPresenterImpl(context, view);
                AppMethodBeat.o(85440);
                return accessorySubmitPostPresenterImpl;

            default:
                AppMethodBeat.o(85440);
                return null;
        }
    }
}
