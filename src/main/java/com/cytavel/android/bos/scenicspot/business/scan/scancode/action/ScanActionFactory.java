/*
 * Maps a numeric action code to the scan presenter that should handle scanning, so one entry point
 * can give the scan screen different behaviour. The caller passes its context, its UI and the
 * code, and gets back the presenter typed as ScanView. Codes 19 and 24 both build the battery-lock
 * presenter. Any code other than 8, 10, 19, 24 or 25 throws.
 */
package com.cytavel.android.bos.scenicspot.business.scan.scancode.action;

import android.content.Context;

import com.cytavel.android.bos.scenicspot.business.batterylock.presenter.ScanOpenBatteryLockPresenterImpl;
import com.cytavel.android.bos.scenicspot.business.bikelock.presenter.ElectricBikeLockPresenter;
import com.cytavel.android.bos.scenicspot.business.bikelock.presenter.ForceCloseLockPresenter;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.presenter.BaseScanPresenter;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.presenter.ScanView;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.presenter.electricbike.ElectricBikeScanPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanActionFactory {

    /**
     * Each presenter is built around the view passed in, so the returned object drives that UI.
     * AppMethodBeat.i and o bracket the method as trace markers, and o is also called before the
     * throw so every exit is closed.
     */
    public static ScanView create(Context context, ScanView.ScanViewUi view, int actionCode) {
        AppMethodBeat.i(3127);
        BaseScanPresenter presenter;
        switch (actionCode) {
            case 8:
                presenter = new ForceCloseLockPresenter(context, view);
                break;
            case 10:
                presenter = new ElectricBikeScanPresenter(context, view);
                break;
            case 19:
                presenter = new ScanOpenBatteryLockPresenterImpl(context, view);
                break;
            case 24:
                presenter = new ScanOpenBatteryLockPresenterImpl(context, view);
                break;
            case 25:
                presenter = new ElectricBikeLockPresenter(context, view);
                break;
            default:
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Action code is not found!!");
                AppMethodBeat.o(3127);
                throw illegalArgumentException;
        }
        AppMethodBeat.o(3127);
        return presenter;
    }
}
