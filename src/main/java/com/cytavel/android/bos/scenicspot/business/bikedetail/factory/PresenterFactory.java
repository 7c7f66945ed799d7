/*
 * Builds the presenter for the bike detail screen from an action code. Code 1 gives a plain
 * BikeDetailPresenter, code 2 gives a BikeUpdatePresenter that adds a software update action, and
 * any other code throws IllegalArgumentException.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.factory;

import android.content.Context;

import com.cytavel.android.bos.scenicspot.business.bikedetail.presenter.BikeDetailPresenter;
import com.cytavel.android.bos.scenicspot.business.bikedetail.presenter.BikeUpdatePresenter;
import com.cytavel.android.bos.scenicspot.business.bikedetail.presenter.inter.IBikeDetailPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PresenterFactory {
    /**
     * Context, bike number and view go unchanged to the presenter's constructor. The Matrix trace
     * id 1745 is closed with AppMethodBeat.o on every exit, including just before the throw, so
     * entry and exit stay paired.
     */
    public static IBikeDetailPresenter createPresenter(Context context, String str, IBikeDetailPresenter.BikeDetailView bikeDetailView, int i) {
        AppMethodBeat.i(1745);
        BikeDetailPresenter bikeDetailPresenter;
        switch (i) {
            case 1:
                bikeDetailPresenter = new BikeDetailPresenter(context, str, bikeDetailView);
                AppMethodBeat.o(1745);
                return bikeDetailPresenter;
            case 2:
                // BikeUpdatePresenter extends BikeDetailPresenter, so the one local variable typed
                // as the base class can hold either result.
                bikeDetailPresenter = new BikeUpdatePresenter(context, str, bikeDetailView);
                AppMethodBeat.o(1745);
                return bikeDetailPresenter;
            default:
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Action code is not found!!");
                AppMethodBeat.o(1745);
                throw illegalArgumentException;
        }
    }
}
