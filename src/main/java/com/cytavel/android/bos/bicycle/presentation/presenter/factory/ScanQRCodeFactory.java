/*
 * Maps an integer action code to a new scan presenter built from the given context and
 * LockModeContract.LockModeView, so a caller picks the scan flow by number. The single static
 * method switches on the code, constructs one of 42 presenter types, each assignable to
 * BaseScanQRCodePresenterImpl, and returns it typed as LockModeContract. No state is kept between
 * calls, so each call yields a fresh instance. Unknown codes raise IllegalArgumentException.
 * Matrix AppMethodBeat entry and exit marks bracket the method on both the returning path and the
 * throwing path.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.factory;

import android.content.Context;

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.changeqr.ReserveQRScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.multiscanqrcode.DeprecatedMultiScanQRCodePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.multiscanqrcode.StockInMultiScanQRCodePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.multiscanqrcode.StockOutMultiScanQRCodePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.AddBikeFrameInfoScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.AddManualLabelScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.ApplyScrapBikePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.BaseScanQRCodePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.BikeLockUnboundScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.BikeQualityCheckScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.BikeRefurbishScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.BrokenBikeScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.ChangeCodeScenicScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.ChangeLockFiveScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.CloseLockScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.DepositoryMaintianScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.DepositoryMaintianScrapPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.GetBikeNoScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.LockedLocaReUploadPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.LogisticsNumberScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.MaintainDetectionScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.MaintenanceChangeQrCodeScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.NewGoodsPickScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.NewMarkRecyclingScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.NoCodeBikeChangeLockScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.OpenLockForProduceScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.OpenLockMaintScanNewPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.OpenLockMaintScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.OrderCheckScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.PickupAccessoryScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.PutBikeScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.PutInUnLoadAddFaultVehiclePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.RebootBikeScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.RecyclingScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.RiskControlPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.ScanBikeFrameNumberPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.SchedulingBikeScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.SingleBikeScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.SitePutBikeScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.SubmitQualifiedScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.SwitchPowerModelScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.WarehouseSmartPartScanBadProductPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.WarehouseSmartPartScanPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanQRCodeFactory {

	/**
	 * The accepted codes are 1 to 3, 7, 8, 10, 11, 13 to 18, 20 to 22, 26, 27, 29, 30, 35, 36 and
	 * 38 to 57. Every other value goes to the default branch and throws. Both arguments are passed
	 * unchanged to whichever constructor is chosen.
	 */
	public static LockModeContract createPresenter(Context context, LockModeContract.LockModeView lockModeView, int actionCode) {
		// Opens the trace for this method; each return or throw below first calls AppMethodBeat.o
		// with the same id, so this entry always gets a matching exit.
		AppMethodBeat.i(89281);
		// The variable is held as the base type rather than LockModeContract, so every case must
		// build something assignable to BaseScanQRCodePresenterImpl. A class that only implemented
		// LockModeContract would not compile here. The value is widened to LockModeContract at the
		// return.
		BaseScanQRCodePresenterImpl presenter;
		// The case labels are not in numeric order (7 comes before 2, and 15 before 11). A switch
		// dispatches by value, so reordering the labels changes nothing, and a repeated label is a
		// compile error, which keeps each code mapped to exactly one presenter.
		switch (actionCode) {
			// Code 1 is the lowest accepted value; 0 and negative codes reach the default branch.
			case 1:
				presenter = new OpenLockForProduceScanPresenterImpl(context, lockModeView);
				break;
			case 7:
				presenter = new OpenLockMaintScanPresenterImpl(context, lockModeView);
				break;
			case 2:
				presenter = new CloseLockScanPresenterImpl(context, lockModeView);
				break;
			case 3:
				presenter = new SubmitQualifiedScanPresenterImpl(context, lockModeView);
				break;
			// Codes 4, 5, 6 and 9 have no label here, so they throw from the default branch.
			case 8:
				presenter = new SingleBikeScanPresenterImpl(context, lockModeView);
				break;
			case 10:
				presenter = new PutBikeScanPresenterImpl(context, lockModeView);
				break;
			// Code 12 has no label and throws; code 11 is handled further down, after 15.
			case 13:
				presenter = new RecyclingScanPresenterImpl(context, lockModeView);
				break;
			case 15:
				presenter = new NewMarkRecyclingScanPresenterImpl(context, lockModeView);
				break;
			case 11:
				presenter = new SchedulingBikeScanPresenterImpl(context, lockModeView);
				break;
			case 17:
				presenter = new SitePutBikeScanPresenterImpl(context, lockModeView);
				break;
			// Code 19 is unlabelled and throws; the next accepted value is 20.
			case 18:
				presenter = new RiskControlPresenterImpl(context, lockModeView);
				break;
			case 16:
				presenter = new MaintenanceChangeQrCodeScanPresenterImpl(context, lockModeView);
				break;
			case 14:
				presenter = new OrderCheckScanPresenterImpl(context, lockModeView);
				break;
			// Codes 20 to 22 build presenters from the multiscanqrcode package rather than
			// scancode. They still go into the base-typed variable, so they must be assignable to
			// BaseScanQRCodePresenterImpl like the rest.
			case 20:
				presenter = new StockInMultiScanQRCodePresenterImpl(context, lockModeView);
				break;
			case 21:
				presenter = new StockOutMultiScanQRCodePresenterImpl(context, lockModeView);
				break;
			case 22:
				presenter = new DeprecatedMultiScanQRCodePresenterImpl(context, lockModeView);
				break;
			// Codes 23, 24 and 25 have no label, so they throw.
			case 26:
				presenter = new RebootBikeScanPresenterImpl(context, lockModeView);
				break;
			case 27:
				presenter = new LockedLocaReUploadPresenterImpl(context, lockModeView);
				break;
			// Code 28 is skipped and throws.
			case 29:
				presenter = new DepositoryMaintianScanPresenterImpl(context, lockModeView);
				break;
			case 30:
				presenter = new PutInUnLoadAddFaultVehiclePresenterImpl(context, lockModeView);
				break;
			// Codes 31 to 34 are unlabelled and reach the default branch.
			case 35:
				presenter = new AddManualLabelScanPresenterImpl(context, lockModeView);
				break;
			case 36:
				presenter = new ApplyScrapBikePresenterImpl(context, lockModeView);
				break;
			// This is the one presenter taken from the changeqr package, and code 37 just before
			// it is unlabelled and throws. From 38 onward the accepted codes run without a gap up
			// to 57.
			case 38:
				presenter = new ReserveQRScanPresenterImpl(context, lockModeView);
				break;
			case 39:
				presenter = new PickupAccessoryScanPresenterImpl(context, lockModeView);
				break;
			case 40:
				presenter = new BrokenBikeScanPresenterImpl(context, lockModeView);
				break;
			case 41:
				presenter = new NoCodeBikeChangeLockScanPresenterImpl(context, lockModeView);
				break;
			case 42:
				presenter = new ChangeLockFiveScanPresenterImpl(context, lockModeView);
				break;
			case 43:
				presenter = new NewGoodsPickScanPresenterImpl(context, lockModeView);
				break;
			case 44:
				presenter = new WarehouseSmartPartScanPresenterImpl(context, lockModeView);
				break;
			case 45:
				presenter = new DepositoryMaintianScrapPresenterImpl(context, lockModeView);
				break;
			case 46:
				presenter = new WarehouseSmartPartScanBadProductPresenterImpl(context, lockModeView);
				break;
			case 47:
				presenter = new AddBikeFrameInfoScanPresenterImpl(context, lockModeView);
				break;
			case 48:
				presenter = new OpenLockMaintScanNewPresenterImpl(context, lockModeView);
				break;
			case 49:
				presenter = new MaintainDetectionScanPresenterImpl(context, lockModeView);
				break;
			case 50:
				presenter = new LogisticsNumberScanPresenterImpl(context, lockModeView);
				break;
			case 51:
				presenter = new BikeLockUnboundScanPresenterImpl(context, lockModeView);
				break;
			case 52:
				presenter = new SwitchPowerModelScanPresenterImpl(context, lockModeView);
				break;
			case 53:
				presenter = new ScanBikeFrameNumberPresenterImpl(context, lockModeView);
				break;
			case 54:
				presenter = new BikeRefurbishScanPresenterImpl(context, lockModeView);
				break;
			case 55:
				presenter = new BikeQualityCheckScanPresenterImpl(context, lockModeView);
				break;
			case 56:
				presenter = new GetBikeNoScanPresenterImpl(context, lockModeView);
				break;
			// Code 57 is the highest accepted value; anything larger throws.
			case 57:
				presenter = new ChangeCodeScenicScanPresenterImpl(context, lockModeView);
				break;
			default:
				// Reached for any code without a label. The message is fixed text and does not
				// include the rejected actionCode.
				IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Action code is not found!!");
				// Closes the trace before throwing; without this call, the entry marked at the top
				// would have no matching exit on this path.
				AppMethodBeat.o(89281);
				throw illegalArgumentException;
		}

		// The exit mark for the normal path, using the same id as the entry mark.
		AppMethodBeat.o(89281);
		// Widens the base-typed presenter to LockModeContract; every case uses new, so the caller
		// never receives a shared instance.
		return presenter;
	}
}
