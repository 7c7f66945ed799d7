/*
 * Turns a requested command interface into a concrete command object at runtime, so callers ask
 * with a Class and get back an instance built on shared CommonComponents. getComponent resolves
 * the components through the injected Lazy and passes them to createCommand. createCommand walks
 * an ordered chain of type checks and builds the command in the first branch that matches. Each
 * call builds a fresh command, and nothing is cached here. The httpProvider field must be set by
 * the injector before getComponent runs, but createCommand can be called directly with any
 * components.
 */
package com.cytavel.android.bos.evehicle.core.di.command;

import com.cytavel.android.bos.evehicle.bikesetting.BikeChargeView;
import com.cytavel.android.bos.evehicle.bikesetting.BikeLockView;
import com.cytavel.android.bos.evehicle.bikesetting.BikeSettingView;
import com.cytavel.android.bos.evehicle.business.command.api.bike.BikeInfoQuery;
import com.cytavel.android.bos.evehicle.business.command.api.bike.PositionControl;
import com.cytavel.android.bos.evehicle.business.command.api.bike.ToggleControl;
import com.cytavel.android.bos.evehicle.findbike.FindBikeDataView;
import com.cytavel.android.bos.evehicle.findbike.FindBikeDoneView;
import com.cytavel.android.bos.evehicle.findbike.FindBikeFilterMapView;
import com.cytavel.android.bos.evehicle.findbike.FindBikeFilterView;
import com.cytavel.android.bos.evehicle.findbike.FindBikeInfoView;
import com.cytavel.android.bos.evehicle.findbike.FindBikeListView;
import com.cytavel.android.bos.evehicle.findbike.FindBikeMapView;
import com.cytavel.android.bos.evehicle.findbike.FindBikeRefreshView;
import com.cytavel.android.bos.evehicle.findbike.FindBikeView;
import com.cytavel.android.bos.evehicle.findbike.ParkPointListView;
import com.cytavel.android.bos.evehicle.parkpoint.ParkPointStatusView;
import com.cytavel.android.bos.evehicle.parkpoint.ParkPointView;
import com.cytavel.android.bos.evehicle.map.MapAddressView;
import com.cytavel.android.bos.evehicle.map.MapInfoView;
import com.cytavel.android.bos.evehicle.map.MapMarkerInfoView;
import com.cytavel.android.bos.evehicle.map.MapPositionView;
import com.cytavel.android.bos.evehicle.map.MapZoomRangeView;
import com.cytavel.android.bos.evehicle.map.MapZoomView;
import com.cytavel.android.bos.evehicle.contract.orderdetail.OrderDetailQuery;
import com.cytavel.android.bos.evehicle.command.BikeListOnPointContract;
import com.cytavel.android.bos.evehicle.command.BikeNumQueryCommand;
import com.cytavel.android.bos.evehicle.command.BikePartQueryCommand;
import com.cytavel.android.bos.evehicle.command.EnteringBikeContract;
import com.cytavel.android.bos.evehicle.command.ParkPointMapContract;
import com.cytavel.android.bos.evehicle.command.ParkPointQueryCommand;
import com.cytavel.android.bos.evehicle.command.ParkPointQueryContract;
import com.cytavel.android.bos.evehicle.command.PrincipalInfoQueryCommand;
import com.cytavel.android.bos.evehicle.command.RentBikeLaunchRecordCommand;
import com.cytavel.android.bos.evehicle.command.RentRecordDetailCommand;
import com.cytavel.android.bos.evehicle.command.ValidateBikeRentStatusCommand;
import com.cytavel.android.bos.evehicle.pickup.detail.PickUpDetailView;
import com.cytavel.android.bos.evehicle.bike.lock.BikeLockStatusView;
import com.cytavel.android.bos.evehicle.business.api.command.plate.ChangePlateCommand;
import com.cytavel.android.bos.evehicle.bike.unlock.BikeUnlockStatusView;
import com.cytavel.android.bos.evehicle.bike.unlock.BikeUnlockView;
import com.cytavel.android.bos.evehicle.operationrecord.OperationRecordsDetailView;
import com.cytavel.android.bos.evehicle.operationrecord.OperationRecordsExportView;
import com.cytavel.android.bos.evehicle.operationrecord.OperationRecordsFilterView;
import com.cytavel.android.bos.evehicle.operationrecord.OperationRecordsListView;
import com.cytavel.android.bos.evehicle.operationrecord.OperationRecordsSearchView;
import com.cytavel.android.bos.evehicle.repairorder.contract.RepairOrderPartsPresenter;
import com.cytavel.android.bos.evehicle.storage2.RecipientOrderView;
import com.cytavel.android.bos.evehicle.storage2.StorageListView;
import com.cytavel.android.bos.evehicle.bikedetail.BikeDetailView;
import com.cytavel.android.bos.evehicle.bikedetail.OperateCityView;
import com.cytavel.android.bos.evehicle.bikedetail.UserInfoView;
import com.cytavel.android.bos.evehicle.command.operation.BikeShelvesCommandImpl;
import com.cytavel.android.bos.evehicle.command.operation.ChangeBatteryCommandImpl;
import com.cytavel.android.bos.evehicle.command.operation.GetBatteryBindStatusCommandImpl;
import com.cytavel.android.bos.evehicle.command.operating.CallBikeBellCommandImpl;
import com.cytavel.android.bos.evehicle.command.operating.GetBikeInfoCommandImpl;
import com.cytavel.android.bos.evehicle.command.operating.GetRentStatusCommandImpl;
import com.cytavel.android.bos.evehicle.findbike.command.FindBikeBikeAlertCommand;
import com.cytavel.android.bos.evehicle.findbike.command.FindBikeBikeInfoCommand;
import com.cytavel.android.bos.evehicle.findbike.command.FindBikeByFilterScreenCommand;
import com.cytavel.android.bos.evehicle.findbike.command.FindBikeFilterBikeCommand;
import com.cytavel.android.bos.evehicle.findbike.command.FindBikeInitScreenCommand;
import com.cytavel.android.bos.evehicle.findbike.command.FindBikeLockBikeCommand;
import com.cytavel.android.bos.evehicle.findbike.command.FindBikeMapFilterCommand;
import com.cytavel.android.bos.evehicle.findbike.command.FindBikeParkPointCommand;
import com.cytavel.android.bos.evehicle.findbike.command.FindBikeRefreshLocationCommand;
import com.cytavel.android.bos.evehicle.findbike.command.FindBikeRestartRadioCommand;
import com.cytavel.android.bos.evehicle.frame.command.ChangeFrameCommandImpl;
import com.cytavel.android.bos.evehicle.frame.command.GetFrameStatusCommandImpl;
import com.cytavel.android.bos.evehicle.command.lock.BleCloseLockCommand;
import com.cytavel.android.bos.evehicle.command.lock.BleOpenLockCommand;
import com.cytavel.android.bos.evehicle.command.lock.CloseLockCommand;
import com.cytavel.android.bos.evehicle.command.lock.GetBleCloseLockKeyCommand;
import com.cytavel.android.bos.evehicle.command.lock.GetBleOpenLockKeyCommand;
import com.cytavel.android.bos.evehicle.command.lock.OpenLockCommandImpl;
import com.cytavel.android.bos.evehicle.command.orderdetail.OrderDetailCommand;
import com.cytavel.android.bos.evehicle.command.parkpoint.CancelParkPointCommand;
import com.cytavel.android.bos.evehicle.command.parkpoint.EnteringBikeListCommand;
import com.cytavel.android.bos.evehicle.command.parkpoint.GetParkPointDetailCommand;
import com.cytavel.android.bos.evehicle.command.parkpoint.NearbyParkPointCommandImpl;
import com.cytavel.android.bos.evehicle.command.parkpoint.QueryBikeNumCommandImpl;
import com.cytavel.android.bos.evehicle.command.parkpoint.QueryBikePartCommandImpl;
import com.cytavel.android.bos.evehicle.command.parkpoint.QueryParkPointCommandImpl;
import com.cytavel.android.bos.evehicle.command.parkpoint.QueryPrincipalCommandImpl;
import com.cytavel.android.bos.evehicle.command.parkpoint.RentRecordCommandImpl;
import com.cytavel.android.bos.evehicle.command.parkpoint.RentRecordDetailCommandImpl;
import com.cytavel.android.bos.evehicle.command.parkpoint.ValidateBikeRentStatusCommandImpl;
import com.cytavel.android.bos.evehicle.command.pickup.PickupOrderSubmitCommandImpl;
import com.cytavel.android.bos.evehicle.command.plate.ChangePlateCommandImpl;
import com.cytavel.android.bos.evehicle.command.plate.GetPlateStatusCommandImpl;
import com.cytavel.android.bos.evehicle.command.radio.ChangeRadioCommandImpl;
import com.cytavel.android.bos.evehicle.command.radio.GetRadioStatusCommandImpl;
import com.cytavel.android.bos.evehicle.operationrecord.command.BatteryOperationRecordCommand;
import com.cytavel.android.bos.evehicle.operationrecord.command.FrameOperationRecordCommand;
import com.cytavel.android.bos.evehicle.operationrecord.command.OperationRecordCommand;
import com.cytavel.android.bos.evehicle.operationrecord.command.PlateOperationRecordCommand;
import com.cytavel.android.bos.evehicle.operationrecord.command.RadioOperationRecordCommand;
import com.cytavel.android.bos.evehicle.repairorder.HandleRepairOrderCommand;
import com.cytavel.android.bos.evehicle.recipient.FindAllStorageCommand;
import com.cytavel.android.bos.evehicle.recipient.SubmitRecipientOrderCommand;
import com.cytavel.android.bos.evehicle.command.query.GetBikeDetailCommandImpl;
import com.cytavel.android.bos.evehicle.command.query.GetOperateCityListCommandImpl;
import com.cytavel.android.bos.evehicle.command.query.GetUserInfoCommandImpl;
import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.CallbackApi;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.impl.CallbackApiImpl;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.MakePointCommand;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.PointInfoCommand;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.impl.GetPointApi;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.impl.MakePointCommandImpl;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Implements ComponentProvider, so code that holds only that interface can obtain commands without
 * referring to any implementation class.
 */
public class CommandFactory implements ComponentProvider {
    /**
     * A Lazy, so the CommonComponents are resolved only on the first getComponent call. With the
     * DoubleCheck wrapper that the generated factory installs, later get calls return that same
     * instance. The field stays null if the object is only constructed and never injected, and
     * getComponent then fails with a NullPointerException.
     */
    @Inject
    Lazy<CommonComponents> httpProvider;

    /**
     * Empty injectable constructor. The httpProvider field is filled afterwards by the members
     * injector, not here.
     */
    @Inject
    public CommandFactory() {
    }

    /**
     * Delegates to createCommand with the lazily resolved components. The cast to T is unchecked
     * because of erasure. If the built command does not implement the requested type, a
     * ClassCastException surfaces where the caller uses the result, not inside this method.
     */
    @Override
    public <T extends Task> T getComponent(Class<T> clazz) {
        // Matrix trace enter and exit markers bracket the body. The exit call has to run on every
        // path out, which is why createCommand also calls it before throwing.
        AppMethodBeat.i(121826);
        Task createCommand = createCommand(clazz, this.httpProvider.get());
        AppMethodBeat.o(121826);
        return (T) createCommand;
    }

    // Picks the implementation for the requested command interface
    public <T extends Task> T createCommand(Class<T> clz, CommonComponents commonComponents) {
        // The order of the branches matters. isAssignableFrom is true when clz is the listed type
        // or any supertype of it, so a request for a broad supertype shared by several listed
        // types is answered by the earliest matching branch. Moving a branch can therefore change
        // which command such a request receives. A null clz throws NullPointerException at the
        // first check.
        AppMethodBeat.i(121827);
        // Declared as BaseApiCommand, so every class constructed below must extend it. Each one
        // receives the commonComponents argument, never the field, so a caller can supply its own
        // components.
        BaseApiCommand callbackApiImpl;
        // For example, a request for CallbackApi.class stops here and yields a CallbackApiImpl. A
        // type matching no branch falls through every check to the exception at the end.
        if (clz.isAssignableFrom(CallbackApi.class)) {
            callbackApiImpl = new CallbackApiImpl(commonComponents);
        } else if (clz.isAssignableFrom(BikeInfoQuery.class)) {
            callbackApiImpl = new GetBikeInfoCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(UserInfoView.class)) {
            callbackApiImpl = new GetUserInfoCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(MapAddressView.class)) {
            callbackApiImpl = new OpenLockCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(MapPositionView.class)) {
            callbackApiImpl = new CloseLockCommand(commonComponents);
        } else if (clz.isAssignableFrom(PositionControl.class)) {
            callbackApiImpl = new CallBikeBellCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(MapMarkerInfoView.class)) {
            callbackApiImpl = new GetBleOpenLockKeyCommand(commonComponents);
        } else if (clz.isAssignableFrom(MapInfoView.class)) {
            callbackApiImpl = new GetBleCloseLockKeyCommand(commonComponents);
        } else if (clz.isAssignableFrom(MapZoomRangeView.class)) {
            callbackApiImpl = new BleOpenLockCommand(commonComponents);
        } else if (clz.isAssignableFrom(MapZoomView.class)) {
            callbackApiImpl = new BleCloseLockCommand(commonComponents);
        } else if (clz.isAssignableFrom(BikeChargeView.class)) {
            callbackApiImpl = new GetBatteryBindStatusCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(BikeLockView.class)) {
            callbackApiImpl = new ChangeBatteryCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(BikeSettingView.class)) {
            callbackApiImpl = new BikeShelvesCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(BikeUnlockStatusView.class)) {
            callbackApiImpl = new GetRadioStatusCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(BikeUnlockView.class)) {
            callbackApiImpl = new ChangeRadioCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(BikeLockStatusView.class)) {
            callbackApiImpl = new GetPlateStatusCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(ChangePlateCommand.class)) {
            callbackApiImpl = new ChangePlateCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(ParkPointStatusView.class)) {
            callbackApiImpl = new GetFrameStatusCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(ParkPointView.class)) {
            callbackApiImpl = new ChangeFrameCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(OperationRecordsDetailView.class)) {
            callbackApiImpl = new OperationRecordCommand(commonComponents);
        } else if (clz.isAssignableFrom(OperationRecordsFilterView.class)) {
            callbackApiImpl = new BatteryOperationRecordCommand(commonComponents);
        } else if (clz.isAssignableFrom(OperationRecordsSearchView.class)) {
            callbackApiImpl = new RadioOperationRecordCommand(commonComponents);
        } else if (clz.isAssignableFrom(OperationRecordsListView.class)) {
            callbackApiImpl = new PlateOperationRecordCommand(commonComponents);
        } else if (clz.isAssignableFrom(OperationRecordsExportView.class)) {
            callbackApiImpl = new FrameOperationRecordCommand(commonComponents);
        } else if (clz.isAssignableFrom(MakePointCommand.class)) {
            callbackApiImpl = new MakePointCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(BikeNumQueryCommand.class)) {
            callbackApiImpl = new QueryBikeNumCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(BikePartQueryCommand.class)) {
            callbackApiImpl = new QueryBikePartCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(EnteringBikeContract.class)) {
            callbackApiImpl = new EnteringBikeListCommand(commonComponents);
        } else if (clz.isAssignableFrom(ValidateBikeRentStatusCommand.class)) {
            callbackApiImpl = new ValidateBikeRentStatusCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(BikeListOnPointContract.class)) {
            callbackApiImpl = new CancelParkPointCommand(commonComponents);
        } else if (clz.isAssignableFrom(RentRecordDetailCommand.class)) {
            callbackApiImpl = new RentRecordDetailCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(RentBikeLaunchRecordCommand.class)) {
            callbackApiImpl = new RentRecordCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(PrincipalInfoQueryCommand.class)) {
            callbackApiImpl = new QueryPrincipalCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(StorageListView.class)) {
            callbackApiImpl = new FindAllStorageCommand(commonComponents);
        } else if (clz.isAssignableFrom(ParkPointQueryContract.class)) {
            callbackApiImpl = new NearbyParkPointCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(ParkPointQueryCommand.class)) {
            callbackApiImpl = new QueryParkPointCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(OperateCityView.class)) {
            callbackApiImpl = new GetOperateCityListCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(ToggleControl.class)) {
            callbackApiImpl = new GetRentStatusCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(FindBikeListView.class)) {
            callbackApiImpl = new FindBikeInitScreenCommand(commonComponents);
        } else if (clz.isAssignableFrom(FindBikeDataView.class)) {
            callbackApiImpl = new FindBikeByFilterScreenCommand(commonComponents);
        } else if (clz.isAssignableFrom(FindBikeRefreshView.class)) {
            callbackApiImpl = new FindBikeRefreshLocationCommand(commonComponents);
        } else if (clz.isAssignableFrom(FindBikeInfoView.class)) {
            callbackApiImpl = new FindBikeBikeInfoCommand(commonComponents);
        } else if (clz.isAssignableFrom(FindBikeFilterMapView.class)) {
            callbackApiImpl = new FindBikeMapFilterCommand(commonComponents);
        } else if (clz.isAssignableFrom(BikeDetailView.class)) {
            callbackApiImpl = new GetBikeDetailCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(ParkPointMapContract.class)) {
            callbackApiImpl = new GetParkPointDetailCommand(commonComponents);
        } else if (clz.isAssignableFrom(FindBikeInfoView.class)) {
            callbackApiImpl = new FindBikeBikeInfoCommand(commonComponents);
        } else if (clz.isAssignableFrom(ParkPointListView.class)) {
            callbackApiImpl = new FindBikeParkPointCommand(commonComponents);
        } else if (clz.isAssignableFrom(FindBikeFilterView.class)) {
            callbackApiImpl = new FindBikeFilterBikeCommand(commonComponents);
        } else if (clz.isAssignableFrom(FindBikeMapView.class)) {
            callbackApiImpl = new FindBikeLockBikeCommand(commonComponents);
        } else if (clz.isAssignableFrom(FindBikeDoneView.class)) {
            callbackApiImpl = new FindBikeRestartRadioCommand(commonComponents);
        } else if (clz.isAssignableFrom(OrderDetailQuery.class)) {
            callbackApiImpl = new OrderDetailCommand(commonComponents);
        } else if (clz.isAssignableFrom(PickUpDetailView.class)) {
            callbackApiImpl = new PickupOrderSubmitCommandImpl(commonComponents);
        } else if (clz.isAssignableFrom(RecipientOrderView.class)) {
            callbackApiImpl = new SubmitRecipientOrderCommand(commonComponents);
        } else if (clz.isAssignableFrom(RepairOrderPartsPresenter.class)) {
            callbackApiImpl = new HandleRepairOrderCommand(commonComponents);
        } else if (clz.isAssignableFrom(PointInfoCommand.class)) {
            callbackApiImpl = new GetPointApi(commonComponents);
        } else if (clz.isAssignableFrom(FindBikeView.class)) {
            callbackApiImpl = new FindBikeBikeAlertCommand(commonComponents);
        } else {
            IllegalStateException illegalStateException = new IllegalStateException("Not found command with clz " + clz.getName());
            // The exit marker is recorded before the throw so that the enter marker at the top is
            // still paired when this path leaves by exception.
            AppMethodBeat.o(121827);
            throw illegalStateException;
        }
        // This is the single exit shared by every successful branch. The return cast is unchecked,
        // as in getComponent.
        AppMethodBeat.o(121827);
        return (T) callbackApiImpl;
    }
}
