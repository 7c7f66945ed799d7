/*
 * Builds the presenter for an accessory pick fragment from a type code that starts at 0, and
 * passes an isInstall value through to the presenters that take it. The result is typed as
 * AccessoryGotoPresenter, so the caller can use the three concrete presenters interchangeably.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.factory;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.NewAccessoryPickFragmentPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.NewAccessoryPickOnlySmartFragmentPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.NewAccessoryPickToolFragmentPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryGotoPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryGotoPresenter.AccessoryGotoView;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 新配件领取Fragment
 */

public class NewAccessoryPickFragmentPresenterFactory {

    /**
     * Type 0 gives the standard pick presenter and type 1 the tool presenter; both receive
     * isInstall. Type 2 gives the only-smart presenter, whose constructor takes no isInstall, so
     * that argument has no effect for that type. Any other type returns null, for example 3. When
     * adding a type, also decide whether it needs isInstall.
     */
    public static AccessoryGotoPresenter createNewAccessoryPickFragmentPresenter(Context context, AccessoryGotoView accessorySearchView, int isInstall, int type) {
        AppMethodBeat.i(85442);
        switch (type) {
            case 0:
                NewAccessoryPickFragmentPresenterImpl pickFragmentPresenter = new NewAccessoryPickFragmentPresenterImpl(context, accessorySearchView, isInstall);
                AppMethodBeat.o(85442);
                return pickFragmentPresenter;
            case 1:
                NewAccessoryPickToolFragmentPresenterImpl toolPresenter = new NewAccessoryPickToolFragmentPresenterImpl(context, accessorySearchView, isInstall);
                AppMethodBeat.o(85442);
                return toolPresenter;
            case 2:
                NewAccessoryPickOnlySmartFragmentPresenterImpl onlySmartFragmentPresenter = new NewAccessoryPickOnlySmartFragmentPresenterImpl(context, accessorySearchView);
                AppMethodBeat.o(85442);
                return onlySmartFragmentPresenter;
            default:
                AppMethodBeat.o(85442);
                return null;
        }
    }
}
