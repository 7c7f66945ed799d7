/*
 * Builds the lock-action presenter that matches a scan request code, passing the same context and
 * view to each one. Codes 3 and 4 share one presenter type, codes 2, 6, 7 and 8 each get their
 * own, and any other code throws IllegalArgumentException. Every exit path closes the
 * AppMethodBeat mark opened on entry, so each entry mark is paired with an exit mark under the
 * same id.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.factory;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.impl.ScanOpenBatteryLockPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter.LockActionContract;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.recycle.CheckBikeCodePresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.recycle.ElectricBikeMarkScanPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.recycle.ElectricBikeMarkScanPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.recycle.EliminateZeroVoltagePresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PresenterFactory {
    /**
     * Returns a new instance on every call and caches nothing, so two calls with the same code
     * give two independent presenters. Example: requestCode 4 falls through to case 3 and yields a
     * ScanOpenBatteryLockPresenterImpl.
     */
    public static LockActionContract createPresenter(Context context, LockActionContract.LockActionView lockActionView, int requestCode) {
        AppMethodBeat.i(107220);
        switch (requestCode) {
            case 3:
            case 4:
                ScanOpenBatteryLockPresenterImpl scanOpenBatteryLockPresenterImpl = new ScanOpenBatteryLockPresenterImpl(context, lockActionView);
                AppMethodBeat.o(107220);
                return scanOpenBatteryLockPresenterImpl;
            case 2:
                CheckBikeCodePresenter checkBikeCodePresenter = new CheckBikeCodePresenter(context, lockActionView);
                AppMethodBeat.o(107220);
                return checkBikeCodePresenter;
            // Placing default among the cases does not change how cases match. It runs only when
            // requestCode is none of 2, 3, 4, 6, 7 or 8, for example 1 or 5.
            default:
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Action code is not found!!");
                // The exit mark is recorded before the throw, so the exception path still closes
                // the mark opened at the top.
                AppMethodBeat.o(107220);
                throw illegalArgumentException;
            case 6:
                ElectricBikeMarkScanPresenter electricBikeMarkScanPresenter = new ElectricBikeMarkScanPresenter(context, lockActionView);
                AppMethodBeat.o(107220);
                return electricBikeMarkScanPresenter;
            case 7:
                EliminateZeroVoltagePresenter eliminateZeroVoltagePresenter = new EliminateZeroVoltagePresenter(context, lockActionView);
                AppMethodBeat.o(107220);
                return eliminateZeroVoltagePresenter;
            // Codes 6 and 8 build different classes, ElectricBikeMarkScanPresenter and
            // ElectricBikeMarkScanPresenterImpl.
            case 8:
                ElectricBikeMarkScanPresenterImpl electricBikeMarkScanPresenter2 = new ElectricBikeMarkScanPresenterImpl(context, lockActionView);
                AppMethodBeat.o(107220);
                return electricBikeMarkScanPresenter2;
        }
    }
}
