/*
 * Picks the presenter for a bike detail screen from an action code. Code 1 gives a
 * BikeDetailPresenter for the plain detail view. Code 2 gives a SoftwareUpdatePresenter, which
 * reuses the same detail loading and adds a firmware update action. Both are built from the same
 * context, bike number and view and are returned as BikeDetailView. Any other code throws
 * IllegalArgumentException.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.factory;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.BikeDetailView;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter.BikeDetailPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter.SoftwareUpdatePresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeDetailPresenterFactory {

    public static BikeDetailView createPresenter(Context context,
                                                 String bikeNo,
                                                 BikeDetailView.DeviceDetailView view,
                                                 int actionCode) {
        AppMethodBeat.i(104907);
        switch (actionCode) {
            case 1:
                BikeDetailPresenter presenter = new BikeDetailPresenter(context, bikeNo, view);
                AppMethodBeat.o(104907);
                return presenter;

            case 2:
                SoftwareUpdatePresenter presenter1 = new SoftwareUpdatePresenter(context, bikeNo, view);
                AppMethodBeat.o(104907);
                return presenter1;

            // The trace exit mark is recorded before the throw, so the enter and exit marks stay
            // paired on the error path as they do on the two return paths.
            default:
                IllegalArgumentException exception = new IllegalArgumentException("Action code is not found!!");
                AppMethodBeat.o(104907);
                throw exception;
        }
    }
}
