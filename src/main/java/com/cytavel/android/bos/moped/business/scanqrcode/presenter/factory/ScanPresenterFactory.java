/*
 * Maps an integer action code to a newly built scan presenter, passing the same context and view
 * updater to each one and returning it through the ScanQRCodeView interface. The codes are sparse:
 * codes 19 and 24 share one presenter, and any code not listed, for example 4, 9 or 35, raises
 * IllegalArgumentException. AppMethodBeat trace calls bracket the switch and are closed on both
 * the return path and the throw path, so a trace entry is never left open. No instance is cached,
 * so each call yields a fresh presenter.
 */
package com.cytavel.android.bos.moped.business.scanqrcode.presenter.factory;

import android.content.Context;

import com.cytavel.android.bos.moped.business.batterylock.history.ScanOpenBatteryLockPresenter;
import com.cytavel.android.bos.moped.business.bikelock.openclose.ElectricBikeOpenCloseLockPresenter;
import com.cytavel.android.bos.moped.business.electricbikemark.presenter.SubmitRecyclePresenter;
import com.cytavel.android.bos.moped.business.electricbikemark.presenter.ElectricBikeMarkScanPresenterImpl;
import com.cytavel.android.bos.moped.business.electricbikemark.presenter.EliminateZeroVoltagePresenter;
import com.cytavel.android.bos.moped.business.presentation.presenter.schedule.ScanSchedulePresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BikeNoScanPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.AntennaChangePresenter;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.RepairScanPresenter;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.ScanApplyScrapPresenter;
import com.cytavel.android.bos.moped.presentation.batchoperation2.BatchDeprecatedPresenter;
import com.cytavel.android.bos.moped.presentation.batchoperation2.BikeHealthCheckPresenter;
import com.cytavel.android.bos.moped.presentation.batchoperation2.StockInPresenter;
import com.cytavel.android.bos.moped.presentation.batchoperation2.StockOutPresenter;
import com.cytavel.android.bos.moped.presentation.scanqrcode.AddPositionScanPresenter;
import com.cytavel.android.bos.moped.presentation.scanqrcode.ChildPilePresenter;
import com.cytavel.android.bos.moped.presentation.scanqrcode.CloseLockScanPresenter;
import com.cytavel.android.bos.moped.presentation.scanqrcode.ForceCloseScanPresenter;
import com.cytavel.android.bos.moped.presentation.scanqrcode.MaintainChangeQrCodePresenter;
import com.cytavel.android.bos.moped.presentation.scanqrcode.MotherPilePresenter;
import com.cytavel.android.bos.moped.presentation.scanqrcode.MultiScanPresenter;
import com.cytavel.android.bos.moped.presentation.scanqrcode.OpenLockBikeScanPresenter;
import com.cytavel.android.bos.moped.presentation.scanqrcode.OpenLockMaintScanPresenter;
import com.cytavel.android.bos.moped.presentation.scanqrcode.PutBikeScanPresenter;
import com.cytavel.android.bos.moped.presentation.scanqrcode.SubmitQualifiedPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanPresenterFactory {

    /**
     * 根据操作码创建对应的扫码presenter，未知操作码抛出IllegalArgumentException
     */
    public static ScanQRCodeView createPresenter(Context paramContext, ScanQRCodeView.ScanQRCodeViewUpdater paramScanQRCodeViewUpdater, int paramInt) {
        AppMethodBeat.i(46314);
        // Declared as BikeNoScanPresenter, so every class built below must be a subtype of it, and
        // that type is what is returned as a ScanQRCodeView.
        BikeNoScanPresenter localBikeNoScanPresenter;
        switch (paramInt) {
            // Each case builds its presenter and breaks out of the switch; no case falls through
            // into the next except the pair 19 and 24.
            case 1:
                localBikeNoScanPresenter = new OpenLockBikeScanPresenter(paramContext, paramScanQRCodeViewUpdater);
                break;
            case 2:
                localBikeNoScanPresenter = new CloseLockScanPresenter(paramContext, paramScanQRCodeViewUpdater);
                break;
            case 3:
                localBikeNoScanPresenter = new SubmitQualifiedPresenter(paramContext, paramScanQRCodeViewUpdater);
                break;
            case 7:
                localBikeNoScanPresenter = new OpenLockMaintScanPresenter(paramContext, paramScanQRCodeViewUpdater);
                break;
            case 8:
                localBikeNoScanPresenter = new ForceCloseScanPresenter(paramContext, paramScanQRCodeViewUpdater);
                break;
            case 10:
                localBikeNoScanPresenter = new PutBikeScanPresenter(paramContext, paramScanQRCodeViewUpdater);
                break;
            case 16:
                localBikeNoScanPresenter = new MaintainChangeQrCodePresenter(paramContext, paramScanQRCodeViewUpdater);
                break;
            case 18:
                localBikeNoScanPresenter = new AddPositionScanPresenter(paramContext, paramScanQRCodeViewUpdater);
                break;
            // Codes 19 and 24 fall through to the same presenter class, so callers cannot tell
            // them apart from the result.
            case 19:
            case 24:
                localBikeNoScanPresenter = new ScanOpenBatteryLockPresenter(paramContext, paramScanQRCodeViewUpdater);
                break;
            case 20:
                localBikeNoScanPresenter = new StockInPresenter(paramContext, paramScanQRCodeViewUpdater);
                break;
            case 21:
                localBikeNoScanPresenter = new StockOutPresenter(paramContext, paramScanQRCodeViewUpdater);
                break;
            case 22:
                localBikeNoScanPresenter = new BatchDeprecatedPresenter(paramContext, paramScanQRCodeViewUpdater);
                break;
            case 23:
                localBikeNoScanPresenter = new MultiScanPresenter(paramContext, paramScanQRCodeViewUpdater);
                break;
            case 25:
                localBikeNoScanPresenter = new ElectricBikeOpenCloseLockPresenter(paramContext, paramScanQRCodeViewUpdater);
                break;
            // The numbers jump from 25 to 31 and from 34 to 37; any code in those gaps goes to the
            // default branch and throws.
            case 31:
                localBikeNoScanPresenter = new ScanSchedulePresenter(paramContext, paramScanQRCodeViewUpdater);
                break;
            case 32:
                localBikeNoScanPresenter = new ElectricBikeMarkScanPresenterImpl(paramContext, paramScanQRCodeViewUpdater);
                break;
            case 33:
                localBikeNoScanPresenter = new SubmitRecyclePresenter(paramContext, paramScanQRCodeViewUpdater);
                break;
            case 34:
                localBikeNoScanPresenter = new EliminateZeroVoltagePresenter(paramContext, paramScanQRCodeViewUpdater);
                break;
            case 37:
                localBikeNoScanPresenter = new RepairScanPresenter(paramContext, paramScanQRCodeViewUpdater);
                break;
            case 38:
                localBikeNoScanPresenter = new AntennaChangePresenter(paramContext, paramScanQRCodeViewUpdater);
                break;
            case 39:
                localBikeNoScanPresenter = new ScanApplyScrapPresenter(paramContext, paramScanQRCodeViewUpdater);
                break;
            case 40:
                localBikeNoScanPresenter = new BikeHealthCheckPresenter(paramContext, paramScanQRCodeViewUpdater);
                break;
            case 41:
                localBikeNoScanPresenter = new MotherPilePresenter(paramContext, paramScanQRCodeViewUpdater);
                break;
            case 42:
                localBikeNoScanPresenter = new ChildPilePresenter(paramContext, paramScanQRCodeViewUpdater);
                break;
            // AppMethodBeat.o runs before the throw so the trace opened at entry is closed on this
            // path as well; the exception message does not include the rejected code.
            default: {
                IllegalArgumentException exception = new IllegalArgumentException("Action code is not found!!");
                AppMethodBeat.o(46314);
                throw exception;
            }
        }
        // Reached only after a case has assigned the presenter, so the returned value is never
        // null.
        AppMethodBeat.o(46314);
        return localBikeNoScanPresenter;
    }
}
