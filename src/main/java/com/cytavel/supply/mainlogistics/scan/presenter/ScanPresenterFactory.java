/*
 * Picks the scan presenter for an action code and builds it from the given context and view.
 */
package com.cytavel.supply.mainlogistics.scan.presenter;

import android.content.Context;

import com.cytavel.supply.mainlogistics.scan.presenter.impl.PutBikeMopedScanPresenterImpl;
import com.cytavel.supply.mainlogistics.scan.presenter.impl.PutBikeScanPresenterImpl;
import com.cytavel.supply.mainlogistics.scan.presenter.impl.PutInUnLoadAddFaultVehiclePresenterImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanPresenterFactory {

    public static ExtendedScanPresenter create(Context context, ExtendedScanPresenter.ExtendedScanView view, int actionCode) {
        AppMethodBeat.i(15619);
        BaseScanQRCodePresenterImpl presenter;
        // Only 10, 11 and 30 are mapped, and each case yields a BaseScanQRCodePresenterImpl
        // subclass that is returned as ExtendedScanPresenter.
        switch (actionCode) {
            case 10:
                presenter = new PutBikeScanPresenterImpl(context, view);
                break;
            case 11:
                presenter = new PutBikeMopedScanPresenterImpl(context, view);
                break;
            case 30:
                presenter = new PutInUnLoadAddFaultVehiclePresenterImpl(context, view);
                break;
            default:
                // The o call is made before the throw so that the i call has a matching o on both
                // exit paths. Any unmapped code fails with IllegalArgumentException.
                AppMethodBeat.o(15619);
                throw new IllegalArgumentException("Action code is not found!!");
        }

        AppMethodBeat.o(15619);
        return presenter;
    }

}
