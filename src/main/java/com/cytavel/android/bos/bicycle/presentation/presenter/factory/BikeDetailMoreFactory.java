/*
 * Picks which BikeDetailView implementation to construct from an action code, and gives each one
 * the same context, bike number and callback. The single static method keeps no state. It brackets
 * its work with AppMethodBeat entry and exit marks that share one id.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.factory;

import android.content.Context;

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail.BikeDetailMorePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail.BikeDetailMoreRemoveBikeImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail.BikeDetailMoreUpdateSoftwareImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.BikeDetailView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeDetailMoreFactory {

    /**
     * Only codes 1, 2 and 3 are accepted, and each builds a new presenter returned as
     * BikeDetailView. Any other value, including 0 or a negative, throws IllegalArgumentException.
     */
    public static BikeDetailView createPresenter(Context context, String bikeNo, BikeDetailView.BikeDetailCallback callback, int actionCode) {
        AppMethodBeat.i(89278);
        BikeDetailView presenter;
        switch (actionCode) {
            case 1:
                presenter = new BikeDetailMorePresenterImpl(context, bikeNo, callback);
                break;
            case 2:
                presenter = new BikeDetailMoreUpdateSoftwareImpl(context, bikeNo, callback);
                break;
            case 3:
                presenter = new BikeDetailMoreRemoveBikeImpl(context, bikeNo, callback);
                break;
            default:
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Action code is not found!!");
                // The exit mark is written before the throw so that the entry mark has a matching
                // exit on the failing path too.
                AppMethodBeat.o(89278);
                throw illegalArgumentException;
        }

        AppMethodBeat.o(89278);
        return presenter;
    }
}
