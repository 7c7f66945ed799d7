/*
 * Picks the code-entry presenter for an action code. Codes 3, 4, 5 and 6 give
 * BikeInputCodePresenter, ForceCloseLockPresenter, MasterPileInputPresenter and
 * ChildPileInputPresenter, each built with the same context and view.
 */
package com.cytavel.android.bos.moped.business.inputcode.factory;

import android.content.Context;

import com.cytavel.android.bos.moped.business.forcecloselock.presenter.impl.ForceCloseLockPresenter;
import com.cytavel.android.bos.moped.business.inputcode.contract.InputCodeContract;
import com.cytavel.android.bos.moped.business.inputcode.presenter.BikeInputCodePresenter;
import com.cytavel.android.bos.moped.business.polebike.business.opencloselock.presenter.impl.ChildPileInputPresenter;
import com.cytavel.android.bos.moped.business.polebike.business.opencloselock.presenter.impl.MasterPileInputPresenter;

public class PresenterFactory {
    public static InputCodeContract createPresenter(Context context, InputCodeContract.InputCodeView view, int actionCode) {
        switch (actionCode) {
            case 3:
                return new BikeInputCodePresenter(context,view);
            case 4:
                return new ForceCloseLockPresenter(context, view);
            case 5:
                return new MasterPileInputPresenter(context, view);
            case 6:
                return new ChildPileInputPresenter(context, view);
        }
        // Any other code, zero and negatives included, falls out of the switch and throws, so
        // callers must pass a value from 3 to 6.
        throw new IllegalArgumentException("Action code is not found!!");
    }
}
