/*
 * Chooses the BikeDetailView implementation for a bike from an action code. BikeDetailPresenter
 * and BikeUpdatePresenter are each built with the same context, bike number and callback. Any
 * other code raises IllegalArgumentException instead of returning null.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.factory;

import android.content.Context;

import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.BikeDetailView;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.impl.BikeDetailPresenter;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.impl.BikeUpdatePresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PresenterFactory {

    public static BikeDetailView createPresenter(Context context, String bikeNo,
                                                 BikeDetailView.BikeDetailCallback bikeDetailView, int actionCode) {
        // AppMethodBeat.i and AppMethodBeat.o bracket the method with the same id, 42178. Every
        // exit, including the throw, calls o first so that the pair stays matched.
        AppMethodBeat.i(42178);
        BikeDetailView bikeDetailPresenter;
        // action code 1 selects the detail presenter, 2 the update presenter
        switch (actionCode) {
            case 1:
                bikeDetailPresenter = new BikeDetailPresenter(context, bikeNo, bikeDetailView);
                AppMethodBeat.o(42178);
                return bikeDetailPresenter;
            case 2:
                bikeDetailPresenter = new BikeUpdatePresenter(context, bikeNo, bikeDetailView);
                AppMethodBeat.o(42178);
                return bikeDetailPresenter;
            default:
                // For example, actionCode 0 or 3 lands here: the exception is created, o is
                // recorded, and then the exception is thrown, so no presenter reaches the caller.
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Action code is not found!!");
                AppMethodBeat.o(42178);
                throw illegalArgumentException;
        }
    }
}
