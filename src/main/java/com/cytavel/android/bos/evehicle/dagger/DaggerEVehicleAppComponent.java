package com.cytavel.android.bos.evehicle.dagger;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.cytavel.android.bos.evehicle.command.OrderListFilterCommandFactory;
import com.cytavel.android.bos.evehicle.dagger.module.listing.BusinessOrderListSearchActivityModule;
import com.cytavel.android.bos.evehicle.dagger.module.parkpoint.returnbike.ReturnBikeResultActivityModule;
import com.cytavel.android.bos.evehicle.dagger.module.receiveorder.ReceiveBikeOrderDetailModule;
import com.cytavel.android.bos.evehicle.dagger.module.taskorder.delivery.DeliveryScanModule;
import com.cytavel.android.bos.evehicle.delivery.command.DeliveryOrderCancelCommand;
import com.cytavel.android.bos.evehicle.delivery.command.DeliveryOrderCompleteCommand;
import com.cytavel.android.bos.evehicle.delivery.command.DeliveryOrderListCommand;
import com.cytavel.android.bos.evehicle.receiveorder.command.ReceiveBikeDetailCommandFactory;
import com.cytavel.android.bos.evehicle.repository.delivery.BikeDeliveryInfoRepositoryFactory;
import com.cytavel.android.bos.evehicle.repository.delivery.DeliveryOrderRepositoryFactory;
import com.cytavel.android.bos.evehicle.repository.order.ReceiveBikeDetailRepositoryFactory;
import com.cytavel.android.bos.evehicle.repository.parkpoint.returnbike.ReturnBikeResultRepositoryFactory;
import com.cytavel.android.bos.evehicle.repository.storage.BusinessOrderListFilterRepositoryFactory;
import com.cytavel.android.bos.evehicle.ui.order.BusinessEvehicleOrderListSearchActivity;
import com.cytavel.android.bos.evehicle.ui.order.viewmodel.EVehicleOrderSearchViewModel;
import com.cytavel.android.bos.evehicle.ui.order.viewmodel.EVehicleOrderSearchViewModelFactory;
import com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.EVehicleParkPointReturnBikeResultActivity;
import com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.viewmodel.EVehicleParkPointReturnBikeResultViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.viewmodel.EVehicleParkPointReturnBikeResultViewModelFactory;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.ReceiveBikeOrderDetailViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.ReceiveBikeOrderDetailViewModelFactory;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.DeliveryTaskDeliveryScanActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel.DeliveryTaskScanViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel.DeliveryTaskScanViewModelFactory;
import com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder.EvehicleReceiveBikeOrderDetailActivity;
import com.cytavel.android.bos.evehicle.dagger.module.c.storage.LiveDataNetClientFactory;
import com.cytavel.android.bos.evehicle.dagger.module.storage.EvehicleCityStorageBikeListActivityModule;
import com.cytavel.android.bos.evehicle.dagger.module.storage.EvehicleCityStorageBikeListFragmentModule;
import com.cytavel.android.bos.evehicle.dagger.module.store.EvehicleCityStoreBikeListActivityModule;
import com.cytavel.android.bos.evehicle.dagger.module.store.EvehicleCityStoreMainActivityModule;
import com.cytavel.android.bos.evehicle.dagger.module.store.EvehicleCityStoreMangerOptionActivityModule;
import com.cytavel.android.bos.evehicle.dagger.module.store.EvehicleCityStoreScanActivityModule;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseDataBindingFragmentMembersInjector;
import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;
import com.cytavel.android.bos.evehicle.repository.storage.StorageRepositoryFactory;
import com.cytavel.android.bos.evehicle.repository.y.StoreRepository;
import com.cytavel.android.bos.evehicle.repository.y.StoreRepositoryFactory;
import com.cytavel.android.bos.evehicle.storage2.CheckStorageBikeNoCommand;
import com.cytavel.android.bos.evehicle.storage2.FindStorageBikeCountCommand;
import com.cytavel.android.bos.evehicle.storage2.OutPutStorageCommand;
import com.cytavel.android.bos.evehicle.storage2.PutInStorageCommand;
import com.cytavel.android.bos.evehicle.store.command.CheckStoreBikeNoInCommand;
import com.cytavel.android.bos.evehicle.store.command.CheckStoreBikeNoReceiveInCommand;
import com.cytavel.android.bos.evehicle.store.command.CheckStoreBikePutInCommand;
import com.cytavel.android.bos.evehicle.store.command.FindAllStoreCommand;
import com.cytavel.android.bos.evehicle.store.command.FindStoreBikeCountCommand;
import com.cytavel.android.bos.evehicle.store.command.OutPutStoreCommand;
import com.cytavel.android.bos.evehicle.store.command.PutInStoreCommand;
import com.cytavel.android.bos.evehicle.ui.base.BaseCityMangerOptionActivityMembersInjector;
import com.cytavel.android.bos.evehicle.ui.base.EvehicleStoragePartListFragment;
import com.cytavel.android.bos.evehicle.ui.storage.EvehicleCityStorageBikeListActivity;
import com.cytavel.android.bos.evehicle.ui.storage.EvehicleCityStorageBikeListFragment;
import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.BaseEvehicleCityStorageBikeListViewModel;
import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.BaseEvehicleCityStorageBikeListViewModelFactory;
import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.EvehicleStorageListViewModel;
import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.EvehicleStorageListViewModelFactory;
import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.EvehicleStoragePartListViewModel;
import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.EvehicleStoragePartListViewModelFactory;
import com.cytavel.android.bos.evehicle.ui.store.EvehicleCityStoreBikeListActivity;
import com.cytavel.android.bos.evehicle.ui.store.EvehicleCityStoreMainActivity;
import com.cytavel.android.bos.evehicle.ui.store.EvehicleCityStoreMangerOptionActivity;
import com.cytavel.android.bos.evehicle.ui.store.EvehicleCityStoreScanActivity;
import com.cytavel.android.bos.evehicle.ui.store.viewmodel.CityStoreBikeListViewModel;
import com.cytavel.android.bos.evehicle.ui.store.viewmodel.CityStoreBikeListViewModelFactory;
import com.cytavel.android.bos.evehicle.ui.store.viewmodel.CityStoreMainViewModel;
import com.cytavel.android.bos.evehicle.ui.store.viewmodel.CityStoreMainViewModelFactory;
import com.cytavel.android.bos.evehicle.ui.store.viewmodel.CityStoreManagerOptionViewModel;
import com.cytavel.android.bos.evehicle.ui.store.viewmodel.CityStoreManagerOptionViewModelFactory;
import com.cytavel.android.bos.evehicle.ui.store.viewmodel.CityStoreScanViewModel;
import com.cytavel.android.bos.evehicle.ui.store.viewmodel.CityStoreScanViewModelFactory;
import com.cytavel.android.bos.evehicle.dagger.module.recover.FinishRecoverCaptureModule;
import com.cytavel.android.bos.evehicle.dagger.module.taskorder.battery.BatteryDetailModule;
import com.cytavel.android.bos.evehicle.dagger.module.taskorder.battery.BatteryOrderBikeInfoModule;
import com.cytavel.android.bos.evehicle.dagger.module.taskorder.battery.BatteryOrderScanBikeModule;
import com.cytavel.android.bos.evehicle.repository.battery.BatteryOrderRepository;
import com.cytavel.android.bos.evehicle.repository.battery.impl.BatteryOrderRepositoryImpl_Factory;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryDetailActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryOrderBikeInfoActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryOrderScanBikeActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderBikeInfoViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderBikeScanViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderViewModelFactory;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BikeInfoViewModelFactory;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BikeScanViewModelFactory;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.EvehicleFinishRecoverCaptureActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.viewmodel.EvehicleFinishRecoverCaptureViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.viewmodel.EvehicleFinishRecoverCaptureViewModelFactory;
import com.cytavel.android.bos.component.datamanagement.user.db.SearchHistoryStore;
import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
import com.cytavel.android.bos.component.platform.net.ApiClient;
import com.cytavel.android.bos.evehicle.app.startup.ComponentImplFactory;
import com.cytavel.android.bos.evehicle.business.command.api.outentering.CheckOutEnteringBikeNoStatusCommandFactory;
import com.cytavel.android.bos.evehicle.business.command.api.outentering.OutEnteringBikeCommandFactory;
import com.cytavel.android.bos.evehicle.dagger.module.app.ClientFactory;
import com.cytavel.android.bos.evehicle.dagger.module.battery.BatteryOperationRecordsActivityModule;
import com.cytavel.android.bos.evehicle.dagger.module.c.storage.CommandFactory;
import com.cytavel.android.bos.evehicle.dagger.module.c.storage.CommandHelperFactory;
import com.cytavel.android.bos.evehicle.dagger.module.c.storage.CommonConfigFactory;
import com.cytavel.android.bos.evehicle.dagger.module.c.storage.CommonStoreFactory;
import com.cytavel.android.bos.evehicle.dagger.module.c.storage.DataManagementServiceFactory;
import com.cytavel.android.bos.evehicle.dagger.module.c.storage.DataManagementStoreFactory;
import com.cytavel.android.bos.evehicle.dagger.module.c.storage.DataSourceFactory;
import com.cytavel.android.bos.evehicle.dagger.module.c.storage.DatabaseFactory;
import com.cytavel.android.bos.evehicle.dagger.module.c.storage.EnvironmentStorageFactory;
import com.cytavel.android.bos.evehicle.dagger.module.c.storage.NetworkClientFactory;
import com.cytavel.android.bos.evehicle.dagger.module.c.storage.PlatformFactory;
import com.cytavel.android.bos.evehicle.dagger.module.c.storage.PublicBundleFactory;
import com.cytavel.android.bos.evehicle.dagger.module.c.storage.StorageFactory;
import com.cytavel.android.bos.evehicle.dagger.module.c.storage.StorageServiceFactory;
import com.cytavel.android.bos.evehicle.dagger.module.frame.FrameOperationRecordsModule;
import com.cytavel.android.bos.evehicle.dagger.module.lock.LockOperationRecordsActivityModule;
import com.cytavel.android.bos.evehicle.dagger.module.outenter.OutEnteringBikeModule;
import com.cytavel.android.bos.evehicle.dagger.module.plate.PlateOperationRecordsModule;
import com.cytavel.android.bos.evehicle.dagger.module.radio.RadioOperationRecordsModule;
import com.cytavel.android.bos.evehicle.dagger.module.record.RecordViewModelFactory;
import com.cytavel.android.bos.evehicle.dagger.module.record.RecordViewModelFactory_Factory;
import com.cytavel.android.bos.evehicle.dagger.module.repairorder.EvehicleRepairOrderCaptureModule;
import com.cytavel.android.bos.evehicle.dagger.module.repairorder.EvehicleRepairOrderDetailModule;
import com.cytavel.android.bos.evehicle.dagger.module.repairorder2.RepairOrderCancelModule;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeConfig;
import com.cytavel.android.bos.evehicle.lib.common.env.EnvConfig;
import com.cytavel.android.bos.evehicle.lib.common.env.RuntimeEnvConfig;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadAndCompressCommandImpl_Factory;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepositoryImpl_Factory;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.MultiImageUploadAndCompressCommandImpl;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.common.permission.PermissionChecker;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.component.impl.DispatchComponentFactory;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.di.UploadActivityModule;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.EvehicleDispatchOrderUploadActivity;
import com.cytavel.android.bos.evehicle.dagger.module.order.BindBikeCaptureModule;
import com.cytavel.android.bos.evehicle.repository.bindbike.impl.BindBikeRepositoryImpl;
import com.cytavel.android.bos.evehicle.ui.order.bindbike.EvehicleOrderBindBikeCaptureActivity;
import com.cytavel.android.bos.evehicle.ui.order.bindbike.viewmodel.EvehicleOrderBindBikeCaptureViewModel;
import com.cytavel.android.bos.evehicle.ui.order.bindbike.viewmodel.EvehicleOrderBindBikeCaptureViewModel_Factory;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.EvehicleDispatchOrderUploadActivityInjector;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivityMembersInjector;
import com.cytavel.android.bos.evehicle.network.api.EvehicleApi;
import com.cytavel.android.bos.evehicle.repairorder.CancelRepairOrderCommandFactory;
import com.cytavel.android.bos.evehicle.repairorder.RepairOrderDetailCommandFactory;
import com.cytavel.android.bos.evehicle.repository.operationrecord.OperationRecordsRepository;
import com.cytavel.android.bos.evehicle.repository.operationrecord.impl.TypeFiveOperationRecordsRepository_Factory;
import com.cytavel.android.bos.evehicle.repository.operationrecord.impl.TypeFourOperationRecordsRepository_Factory;
import com.cytavel.android.bos.evehicle.repository.operationrecord.impl.TypeOneOperationRecordsRepository_Factory;
import com.cytavel.android.bos.evehicle.repository.operationrecord.impl.TypeThreeOperationRecordsRepository_Factory;
import com.cytavel.android.bos.evehicle.repository.operationrecord.impl.TypeTwoOperationRecordsRepository_Factory;
import com.cytavel.android.bos.evehicle.repository.outentering.OutEnteringRepositoryFactory;
import com.cytavel.android.bos.evehicle.repository.repairorder.RepairOrderActionRepository;
import com.cytavel.android.bos.evehicle.repository.repairorder.RepairOrderRepositoryFactory;
import com.cytavel.android.bos.evehicle.storage.access.StorageProvider;
import com.cytavel.android.bos.evehicle.storage.access.core.handle.StorageHandle;
import com.cytavel.android.bos.evehicle.storage.room.AppRoomDatabase;
import com.cytavel.android.bos.evehicle.dagger.module.listing.EVehicleParkPointMakePointViewModelFactory_Factory;
import com.cytavel.android.bos.evehicle.dagger.module.parkpoint.ParkPointViewModelFactoryFactory;
import com.cytavel.android.bos.evehicle.repository.parkpoint.impl.ParkPointRepositoryImplFactory;
import com.cytavel.android.bos.evehicle.ui.parkpoint.BikeMapDetailActivityMembersInjector;
import com.cytavel.android.bos.evehicle.ui.parkpoint.DrawActivityMembersInjector;
import com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointBikeMapDetailActivity;
import com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointDrawActivity;
import com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeFailListActivity;
import com.cytavel.android.bos.evehicle.ui.parkpoint.FailListActivityMembersInjector;
import com.cytavel.android.bos.evehicle.ui.parkpoint.BusinessEvehiclePutPointListActivity;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.PutPointListViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.PutPointListViewModelFactory;
import com.cytavel.android.bos.evehicle.repository.storage.PutPointRepositoryFactory;
import com.cytavel.android.bos.evehicle.command.PutPointListCommandFactory;
import com.cytavel.android.bos.evehicle.command.BikeListOnPointCommandFactory;
import com.cytavel.android.bos.evehicle.command.PutPointListCountCommandFactory;
import com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeActivity;
import com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeListActivity;
import com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeListActivityMembersInjector;
import com.cytavel.android.bos.evehicle.dagger.module.parkpoint.EnteringBikeCaptureViewModelFactoryProvider;
import com.cytavel.android.bos.evehicle.dagger.module.parkpoint.EnteringBikeListViewModelFactoryFactory;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointBikeRepository;
import com.cytavel.android.bos.evehicle.repository.parkpoint.impl.ParkPointBikeRepositoryFactory;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleFilterItemQueryActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.FilterItemQueryActivityMembersInjector;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.EVehicleFilterItemQueryViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.EVehicleFilterItemQueryViewModelFactory;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.impl.PointQueryRepositoryFactory;
import com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointSearchActivity;
import com.cytavel.android.bos.evehicle.ui.parkpoint.SearchActivityMembersInjector;
import com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointQueryActivity;
import com.cytavel.android.bos.evehicle.ui.parkpoint.QueryActivityMembersInjector;
import com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointSelectionActivity;
import com.cytavel.android.bos.evehicle.ui.parkpoint.SelectionActivityMembersInjector;
import com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointCreationMapActivity;
import com.cytavel.android.bos.evehicle.ui.parkpoint.CreationMapActivityMembersInjector;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.BusinessEvehiclePutPointActivity;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.PutPointActivityMembersInjector;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.impl.MakePointApiFactory;
import com.cytavel.android.bos.evehicle.ui.battery.BatteryOperationRecordsActivity;
import com.cytavel.android.bos.evehicle.ui.frame.FrameOperationRecordsActivity;
import com.cytavel.android.bos.evehicle.ui.lock.LockOperationRecordsActivity;
import com.cytavel.android.bos.evehicle.ui.parkpoint.out.OutEnteringBikeActivity;
import com.cytavel.android.bos.evehicle.ui.parkpoint.out.viewmodel.OutEnteringCaptureViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.out.viewmodel.OutEnteringCaptureViewModelFactory;
import com.cytavel.android.bos.evehicle.ui.plate.PlateOperationRecordsActivity;
import com.cytavel.android.bos.evehicle.ui.radio.RadioOperationRecordsActivity;
import com.cytavel.android.bos.evehicle.ui.record.RecordActivityMembersInjector;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderCancelActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderCreateActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderCreateViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderCreateViewModelFactory;
import com.cytavel.android.bos.evehicle.dagger.module.repairorder.EvehicleRepairOrderCreateModule;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderCaptureActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderDetailActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderCancelViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderCancelViewModelFactory;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderCaptureViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderCaptureViewModelFactory;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderDetailViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderDetailViewModelFactory;
import com.cytavel.android.bos.evehicle.dagger.module.battery.BatteryViewModelFactoryFactory;
import com.cytavel.android.bos.evehicle.dagger.module.frame.FrameViewModelFactory_Factory;
import com.cytavel.android.bos.evehicle.dagger.module.plate.PlateViewModelFactoryProvider;
import com.cytavel.android.bos.evehicle.dagger.module.radio.RadioViewModelFactoryProvider;
import com.cytavel.android.bos.evehicle.equipment.bell.request.impl.BellRequesterImpl_Factory;
import com.cytavel.android.bos.evehicle.equipment.lock.opener.LockOpenerImpl_Factory;
import com.cytavel.android.bos.evehicle.equipment.lock.operations.CloseLockHandlerFactory;
import com.cytavel.android.bos.evehicle.equipment.lock.operations.OpenLockHandlerFactory;
import com.cytavel.android.bos.evehicle.equipment.lock.operations.RemoteLockHandlerFactory;
import com.cytavel.android.bos.evehicle.repository.battery.impl2.BatteryRepositoryImpl_Factory;
import com.cytavel.android.bos.evehicle.repository.battery.impl2.BatteryRepositoryProxy_Factory;
import com.cytavel.android.bos.evehicle.repository.frame.impl.ElectricFrameRepository_Factory;
import com.cytavel.android.bos.evehicle.repository.frame.impl.FrameRepositoryImpl_Factory;
import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;
import com.cytavel.android.bos.evehicle.repository.lock.impl.AuthCheckedLockRepository_Factory;
import com.cytavel.android.bos.evehicle.repository.lock.impl.LockRepositoryImpl_Factory;
import com.cytavel.android.bos.evehicle.repository.plate.impl.PlateRepositoryImpl_Factory;
import com.cytavel.android.bos.evehicle.repository.plate.impl.PlateRepositoryRouter_Factory;
import com.cytavel.android.bos.evehicle.repository.radio.impl.WirelessRepositoryImpl_Factory;
import com.cytavel.android.bos.evehicle.ui.battery.BatteryCaptureActivity;
import com.cytavel.android.bos.evehicle.ui.battery.BatteryCaptureActivityMembersInjector;
import com.cytavel.android.bos.evehicle.ui.battery.fragment.InputBatteryNoFragment;
import com.cytavel.android.bos.evehicle.ui.battery.fragment.InputBatteryNoFragment_MembersInjector;
import com.cytavel.android.bos.evehicle.ui.battery.fragment.NewBatteryInfoFragment;
import com.cytavel.android.bos.evehicle.ui.battery.fragment.NewBatteryInfoFragment_MembersInjector;
import com.cytavel.android.bos.evehicle.ui.frame.FrameActivity;
import com.cytavel.android.bos.evehicle.ui.frame.FrameActivity_MembersInjector;
import com.cytavel.android.bos.evehicle.ui.frame.fragment.GetFrameNoFragment;
import com.cytavel.android.bos.evehicle.ui.plate.PlateActivity;
import com.cytavel.android.bos.evehicle.ui.plate.PlateActivity_MembersInjector;
import com.cytavel.android.bos.evehicle.ui.plate.fragment.GetPlateNoFragment;
import com.cytavel.android.bos.evehicle.ui.plate.fragment.GetPlateNoFragmentMembersInjector;
import com.cytavel.android.bos.evehicle.ui.radio.RadioActivity;
import com.cytavel.android.bos.evehicle.ui.radio.RadioActivityMembersInjector;
import com.cytavel.android.bos.evehicle.ui.radio.fragment.RadioTestFragment;
import com.cytavel.android.bos.evehicle.ui.radio.fragment.RadioTestFragmentMembersInjector;
import com.cytavel.android.bos.publicbundle.env.H5Environment;
import com.cytavel.android.component.common.executor.MainExecutor;
import com.cytavel.android.component.common.executor.TaskExecutor;
import com.cytavel.android.component.envrionment.storage.local.store.ServerInfoStore;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import com.cytavel.android.bos.evehicle.app.startup.EVehicleAppDelegate;
import com.cytavel.android.bos.evehicle.app.startup.EVehicleAppDelegateFactory;
import com.cytavel.android.bos.evehicle.dagger.module.c.storage.RuntimeComponentFactory;
import com.cytavel.android.bos.evehicle.dagger.module.c.storage.RuntimeModule;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * The implementation of {@link EVehicleAppComponent}, written by hand in the shape Dagger generates
 * from the tree's own factories and members injectors (the tree holds those, not the generated
 * component). Scoped bindings (EVehicleComponentScope) are held once per EVehicleSubcomponent.
 * The set of runtime components holds the EVehicleComponent that EVehicleAppDelegate is (one per
 * root) and the dispatch library's DispatchComponentImpl, whose activity injector gives the
 * dispatch upload screen the ImageUploadRepository; bindings whose classes are still out of the
 * build are not wired yet (the injectors of the screens still out). The operation-record screens each get
 * RecordViewModelFactory over the repository whose request view the command factory answers
 * with that screen's command (battery, frame, lock, plate and radio records). The repair-order
 * scan, detail and cancel screens get the module's ViewModelFactory over their view model's
 * factory, with the repair-order action repository (repairorder.impl.RepairOrderRepositoryImpl)
 * and the order repository over the detail and cancel commands (repairorder.RepairOrderRepositoryImpl);
 * ImageUploadRepository is ImageUploadRepositoryImpl over the single and multi-image upload commands.
 * The out-entering scan screen gets its view model's factory over OutEnteringRepository and its
 * check and put-out commands.
 */
public final class DaggerEVehicleAppComponent implements EVehicleAppComponent {
    private final Application application;

    private final Provider<EVehicleAppDelegate> eVehicleAppDelegateProvider;

    private DaggerEVehicleAppComponent(Application application) {
        this.application = application;
        this.eVehicleAppDelegateProvider = DoubleCheck.provider(
                (Provider) EVehicleAppDelegateFactory.create(EVehicleSubcomponentBuilder::new));
    }

    /** The module's runtime component, one per root, whose set of runtime components holds it. */
    @Override
    public EVehicleAppDelegate eVehicleAppDelegate() {
        return eVehicleAppDelegateProvider.get();
    }

    public static EVehicleAppComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public EVehicleSubcomponent.EVehicleSubcomponentBuilder eVehicleSubcomponentBuilder() {
        return new EVehicleSubcomponentBuilder();
    }

    private static final class Builder implements EVehicleAppComponent.Builder {
        private Application application;

        @Override
        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public EVehicleAppComponent build() {
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerEVehicleAppComponent(application);
        }
    }

    private final class EVehicleSubcomponentBuilder implements EVehicleSubcomponent.EVehicleSubcomponentBuilder {
        private RuntimeConfig runtime;

        @Override
        public EVehicleSubcomponentBuilder runtime(RuntimeConfig config) {
            this.runtime = Preconditions.checkNotNull(config);
            return this;
        }

        @Override
        public EVehicleSubcomponent build() {
            if (runtime == null) {
                throw new IllegalStateException(RuntimeConfig.class.getCanonicalName() + " must be set");
            }
            return new EVehicleSubcomponentImpl(runtime);
        }
    }

    private final class EVehicleSubcomponentImpl implements EVehicleSubcomponent {
        private final Provider<Application> applicationProvider;
        private final Provider<RuntimeConfig> runtimeProvider;
        private final Provider<H5Environment> h5EnvironmentProvider;
        private final Provider<EnvConfig> envConfigProvider;
        private final Provider<RuntimeEnvConfig> runtimeEnvConfigProvider;
        private final Provider<UserSessionStore> userSessionStoreProvider;
        private final Provider<ServerInfoStore> serverInfoStoreProvider;
        private final Provider<SearchHistoryStore> searchHistoryStoreProvider;
        private final Provider<PermissionChecker> permissionCheckerProvider;
        private final Provider<EVehicleNetClient> netClientProvider;
        private final Provider<ApiClient> apiClientProvider;
        private final Provider<TaskExecutor> ioExecutorProvider;
        private final Provider<MainExecutor> mainExecutorProvider;
        private final Provider<StorageHandle> storageHandleProvider;
        private final Provider<ComponentProvider> componentProvider;
        private final Provider<CommonComponents> commonComponentsProvider;
        private final Provider<Set<RuntimeComponent>> runtimeComponentsProvider;
        private final Provider<ImageUploadRepository> imageUploadRepositoryProvider;
        private final Provider<AppRoomDatabase> databaseProvider;

        @SuppressWarnings("unchecked")
        private EVehicleSubcomponentImpl(RuntimeConfig runtime) {
            applicationProvider = InstanceFactory.create(application);
            runtimeProvider = InstanceFactory.create(runtime);
            h5EnvironmentProvider = DoubleCheck.provider(PublicBundleFactory.create(runtimeProvider));
            envConfigProvider = DoubleCheck.provider(CommandFactory.create(h5EnvironmentProvider, runtimeProvider));
            runtimeEnvConfigProvider = DoubleCheck.provider(CommandHelperFactory.create(h5EnvironmentProvider, runtimeProvider));
            userSessionStoreProvider = DoubleCheck.provider(DataManagementStoreFactory.getInstance());
            serverInfoStoreProvider = DoubleCheck.provider(EnvironmentStorageFactory.getInstance());
            searchHistoryStoreProvider = DoubleCheck.provider(DataManagementServiceFactory.getInstance());
            permissionCheckerProvider = DoubleCheck.provider(DataSourceFactory.create(userSessionStoreProvider));
            netClientProvider = DoubleCheck.provider(NetworkClientFactory.create(envConfigProvider, applicationProvider, runtimeProvider));
            apiClientProvider = DoubleCheck.provider(PlatformFactory.create(applicationProvider, runtimeProvider));
            ioExecutorProvider = DoubleCheck.provider(CommonConfigFactory.getInstance());
            mainExecutorProvider = DoubleCheck.provider(CommonStoreFactory.getInstance());
            databaseProvider = DoubleCheck.provider(DatabaseFactory.create(applicationProvider));
            Provider<StorageProvider> storageProvider = DoubleCheck.provider(StorageFactory.create(databaseProvider));
            storageHandleProvider = DoubleCheck.provider(StorageServiceFactory.create(storageProvider));
            // The command factory and the CommonComponents its commands take need each other, so the
            // factory is reached through a delegate set once both exist.
            DelegateFactory<ComponentProvider> commandFactoryDelegate = new DelegateFactory<>();
            componentProvider = commandFactoryDelegate;
            commonComponentsProvider = ClientFactory.create(applicationProvider, ioExecutorProvider, envConfigProvider,
                    runtimeEnvConfigProvider, apiClientProvider, mainExecutorProvider, userSessionStoreProvider,
                    serverInfoStoreProvider, searchHistoryStoreProvider, componentProvider);
            commandFactoryDelegate.setDelegatedProvider((Provider) DoubleCheck.provider(
                    com.cytavel.android.bos.evehicle.core.di.command.CommandFactoryFactory.createFactory(commonComponentsProvider)));
            runtimeComponentsProvider = DoubleCheck.provider(() -> new LinkedHashSet<RuntimeComponent>(Arrays.asList(
                    RuntimeComponentFactory.provideRuntimeComponent(new RuntimeModule(), eVehicleAppDelegateProvider.get()),
                    DispatchComponentFactory.newInstance(application, () -> this::dispatchActivityInjector))));
            imageUploadRepositoryProvider = (Provider) ImageUploadRepositoryImpl_Factory.create(
                    (Provider) ImageUploadAndCompressCommandImpl_Factory.create(commonComponentsProvider),
                    () -> new MultiImageUploadAndCompressCommandImpl(commonComponentsProvider.get()));
        }

        /** The dispatch library's screens that take members: the upload screen. */
        private DispatchingAndroidInjector<Activity> dispatchActivityInjector() {
            Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> injectors =
                    MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(1)
                    .put(EvehicleDispatchOrderUploadActivity.class, UploadActivitySubcomponentBuilder::new)
                    .build();
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(injectors);
        }

        private final class UploadActivitySubcomponentBuilder extends UploadActivityModule.UploadActivitySubcomponent.Builder {
            @Override
            public void seedInstance(EvehicleDispatchOrderUploadActivity instance) {
                Preconditions.checkNotNull(instance);
            }

            @Override
            public UploadActivityModule.UploadActivitySubcomponent build() {
                return new EvehicleDispatchOrderUploadActivityInjector(imageUploadRepositoryProvider)::injectMembers;
            }
        }

        @Override
        public ActivityFragmentSubcomponent.ActivityFragmentSubcomponentBuilder activityFragmentBuilder() {
            return ActivityFragmentSubcomponentImpl::new;
        }

        /** A new component on each call, as the factory builds one on each get(); the scoped parts are shared. */
        @Override
        public EvehicleApi featureComponent() {
            return ComponentImplFactory.newInstance(userSessionStoreProvider, serverInfoStoreProvider, envConfigProvider,
                    applicationProvider, searchHistoryStoreProvider, (Provider) storageHandleProvider, componentProvider,
                    runtimeEnvConfigProvider, permissionCheckerProvider, netClientProvider, runtimeComponentsProvider,
                    commonComponentsProvider);
        }

        private final class ActivityFragmentSubcomponentImpl implements ActivityFragmentSubcomponent {
            /** The battery task orders' repository over the module's network client and io executor. */
            private BatteryOrderRepository getBatteryOrderRepository() {
                return BatteryOrderRepositoryImpl_Factory.newInstance(applicationProvider, netClientProvider,
                        () -> LiveDataNetClientFactory.provideLiveDataNetClient(netClientProvider.get()), ioExecutorProvider);
            }

            private final class DeliveryScanSubcomponentBuilder extends DeliveryScanModule.DeliveryScanSubcomponent.DeliveryScanSubcomponentBuilder {
                @Override
                public void seedInstance(DeliveryTaskDeliveryScanActivity instance) {
                    Preconditions.checkNotNull(instance);
                }

                @Override
                public DeliveryScanModule.DeliveryScanSubcomponent build() {
                    return instance -> BaseInjectableActivityMembersInjector.injectFactory(instance, getViewModelFactory(
                            DeliveryTaskScanViewModel.class, DeliveryTaskScanViewModelFactory.create(applicationProvider,
                                    () -> BikeDeliveryInfoRepositoryFactory.newInstance(commonComponentsProvider),
                                    () -> DeliveryOrderRepositoryFactory.newInstance(commonComponentsProvider,
                                            () -> new DeliveryOrderListCommand(commonComponentsProvider.get()),
                                            () -> new DeliveryOrderCancelCommand(commonComponentsProvider.get()),
                                            () -> new DeliveryOrderCompleteCommand(commonComponentsProvider.get())))));
                }
            }

            private final class ReceiveBikeOrderDetailSubcomponentBuilder extends
                    ReceiveBikeOrderDetailModule.ReceiveBikeOrderDetailSubcomponent.ReceiveBikeOrderDetailSubcomponentBuilder {
                @Override
                public void seedInstance(EvehicleReceiveBikeOrderDetailActivity instance) {
                    Preconditions.checkNotNull(instance);
                }

                @Override
                public ReceiveBikeOrderDetailModule.ReceiveBikeOrderDetailSubcomponent build() {
                    return instance -> BaseInjectableActivityMembersInjector.injectFactory(instance, getViewModelFactory(
                            ReceiveBikeOrderDetailViewModel.class, ReceiveBikeOrderDetailViewModelFactory.create(applicationProvider,
                                    () -> ReceiveBikeDetailRepositoryFactory.newInstance(
                                            () -> ReceiveBikeDetailCommandFactory.newInstance(commonComponentsProvider)))));
                }
            }

            private final class ReturnBikeResultSubcomponentBuilder extends ReturnBikeResultActivityModule.ReturnBikeResultActivitySubcomponent.Builder {
                @Override
                public void seedInstance(EVehicleParkPointReturnBikeResultActivity instance) {
                    Preconditions.checkNotNull(instance);
                }

                @Override
                public ReturnBikeResultActivityModule.ReturnBikeResultActivitySubcomponent build() {
                    return instance -> BaseInjectableActivityMembersInjector.injectFactory(instance, getViewModelFactory(
                            EVehicleParkPointReturnBikeResultViewModel.class, EVehicleParkPointReturnBikeResultViewModelFactory.create(
                                    applicationProvider, ReturnBikeResultRepositoryFactory::newRepository)));
                }
            }

            private final class OrderListSearchSubcomponentBuilder extends
                    BusinessOrderListSearchActivityModule.BusinessOrderListSearchActivitySubcomponent.BusinessOrderListSearchActivitySubcomponentBuilder {
                @Override
                public void seedInstance(BusinessEvehicleOrderListSearchActivity instance) {
                    Preconditions.checkNotNull(instance);
                }

                @Override
                public BusinessOrderListSearchActivityModule.BusinessOrderListSearchActivitySubcomponent build() {
                    return instance -> BaseInjectableActivityMembersInjector.injectFactory(instance, getViewModelFactory(
                            EVehicleOrderSearchViewModel.class, EVehicleOrderSearchViewModelFactory.create(applicationProvider,
                                    () -> BusinessOrderListFilterRepositoryFactory.newInstance(
                                            () -> OrderListFilterCommandFactory.newInstance(commonComponentsProvider), commonComponentsProvider))));
                }
            }

            private final class BatteryOrderScanBikeSubcomponentBuilder extends
                    BatteryOrderScanBikeModule.BatteryOrderScanBikeSubcomponent.BatteryOrderScanBikeSubcomponentBuilder {
                @Override
                public void seedInstance(EVehicleBatteryOrderScanBikeActivity instance) {
                    Preconditions.checkNotNull(instance);
                }

                @Override
                public BatteryOrderScanBikeModule.BatteryOrderScanBikeSubcomponent build() {
                    return instance -> BaseInjectableActivityMembersInjector.injectFactory(instance, getViewModelFactory(
                            BatteryOrderBikeScanViewModel.class, BikeScanViewModelFactory.create(applicationProvider,
                                    ActivityFragmentSubcomponentImpl.this::getBatteryOrderRepository)));
                }
            }

            private final class BatteryDetailSubcomponentBuilder extends BatteryDetailModule.BatteryDetailSubcomponent.BatteryDetailSubcomponentBuilder {
                @Override
                public void seedInstance(EVehicleBatteryDetailActivity instance) {
                    Preconditions.checkNotNull(instance);
                }

                @Override
                public BatteryDetailModule.BatteryDetailSubcomponent build() {
                    return instance -> BaseInjectableActivityMembersInjector.injectFactory(instance, getViewModelFactory(
                            BatteryOrderViewModel.class, BatteryOrderViewModelFactory.create(applicationProvider,
                                    ActivityFragmentSubcomponentImpl.this::getBatteryOrderRepository)));
                }
            }

            private final class BatteryOrderBikeInfoSubcomponentBuilder extends
                    BatteryOrderBikeInfoModule.BatteryOrderBikeInfoSubcomponent.BatteryOrderBikeInfoSubcomponentBuilder {
                @Override
                public void seedInstance(EVehicleBatteryOrderBikeInfoActivity instance) {
                    Preconditions.checkNotNull(instance);
                }

                @Override
                public BatteryOrderBikeInfoModule.BatteryOrderBikeInfoSubcomponent build() {
                    return instance -> BaseInjectableActivityMembersInjector.injectFactory(instance, getViewModelFactory(
                            BatteryOrderBikeInfoViewModel.class, BikeInfoViewModelFactory.create(applicationProvider,
                                    ActivityFragmentSubcomponentImpl.this::getBatteryOrderRepository, imageUploadRepositoryProvider)));
                }
            }

            private final class FinishRecoverCaptureSubcomponentBuilder extends
                    FinishRecoverCaptureModule.FinishRecoverCaptureSubcomponent.FinishRecoverCaptureSubcomponentBuilder {
                @Override
                public void seedInstance(EvehicleFinishRecoverCaptureActivity instance) {
                    Preconditions.checkNotNull(instance);
                }

                @Override
                public FinishRecoverCaptureModule.FinishRecoverCaptureSubcomponent build() {
                    return instance -> BaseInjectableActivityMembersInjector.injectFactory(instance, getViewModelFactory(
                            EvehicleFinishRecoverCaptureViewModel.class, EvehicleFinishRecoverCaptureViewModelFactory.create(applicationProvider)));
                }
            }

            // ev-c: the city store and storage screens. The store screens' view models take the store
            // repository, the storage lists' the storage repository, each over the module's commands.
            private StoreRepository getStoreRepository() {
                return StoreRepositoryFactory.create(componentProvider,
                        () -> new FindAllStoreCommand(commonComponentsProvider.get()),
                        () -> new CheckStoreBikePutInCommand(commonComponentsProvider.get()),
                        () -> new CheckStoreBikeNoInCommand(commonComponentsProvider.get()),
                        () -> new CheckStoreBikeNoReceiveInCommand(commonComponentsProvider.get()),
                        () -> new OutPutStoreCommand(commonComponentsProvider.get()),
                        () -> new PutInStoreCommand(commonComponentsProvider.get()),
                        () -> new FindStoreBikeCountCommand(commonComponentsProvider.get()), commonComponentsProvider);
            }

            private StorageRepository getStorageRepository() {
                return StorageRepositoryFactory.newInstance(componentProvider,
                        () -> new CheckStorageBikeNoCommand(commonComponentsProvider.get()),
                        () -> new OutPutStorageCommand(commonComponentsProvider.get()),
                        () -> new PutInStorageCommand(commonComponentsProvider.get()),
                        () -> new FindStorageBikeCountCommand(commonComponentsProvider.get()), commonComponentsProvider,
                        () -> BellRequesterImpl_Factory.newInstance(componentProvider));
            }

            private final class CityStoreMainSubcomponentBuilder extends
                    EvehicleCityStoreMainActivityModule.EvehicleCityStoreMainActivitySubcomponent.EvehicleCityStoreMainActivitySubcomponentBuilder {
                @Override
                public void seedInstance(EvehicleCityStoreMainActivity instance) {
                    Preconditions.checkNotNull(instance);
                }

                @Override
                public EvehicleCityStoreMainActivityModule.EvehicleCityStoreMainActivitySubcomponent build() {
                    return instance -> BaseInjectableActivityMembersInjector.injectFactory(instance, getViewModelFactory(
                            CityStoreMainViewModel.class, CityStoreMainViewModelFactory.create(applicationProvider,
                                    ActivityFragmentSubcomponentImpl.this::getStoreRepository)));
                }
            }

            private final class CityStoreMangerOptionSubcomponentBuilder extends
                    EvehicleCityStoreMangerOptionActivityModule.EvehicleCityStoreMangerOptionActivitySubcomponent.EvehicleCityStoreMangerOptionActivitySubcomponentBuilder {
                @Override
                public void seedInstance(EvehicleCityStoreMangerOptionActivity instance) {
                    Preconditions.checkNotNull(instance);
                }

                @Override
                public EvehicleCityStoreMangerOptionActivityModule.EvehicleCityStoreMangerOptionActivitySubcomponent build() {
                    return instance -> {
                        BaseInjectableActivityMembersInjector.injectFactory(instance, getViewModelFactory(
                                CityStoreManagerOptionViewModel.class, CityStoreManagerOptionViewModelFactory.create(applicationProvider,
                                        ActivityFragmentSubcomponentImpl.this::getStoreRepository)));
                        BaseCityMangerOptionActivityMembersInjector.injectField(instance, permissionCheckerProvider.get());
                    };
                }
            }

            private final class CityStoreScanSubcomponentBuilder extends
                    EvehicleCityStoreScanActivityModule.EvehicleCityStoreScanActivitySubcomponent.EvehicleCityStoreScanActivitySubcomponentBuilder {
                @Override
                public void seedInstance(EvehicleCityStoreScanActivity instance) {
                    Preconditions.checkNotNull(instance);
                }

                @Override
                public EvehicleCityStoreScanActivityModule.EvehicleCityStoreScanActivitySubcomponent build() {
                    return instance -> BaseInjectableActivityMembersInjector.injectFactory(instance, getViewModelFactory(
                            CityStoreScanViewModel.class, CityStoreScanViewModelFactory.create(applicationProvider,
                                    ActivityFragmentSubcomponentImpl.this::getStoreRepository)));
                }
            }

            private final class CityStoreBikeListSubcomponentBuilder extends
                    EvehicleCityStoreBikeListActivityModule.EvehicleCityStoreBikeListActivitySubcomponent.EvehicleCityStoreBikeListActivitySubcomponentBuilder {
                @Override
                public void seedInstance(EvehicleCityStoreBikeListActivity instance) {
                    Preconditions.checkNotNull(instance);
                }

                @Override
                public EvehicleCityStoreBikeListActivityModule.EvehicleCityStoreBikeListActivitySubcomponent build() {
                    return instance -> BaseInjectableActivityMembersInjector.injectFactory(instance, getViewModelFactory(
                            CityStoreBikeListViewModel.class, CityStoreBikeListViewModelFactory.create(applicationProvider,
                                    ActivityFragmentSubcomponentImpl.this::getStorageRepository,
                                    ActivityFragmentSubcomponentImpl.this::getStoreRepository)));
                }
            }

            private final class CityStorageBikeListSubcomponentBuilder extends
                    EvehicleCityStorageBikeListActivityModule.EvehicleCityStorageBikeListActivitySubcomponent.EvehicleCityStorageBikeListActivitySubcomponentBuilder {
                @Override
                public void seedInstance(EvehicleCityStorageBikeListActivity instance) {
                    Preconditions.checkNotNull(instance);
                }

                @Override
                public EvehicleCityStorageBikeListActivityModule.EvehicleCityStorageBikeListActivitySubcomponent build() {
                    return instance -> BaseInjectableActivityMembersInjector.injectFactory(instance, getViewModelFactory(
                            EvehicleStorageListViewModel.class, (Provider) EvehicleStorageListViewModelFactory.create(applicationProvider)));
                }
            }

            private final class CityStorageBikeListFragmentSubcomponentBuilder extends
                    EvehicleCityStorageBikeListFragmentModule.EvehicleCityStorageBikeListFragmentSubcomponent.EvehicleCityStorageBikeListFragmentSubcomponentBuilder {
                @Override
                public void seedInstance(EvehicleCityStorageBikeListFragment instance) {
                    Preconditions.checkNotNull(instance);
                }

                @Override
                public EvehicleCityStorageBikeListFragmentModule.EvehicleCityStorageBikeListFragmentSubcomponent build() {
                    return instance -> BaseDataBindingFragmentMembersInjector.injectViewModelFactory(instance, getViewModelFactory(
                            BaseEvehicleCityStorageBikeListViewModel.class, (Provider) BaseEvehicleCityStorageBikeListViewModelFactory.create(
                                    applicationProvider, ActivityFragmentSubcomponentImpl.this::getStorageRepository)));
                }
            }

            /** The storage stock screen's part tab, beside its bike tab. */
            private ViewModelFactory getStoragePartListViewModelFactory() {
                return getViewModelFactory(EvehicleStoragePartListViewModel.class, (Provider) EvehicleStoragePartListViewModelFactory.create(
                        applicationProvider, this::getStorageRepository));
            }
            // ev-c end

            // ev-c2: the view models that several of the screens above share
            /** The order management's tabs, over the order list filter repository (as the filter's result list). */
            private ViewModelFactory getOrderListViewModelFactory() {
                return getViewModelFactory(com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.BaseParkPointOrderListViewModel.class,
                        (Provider) com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.BaseParkPointOrderListViewModelFactory.create(applicationProvider,
                                () -> BusinessOrderListFilterRepositoryFactory.newInstance(
                                        () -> OrderListFilterCommandFactory.newInstance(commonComponentsProvider), commonComponentsProvider)));
            }

            /** The bike number, principal and place queries, over the park-point query repository. */
            private ViewModelProvider.Factory getQueryViewModelFactory() {
                return com.cytavel.android.bos.evehicle.dagger.module.listing.EVehicleQueryViewModelFactory_Factory.newInstance(applicationProvider,
                        () -> PointQueryRepositoryFactory.create(componentProvider, databaseProvider,
                                () -> LiveDataNetClientFactory.provideLiveDataNetClient(netClientProvider.get())));
            }

            /** A recipient order's detail and its upload, over the recipient order repository. */
            private Provider<?> getRecipientOrderDetailViewModelCreator() {
                return com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EVehicleRecipientOrderDetailViewModelFactory.create(applicationProvider,
                        () -> com.cytavel.android.bos.evehicle.repository.recipient.impl.RecipientOrderRepositoryImpl_Factory.provideInstance(componentProvider, imageUploadRepositoryProvider));
            }

            /** The find-bike map and its side filter, over the find-bike repository (the lock openers, the bike detail) and the lock repository. */
            private ViewModelProvider.Factory getFindBikeViewModelFactory() {
                Object[] o = lockOpeners();
                return com.cytavel.android.bos.evehicle.dagger.module.findbike.FindBikeViewModelFactory_Factory.newInstance(applicationProvider,
                        () -> com.cytavel.android.bos.evehicle.repository.findbike.impl.FindBikeRepositoryFactory.injectRepository(componentProvider, (Provider) o[0], (Provider) o[1],
                                (Provider) o[0], (Provider) o[2], (Provider) o[3], (Provider) o[2], (Provider) o[4],
                                () -> com.cytavel.android.bos.evehicle.repository.bike.impl.BikeDetailRepositoryImplFactory.provideInstance(componentProvider)),
                        this::getLockKeyRepository);
            }
            // ev-c2 end

            // ev-d: the repositories and view-model factories the screens above share
            private com.cytavel.android.bos.evehicle.repository.delivery.DeliveryOrderRepository getDeliveryOrderRepository() {
                return DeliveryOrderRepositoryFactory.newInstance(commonComponentsProvider,
                        () -> new DeliveryOrderListCommand(commonComponentsProvider.get()),
                        () -> new DeliveryOrderCancelCommand(commonComponentsProvider.get()),
                        () -> new DeliveryOrderCompleteCommand(commonComponentsProvider.get()));
            }

            @SuppressWarnings("unchecked")
            private Provider<com.cytavel.android.bos.evehicle.repository.order2.PickUpRepository> getPickUpRepositoryProvider() {
                return (Provider) com.cytavel.android.bos.evehicle.repository.order.impl.PickUpRepositoryFactory.create(commonComponentsProvider, componentProvider,
                        imageUploadRepositoryProvider);
            }

            private Provider<?> getPickUpOrderDetailViewModelFactory() {
                return com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EVehiclePickUpOrderDetailViewModelFactory.create(applicationProvider,
                        getPickUpRepositoryProvider());
            }

            private ViewModelFactory getRepairOrderListViewModelFactory() {
                return getViewModelFactory(com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderListViewModel.class,
                        (Provider) com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderListViewModelFactory.create(applicationProvider,
                                () -> com.cytavel.android.bos.evehicle.repository.repairorder.impl.RepairOrderRepositoryFactory.newInstance(commonComponentsProvider,
                                        imageUploadRepositoryProvider)));
            }

            private ViewModelFactory getDeliveryOrderListViewModelFactory() {
                return getViewModelFactory(com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel.EvehicleDeliveryOrderListViewModel.class,
                        (Provider) com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel.EvehicleDeliveryOrderListViewModelFactory.create(applicationProvider,
                                this::getDeliveryOrderRepository));
            }
            // ev-d end

            private RecordViewModelFactory getRecordViewModelFactory(Provider<OperationRecordsRepository> repositoryProvider) {
                return RecordViewModelFactory_Factory.newInstance(applicationProvider, repositoryProvider);
            }

            private RepairOrderActionRepository getRepairOrderActionRepository() {
                return com.cytavel.android.bos.evehicle.repository.repairorder.impl.RepairOrderRepositoryFactory.newInstance(
                        commonComponentsProvider, imageUploadRepositoryProvider);
            }

            private com.cytavel.android.bos.evehicle.repository.taskorder.repair.RepairOrderRepository getRepairOrderRepository() {
                return RepairOrderRepositoryFactory.createInjected(() -> RepairOrderDetailCommandFactory.newInstance(commonComponentsProvider),
                        () -> CancelRepairOrderCommandFactory.newInstance(commonComponentsProvider));
            }

            @SuppressWarnings("unchecked")
            private ViewModelFactory getViewModelFactory(Class<? extends ViewModel> modelClass, Provider<? extends ViewModel> creator) {
                return new ViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(modelClass,
                        (Provider<ViewModel>) creator));
            }

            @Override
            public DispatchingAndroidInjector<Activity> activityInjector() {
                Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> injectors =
                        MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(41)
                        .put(DeliveryTaskDeliveryScanActivity.class, DeliveryScanSubcomponentBuilder::new)
                        .put(EvehicleReceiveBikeOrderDetailActivity.class, ReceiveBikeOrderDetailSubcomponentBuilder::new)
                        .put(EVehicleParkPointReturnBikeResultActivity.class, ReturnBikeResultSubcomponentBuilder::new)
                        .put(BusinessEvehicleOrderListSearchActivity.class, OrderListSearchSubcomponentBuilder::new)
                        .put(EVehicleBatteryOrderScanBikeActivity.class, BatteryOrderScanBikeSubcomponentBuilder::new)
                        .put(EVehicleBatteryDetailActivity.class, BatteryDetailSubcomponentBuilder::new)
                        .put(EVehicleBatteryOrderBikeInfoActivity.class, BatteryOrderBikeInfoSubcomponentBuilder::new)
                        .put(EvehicleFinishRecoverCaptureActivity.class, FinishRecoverCaptureSubcomponentBuilder::new)
                        .put(BatteryOperationRecordsActivity.class, BatteryOperationRecordsActivitySubcomponentBuilder::new)
                        .put(FrameOperationRecordsActivity.class, FrameOperationRecordsSubcomponentBuilder::new)
                        .put(LockOperationRecordsActivity.class, LockOperationRecordsActivitySubcomponentBuilder::new)
                        .put(PlateOperationRecordsActivity.class, PlateOperationRecordsSubcomponentBuilder::new)
                        .put(RadioOperationRecordsActivity.class, RadioOperationRecordsSubcomponentBuilder::new)
                        .put(EvehicleRepairOrderCaptureActivity.class, EvehicleRepairOrderCaptureSubcomponentBuilder::new)
                        .put(EvehicleRepairOrderDetailActivity.class, EvehicleRepairOrderDetailSubcomponentBuilder::new)
                        .put(EvehicleRepairOrderCancelActivity.class, RepairOrderCancelSubcomponentBuilder::new)
                        .put(EvehicleRepairOrderCreateActivity.class, EvehicleRepairOrderCreateSubcomponentBuilder::new)
                        .put(OutEnteringBikeActivity.class, OutEnteringBikeSubcomponentBuilder::new)
                        .put(EvehicleOrderBindBikeCaptureActivity.class, BindBikeCaptureSubcomponentBuilder::new)
                        // ev-c: the city store and storage screens
                        .put(EvehicleCityStoreMainActivity.class, CityStoreMainSubcomponentBuilder::new)
                        .put(EvehicleCityStoreMangerOptionActivity.class, CityStoreMangerOptionSubcomponentBuilder::new)
                        .put(EvehicleCityStoreScanActivity.class, CityStoreScanSubcomponentBuilder::new)
                        .put(EvehicleCityStoreBikeListActivity.class, CityStoreBikeListSubcomponentBuilder::new)
                        .put(EvehicleCityStorageBikeListActivity.class, CityStorageBikeListSubcomponentBuilder::new)
                        .put(BatteryCaptureActivity.class, () -> new EquipmentInjectorBuilder<BatteryCaptureActivity>(
                                instance -> BatteryCaptureActivityMembersInjector.injectViewModelFactory(instance, getBatteryViewModelFactory())))
                        .put(FrameActivity.class, () -> new EquipmentInjectorBuilder<FrameActivity>(
                                instance -> FrameActivity_MembersInjector.injectViewModelFactory(instance, getFrameViewModelFactory())))
                        .put(PlateActivity.class, () -> new EquipmentInjectorBuilder<PlateActivity>(
                                instance -> PlateActivity_MembersInjector.injectViewModelFactory(instance, getPlateViewModelFactory())))
                        .put(RadioActivity.class, () -> new EquipmentInjectorBuilder<RadioActivity>(
                                instance -> RadioActivityMembersInjector.injectViewModelFactory(instance, getRadioViewModelFactory())))
                        // the return-bike and scrap forms: the clerk's scan, order, receive order, finish recover (found, not found), park point
                        .put(com.cytavel.android.bos.evehicle.ui.returnbike.EvehicleOrderReturnBikeForClerkActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.EvehicleOrderReturnBikeForClerkViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.EvehicleOrderReturnBikeForClerkViewModel_Factory.create(applicationProvider,
                                        () -> com.cytavel.android.bos.evehicle.repository.returnbike.ReturnBikeRepository_Factory.create(commonComponentsProvider))))
                        .put(com.cytavel.android.bos.evehicle.ui.returnbike.EvehicleOrderReturnBikeActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.OrderReturnBikeViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.OrderReturnBikeViewModel_Factory.create(applicationProvider,
                                        () -> com.cytavel.android.bos.evehicle.repository.returnbike.ReturnBikeRepository_Factory.create(commonComponentsProvider))))
                        .put(com.cytavel.android.bos.evehicle.ui.returnbike.EvehicleReceiveOrderReturnBikeActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.ReceiveCarReturnBikeViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.ReceiveCarReturnBikeViewModel_Factory.create(applicationProvider,
                                        com.cytavel.android.bos.evehicle.repository.order.ReturnBikeRepositoryFactory.create(commonComponentsProvider))))
                        .put(com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.EvehicleFinishRecoverActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.viewmodel.EvehicleFinishRecoverViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.viewmodel.EvehicleFinishRecoverViewModelFactory.create(applicationProvider,
                                        com.cytavel.android.bos.evehicle.repository.taskorder.recover.ChaseOrderRepositoryFactory.create(commonComponentsProvider))))
                        .put(com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.EvehicleFinishRecoverNotFindActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.viewmodel.EvehicleFinishRecoverNotFindViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.viewmodel.EvehicleFinishRecoverNotFindViewModelFactory.create(applicationProvider,
                                        com.cytavel.android.bos.evehicle.repository.taskorder.recover.ChaseOrderRepositoryFactory.create(commonComponentsProvider))))
                        .put(com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.EVehicleParkPointReturnBikeActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.viewmodel.EVehicleParkPointReturnBikeViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.viewmodel.EVehicleParkPointReturnBikeViewModelFactory.create(applicationProvider,
                                        imageUploadRepositoryProvider, com.cytavel.android.bos.evehicle.repository.parkpoint.returnbike.ReturnBikeRepositoryFactory::newRepository)))
                        // park points: draw, put point (make point), bike map detail
                        .put(EVehicleParkPointDrawActivity.class, () -> new EquipmentInjectorBuilder<EVehicleParkPointDrawActivity>(
                                instance -> DrawActivityMembersInjector.injectViewModelFactory(instance, getParkPointViewModelFactory())))
                        .put(BusinessEvehiclePutPointActivity.class, () -> new EquipmentInjectorBuilder<BusinessEvehiclePutPointActivity>(
                                instance -> PutPointActivityMembersInjector.injectViewModelFactory(instance,
                                        EVehicleParkPointMakePointViewModelFactory_Factory.newInstance(applicationProvider,
                                                () -> MakePointApiFactory.create(componentProvider, databaseProvider,
                                                        () -> LiveDataNetClientFactory.provideLiveDataNetClient(netClientProvider.get()),
                                                        applicationProvider),
                                                imageUploadRepositoryProvider))))
                        .put(EVehicleParkPointBikeMapDetailActivity.class, () -> new EquipmentInjectorBuilder<EVehicleParkPointBikeMapDetailActivity>(
                                instance -> BikeMapDetailActivityMembersInjector.injectViewModelFactory(instance, getParkPointViewModelFactory())))
                        .put(EVehicleParkPointSearchActivity.class, () -> new EquipmentInjectorBuilder<EVehicleParkPointSearchActivity>(
                                instance -> SearchActivityMembersInjector.injectViewModelFactory(instance, getParkPointViewModelFactory())))
                        .put(EVehicleParkPointQueryActivity.class, () -> new EquipmentInjectorBuilder<EVehicleParkPointQueryActivity>(
                                instance -> QueryActivityMembersInjector.injectViewModelFactory(instance, getParkPointViewModelFactory())))
                        .put(EVehicleParkPointSelectionActivity.class, () -> new EquipmentInjectorBuilder<EVehicleParkPointSelectionActivity>(
                                instance -> SelectionActivityMembersInjector.injectViewModelFactory(instance, getParkPointViewModelFactory())))
                        .put(EVehicleParkPointCreationMapActivity.class, () -> new EquipmentInjectorBuilder<EVehicleParkPointCreationMapActivity>(
                                instance -> CreationMapActivityMembersInjector.injectViewModelFactory(instance, getParkPointViewModelFactory())))
                        .put(EnteringBikeActivity.class, () -> new EquipmentInjectorBuilder<EnteringBikeActivity>(
                                instance -> BaseInjectableActivityMembersInjector.injectFactory(instance,
                                        EnteringBikeCaptureViewModelFactoryProvider.newInstance(applicationProvider,
                                                ActivityFragmentSubcomponentImpl.this::getParkPointBikeRepository))))
                        .put(EnteringBikeListActivity.class, () -> new EquipmentInjectorBuilder<EnteringBikeListActivity>(
                                instance -> EnteringBikeListActivityMembersInjector.injectViewModelFactory(instance,
                                        EnteringBikeListViewModelFactoryFactory.newInstance(applicationProvider,
                                                ActivityFragmentSubcomponentImpl.this::getParkPointBikeRepository))))
                        .put(EnteringBikeFailListActivity.class, () -> new EquipmentInjectorBuilder<EnteringBikeFailListActivity>(
                                instance -> FailListActivityMembersInjector.injectViewModelFactory(instance,
                                        EnteringBikeListViewModelFactoryFactory.newInstance(applicationProvider,
                                                ActivityFragmentSubcomponentImpl.this::getParkPointBikeRepository))))
                        .put(BusinessEvehiclePutPointListActivity.class, () -> new EquipmentInjectorBuilder<BusinessEvehiclePutPointListActivity>(
                                instance -> BaseInjectableActivityMembersInjector.injectFactory(instance, getViewModelFactory(
                                        PutPointListViewModel.class, PutPointListViewModelFactory.create(applicationProvider,
                                                () -> PutPointRepositoryFactory.newInstance(
                                                        () -> PutPointListCommandFactory.newInstance(commonComponentsProvider),
                                                        () -> BikeListOnPointCommandFactory.newInstance(commonComponentsProvider),
                                                        () -> PutPointListCountCommandFactory.newInstance(commonComponentsProvider)))))))
                        // the battery-order filter's item query over the park-point query repository
                        .put(EVehicleFilterItemQueryActivity.class, () -> new EquipmentInjectorBuilder<EVehicleFilterItemQueryActivity>(
                                instance -> FilterItemQueryActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory(
                                        EVehicleFilterItemQueryViewModel.class, EVehicleFilterItemQueryViewModelFactory.create(applicationProvider,
                                                () -> PointQueryRepositoryFactory.create(componentProvider, databaseProvider,
                                                        () -> LiveDataNetClientFactory.provideLiveDataNetClient(netClientProvider.get())))))))
                        // ev-d: screens the menu opens that had no injector
                        .put(com.cytavel.android.bos.evehicle.ui.lock.EVehicleLockOperationActivity.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.lock.EVehicleLockOperationActivity>(
                                instance -> com.cytavel.android.bos.evehicle.ui.lock.LockOperationActivityMembersInjector.injectViewModelFactory(instance,
                                        com.cytavel.android.bos.evehicle.dagger.module.lock.LockViewModelFactory_Factory.newInstance(applicationProvider, this::getLockKeyRepository))))
                        .put(com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowActivity.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowActivity>(
                                instance -> com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowActivityMembersInjector.injectViewModelFactory(instance,
                                        com.cytavel.android.bos.evehicle.dagger.module.lock.LockViewModelFactory_Factory.newInstance(applicationProvider, this::getLockKeyRepository))))
                        .put(com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.EVehicleRepairOrderHandleActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.EVehicleRepairOrderHandleViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.EVehicleRepairOrderHandleViewModel_Factory.create(applicationProvider,
                                        () -> com.cytavel.android.bos.evehicle.repository.repairorder.RepairPartRepositoryFactory.provideInstance(
                                                imageUploadRepositoryProvider, componentProvider, netClientProvider))))
                        .put(com.cytavel.android.bos.evehicle.ui.taskorder.delivery.DeliveryTaskDetailActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel.DeliveryTaskDetailViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel.DeliveryTaskDetailViewModelFactory.create(applicationProvider,
                                        () -> com.cytavel.android.bos.evehicle.repository.delivery.DeliveryOrderDetailRepositoryFactory.newInstance(commonComponentsProvider),
                                        this::getDeliveryOrderRepository)))
                        .put(com.cytavel.android.bos.evehicle.ui.taskorder.recover.RecoverTaskDetailActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel.RecoverTaskDetailViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel.RecoverTaskDetailViewModelFactory.create(applicationProvider,
                                        () -> com.cytavel.android.bos.evehicle.repository.taskorder.recover.RecoverTaskRepositoryFactory.createInjected(commonComponentsProvider))))
                        // ev-a: the recover task's new record (opened from a list row and the detail)
                        .put(com.cytavel.android.bos.evehicle.ui.taskorder.recover.BusinessEVehicleDunBikeAddRecordActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel.EVehicleDunBikeAddRecordViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel.EVehicleDunBikeAddRecordViewModelFactory.create(applicationProvider,
                                        imageUploadRepositoryProvider,
                                        () -> com.cytavel.android.bos.evehicle.repository.taskorder.recover.RecoverTaskRepositoryFactory.createInjected(commonComponentsProvider))))
                        .put(com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientCarCaptureActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.RecipientCarCaptureViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.RecipientCarCaptureViewModelFactory.create(applicationProvider)))
                        .put(com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientBikeListActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EVehicleRecipientOrderDetailViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EVehicleRecipientOrderDetailViewModelFactory.create(applicationProvider,
                                        () -> com.cytavel.android.bos.evehicle.repository.recipient.impl.RecipientOrderRepositoryImpl_Factory.provideInstance(
                                                componentProvider, imageUploadRepositoryProvider))))
                        .put(com.cytavel.android.bos.evehicle.ui.revenuemanagement.EVehicleRevenueManagementHomeActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.EVehicleRevenueManagementHomeViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.HomeViewModelFactory.createFactory(applicationProvider,
                                        () -> com.cytavel.android.bos.evehicle.repository.revenuemanagement.RevenueRepository_Factory.create(commonComponentsProvider))))
                        .put(com.cytavel.android.bos.evehicle.ui.revenuemanagement.RevenueManagementMineActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.RevenueManagementMineViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.MineViewModelFactory.createFactory(applicationProvider,
                                        () -> com.cytavel.android.bos.evehicle.repository.revenuemanagement.RevenueRepository_Factory.create(commonComponentsProvider))))
                        .put(com.cytavel.android.bos.evehicle.ui.revenuemanagement.RevenueManagementExportResultActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.RevenueManagementExportViewModel.class,
                                (Provider) () -> new com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.RevenueManagementExportViewModel(applicationProvider.get())))
                        .put(com.cytavel.android.bos.evehicle.ui.taskorder.delivery.EvehicleDeliveryOrderListActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel.EvehicleDeliveryOrderViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel.EvehicleDeliveryOrderViewModelFactory.create(applicationProvider)))
                        // the receive-car (pick-up) screens
                        .put(com.cytavel.android.bos.evehicle.ui.receivecar.EVehiclePickUpBikeListActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EVehiclePickUpOrderDetailViewModel.class, getPickUpOrderDetailViewModelFactory()))
                        .put(com.cytavel.android.bos.evehicle.ui.receivecar.EVehiclePickUpOrderDetailActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EVehiclePickUpOrderDetailViewModel.class, getPickUpOrderDetailViewModelFactory()))
                        .put(com.cytavel.android.bos.evehicle.ui.receivecar.EVehiclePickUpOrderUploadActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EVehiclePickUpOrderDetailViewModel.class, getPickUpOrderDetailViewModelFactory()))
                        .put(com.cytavel.android.bos.evehicle.ui.receivecar.EvehicleReceiveCarCaptureActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.ReceiveCarCaptureViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.ReceiveCarCaptureViewModelFactory.create(applicationProvider,
                                        this::getStorageRepository, this::getStoreRepository)))
                        .put(com.cytavel.android.bos.evehicle.ui.receivecar.EvehicleReceiveCarFormActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.ReceiveCarOrderFormViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.ReceiveCarOrderFormViewModelFactory.create(applicationProvider, getPickUpRepositoryProvider())))
                        .put(com.cytavel.android.bos.evehicle.ui.receivecar.EvehicleReceiveCarOrderListActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.StorageReceiveCarOrderListViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.StorageReceiveCarOrderListViewModelFactory.create(applicationProvider,
                                        () -> com.cytavel.android.bos.evehicle.repository.order.impl.ReceiveCarRepositoryFactory.newInjectedInstance(commonComponentsProvider))))
                        .put(com.cytavel.android.bos.evehicle.ui.receivecar.EvehicleReceiveCarScarpBikeFormActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EvehicleReceiveCarScarpBikeFormViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EvehicleReceiveCarScarpBikeFormViewModelFactory.create(applicationProvider,
                                        imageUploadRepositoryProvider)))
                        // ev-d end
                        // ev-p: the storage part scan and entering, over the spare-parts repository
                        .put(com.cytavel.android.bos.evehicle.ui.storage.parts.EvehiclePartsCaptureActivity.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.storage.parts.EvehiclePartsCaptureActivity>(
                                instance -> BaseInjectableActivityMembersInjector.injectFactory(instance, getViewModelFactory(
                                        com.cytavel.android.bos.evehicle.ui.storage.parts.viewmodel.EvehicleCapturePartsViewModel.class,
                                        (Provider) com.cytavel.android.bos.evehicle.ui.storage.parts.viewmodel.EvehicleCapturePartsViewModelFactory.create(applicationProvider,
                                                () -> com.cytavel.android.bos.evehicle.repository.parts.impl.SparePartsRepositoryImpl_Factory.newInstance(commonComponentsProvider))))))
                        .put(com.cytavel.android.bos.evehicle.ui.storage.parts.EvehiclePartsEnteringActivity.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.storage.parts.EvehiclePartsEnteringActivity>(
                                instance -> BaseInjectableActivityMembersInjector.injectFactory(instance, getViewModelFactory(
                                        com.cytavel.android.bos.evehicle.ui.storage.parts.viewmodel.EvehiclePartsEnteringViewModel.class,
                                        (Provider) com.cytavel.android.bos.evehicle.ui.storage.parts.viewmodel.EvehiclePartsEnteringViewModelFactory.create(applicationProvider,
                                                () -> com.cytavel.android.bos.evehicle.repository.parts.impl.SparePartsRepositoryImpl_Factory.newInstance(commonComponentsProvider))))))
                        // ev-p end
                        // ev-b2: the order detail and filter, the recipient form
                        .put(com.cytavel.android.bos.evehicle.ui.order.EVehicleOrderDetailActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.order.viewmodel.EVehicleOrderDetailViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.order.viewmodel.EVehicleOrderDetailViewModelFactory.create(applicationProvider,
                                        () -> com.cytavel.android.bos.evehicle.repository.orderdetail.OrderDetailRepositoryFactory.newInstance(componentProvider, applicationProvider))))
                        .put(com.cytavel.android.bos.evehicle.ui.order.EvehicleOrderFilterActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.order.viewmodel.EvehicleOrderFilterViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.order.viewmodel.EvehicleOrderFilterViewModelFactory.create(applicationProvider)))
                        .put(com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientCarFormActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.RecipientCarOrderFormViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.RecipientCarOrderFormViewModelFactory.create(applicationProvider,
                                        () -> com.cytavel.android.bos.evehicle.repository.recipient.impl.RecipientOrderRepositoryImpl_Factory.provideInstance(
                                                componentProvider, imageUploadRepositoryProvider))))
                        // ev-b2 end
                        // ev-c: the launch records list (/rent/park/launch_records) and its detail, over the rent record repository
                        .put(com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeRecordListActivity.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeRecordListActivity>(
                                instance -> com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeRecordListActivityMembersInjector.injectViewModelFactory(instance,
                                        com.cytavel.android.bos.evehicle.dagger.module.parkpoint.EnteringBikeRecordViewModelFactoryProvider.newInstance(applicationProvider,
                                                () -> com.cytavel.android.bos.evehicle.repository.parkpoint.impl.RentRecordRepositoryFactory.injectRepository(componentProvider)))))
                        .put(com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeRecordDetailActivity.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeRecordDetailActivity>(
                                instance -> com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeRecordDetailActivityMembersInjector.injectViewModelFactory(instance,
                                        com.cytavel.android.bos.evehicle.dagger.module.parkpoint.EnteringBikeRecordPresenterFactory.newInstance(applicationProvider,
                                                () -> com.cytavel.android.bos.evehicle.repository.parkpoint.impl.RentRecordRepositoryFactory.injectRepository(componentProvider)))))
                        // ev-c end
                        // ev-c2: screens a menu item, a route or a caller opens that had no injector: the take-down scan
                        // and its batch, the battery task list with its filter, battery input and confirm, the storage
                        // options with its scan and entering list, the store's entering list
                        .put(com.cytavel.android.bos.evehicle.ui.takedown.EvehicleBikeTakeDownCaptureActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.takedown.viewmodel.BikeTakeDownCaptureViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.takedown.viewmodel.BikeTakeDownCaptureViewModelFactory.create(applicationProvider,
                                        () -> com.cytavel.android.bos.evehicle.repository.shelf.impl.ShelfRepositoryFactory.newInstance(commonComponentsProvider))))
                        .put(com.cytavel.android.bos.evehicle.ui.takedown.EvehicleBatchBikeOperatorActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.takedown.viewmodel.BatchBikeOperatorViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.takedown.viewmodel.BatchBikeOperatorViewModelFactory.create(applicationProvider,
                                        () -> com.cytavel.android.bos.evehicle.repository.shelf.impl.ShelfRepositoryFactory.newInstance(commonComponentsProvider))))
                        .put(com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryOrderListActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderViewModelFactory.create(applicationProvider, this::getBatteryOrderRepository)))
                        .put(com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryConfirmActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderViewModelFactory.create(applicationProvider, this::getBatteryOrderRepository)))
                        .put(com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryOrderInputBatteryNoActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderInputBatteryNoViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.InputBatteryNoViewModelFactory.create(applicationProvider, this::getBatteryOrderRepository)))
                        .put(com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryOrderFilterActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderFilterViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.FilterViewModelFactory.create(applicationProvider,
                                        () -> com.cytavel.android.bos.evehicle.repository.battery.impl.StorageStoreRepositoryImpl_Factory.newInstance(
                                                () -> LiveDataNetClientFactory.provideLiveDataNetClient(netClientProvider.get())))))
                        .put(com.cytavel.android.bos.evehicle.ui.storage.CityStorageMangerOptionActivity2.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.storage.CityStorageMangerOptionActivity2>(instance -> {
                                BaseInjectableActivityMembersInjector.injectFactory(instance, getViewModelFactory(
                                        com.cytavel.android.bos.evehicle.ui.storage.viewmodel.CityStorageManagerOptionViewModel2.class,
                                        com.cytavel.android.bos.evehicle.ui.storage.viewmodel.CityStorageManagerOptionViewModel2Factory.create(applicationProvider, this::getStorageRepository)));
                                com.cytavel.android.bos.evehicle.ui.base.BaseCityMangerOptionActivity2MembersInjector.injectField(instance, permissionCheckerProvider.get());
                        }))
                        .put(com.cytavel.android.bos.evehicle.ui.storage.StorageCaptureActivity.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.storage.StorageCaptureActivity>(
                                instance -> com.cytavel.android.bos.evehicle.ui.storage.StorageCaptureActivityInjector.injectViewModelFactory(instance, getViewModelFactory(
                                        com.cytavel.android.bos.evehicle.ui.storage.viewmodel.CityStorageScanViewModel.class,
                                        com.cytavel.android.bos.evehicle.ui.storage.viewmodel.CityStorageScanViewModelFactory.create(applicationProvider, this::getStorageRepository)))))
                        .put(com.cytavel.android.bos.evehicle.ui.storage.StorageBikeEnteringListActivity.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.storage.StorageBikeEnteringListActivity>(
                                instance -> com.cytavel.android.bos.evehicle.ui.storage.StorageBikeEnteringListActivityInjector.injectViewModelFactory(instance,
                                        com.cytavel.android.bos.evehicle.dagger.module.storage.StorageEnteringFactoryFactory.newInstance(applicationProvider, this::getStorageRepository))))
                        .put(com.cytavel.android.bos.evehicle.ui.store.CityStoreBikeEnteringActivity.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.store.CityStoreBikeEnteringActivity>(
                                instance -> com.cytavel.android.bos.evehicle.ui.store.CityStoreBikeEnteringActivityInjector.injectViewModelFactory(instance, getViewModelFactory(
                                        com.cytavel.android.bos.evehicle.ui.store.viewmodel.CityStoreEnteringViewModel.class,
                                        com.cytavel.android.bos.evehicle.ui.store.viewmodel.CityStoreEnteringViewModelFactory.create(applicationProvider, this::getStoreRepository)))))
                        // the revenue's unconfirmed bills and their detail, a park point's bike list, the bike part, bike
                        // number, principal and place queries, the city storage list route, the recipient's scrap form,
                        // order detail and upload, the out-entering confirm
                        .put(com.cytavel.android.bos.evehicle.ui.revenuemanagement.EVehicleRevenueManagementUnconfirmActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.EVehicleRevenueManagementUnconfirmViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.UnconfirmViewModelFactory.createFactory(applicationProvider,
                                        () -> com.cytavel.android.bos.evehicle.repository.revenuemanagement.RevenueRepository_Factory.create(commonComponentsProvider))))
                        .put(com.cytavel.android.bos.evehicle.ui.revenuemanagement.EVehicleRevenueManagementUnconfirmDetailActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.EVehicleRevenueManagementUnconfirmDetailViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.UnconfirmDetailViewModelFactory.createFactory(applicationProvider,
                                        () -> com.cytavel.android.bos.evehicle.repository.revenuemanagement.RevenueRepository_Factory.create(commonComponentsProvider))))
                        .put(com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointBikeListDetailActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointBikeListDetailViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointBikeListDetailViewModelFactory.create(applicationProvider,
                                        () -> PutPointRepositoryFactory.newInstance(
                                                () -> PutPointListCommandFactory.newInstance(commonComponentsProvider),
                                                () -> BikeListOnPointCommandFactory.newInstance(commonComponentsProvider),
                                                () -> PutPointListCountCommandFactory.newInstance(commonComponentsProvider)))))
                        .put(com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BusinessEvehicleBikePartQueryListActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehicleBikePartQueryViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehicleBikePartQueryViewModelFactory.create(applicationProvider,
                                        () -> com.cytavel.android.bos.evehicle.repository.repairorder.BikePartRepositoryFactory.createInjected(
                                                () -> new com.cytavel.android.bos.evehicle.command.parkpoint.QueryBikePartCommandImpl(commonComponentsProvider.get())))))
                        .put(com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikeNumQueryListActivity.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikeNumQueryListActivity>(
                                instance -> com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikeNumQueryListActivity_MembersInjector.injectFactory(instance, getQueryViewModelFactory())))
                        .put(com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.EVehiclePrincipalQueryListActivity.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.EVehiclePrincipalQueryListActivity>(
                                instance -> com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.EVehiclePrincipalQueryListActivity_MembersInjector.injectFactory(instance, getQueryViewModelFactory())))
                        .put(com.cytavel.android.bos.evehicle.ui.storage.EvehicleCityStorageMainActivity.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.storage.EvehicleCityStorageMainActivity>(
                                instance -> com.cytavel.android.bos.evehicle.ui.storage.EvehicleCityStorageMainActivityInjector.injectViewModelFactory(instance, getViewModelFactory(
                                        com.cytavel.android.bos.evehicle.ui.storage.viewmodel.StorageViewModel.class,
                                        com.cytavel.android.bos.evehicle.ui.storage.viewmodel.StorageViewModelFactory.create(applicationProvider, this::getStorageRepository)))))
                        .put(com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.LocationQueryListActivity.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.LocationQueryListActivity>(
                                instance -> com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.LocationQueryListActivity_MembersInjector.injectFactory(instance, getQueryViewModelFactory())))
                        .put(com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientCarScarpBikeFormActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EvehicleRecipientCarScarpBikeFormViewModel.class,
                                com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EvehicleRecipientCarScarpBikeFormViewModelFactory.create(applicationProvider, imageUploadRepositoryProvider)))
                        .put(com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientOrderDetailActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EVehicleRecipientOrderDetailViewModel.class, getRecipientOrderDetailViewModelCreator()))
                        .put(com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientOrderUploadActivity.class, () -> returnBikeInjector(
                                com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EVehicleRecipientOrderDetailViewModel.class, getRecipientOrderDetailViewModelCreator()))
                        // the find-bike map (menu, /rent/find/home) and its detail route (/rent/find/detail)
                        .put(com.cytavel.android.bos.evehicle.ui.findbike.EVehicleFindBikeOnMapActivity.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.findbike.EVehicleFindBikeOnMapActivity>(
                                instance -> com.cytavel.android.bos.evehicle.ui.findbike.FindBikeOnMapActivityMembersInjector.injectViewModelFactory(instance, getFindBikeViewModelFactory())))
                        .put(com.cytavel.android.bos.evehicle.ui.findbike.EVehicleFindBikeOnMapDetailActivity.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.findbike.EVehicleFindBikeOnMapDetailActivity>(instance -> {
                                ViewModelProvider.Factory factory = getFindBikeViewModelFactory();
                                com.cytavel.android.bos.evehicle.ui.findbike.FindBikeOnMapActivityMembersInjector.injectViewModelFactory(instance, factory);
                                com.cytavel.android.bos.evehicle.ui.findbike.FindBikeOnMapActivityMembersInjector.injectViewModelFactory2(instance, factory);
                        }))
                        .put(com.cytavel.android.bos.evehicle.ui.parkpoint.out.OutEnteringConfirmActivity.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.parkpoint.out.OutEnteringConfirmActivity>(
                                instance -> com.cytavel.android.bos.evehicle.ui.parkpoint.out.OutEnteringConfirmActivityMembersInjector.injectViewModelFactory(instance, getViewModelFactory(
                                        com.cytavel.android.bos.evehicle.ui.parkpoint.out.viewmodel.OutEnteringBikeViewModel.class,
                                        (Provider) com.cytavel.android.bos.evehicle.ui.parkpoint.out.viewmodel.OutEnteringBikeViewModelFactory.create(applicationProvider,
                                                () -> OutEnteringRepositoryFactory.newInstance(
                                                        () -> CheckOutEnteringBikeNoStatusCommandFactory.newInstance(commonComponentsProvider),
                                                        () -> OutEnteringBikeCommandFactory.newInstance(commonComponentsProvider)))))))
                        // ev-c2 end
                        .build();
                return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(injectors);
            }

            @Override
            public DispatchingAndroidInjector<Fragment> fragmentInjector() {
                Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> injectors =
                        MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(5)
                        .put(InputBatteryNoFragment.class, () -> new EquipmentInjectorBuilder<InputBatteryNoFragment>(
                                instance -> InputBatteryNoFragment_MembersInjector.injectViewModelFactory(instance, getBatteryViewModelFactory())))
                        .put(NewBatteryInfoFragment.class, () -> new EquipmentInjectorBuilder<NewBatteryInfoFragment>(
                                instance -> NewBatteryInfoFragment_MembersInjector.injectViewModelFactory(instance, getBatteryViewModelFactory())))
                        .put(GetFrameNoFragment.class, () -> new EquipmentInjectorBuilder<GetFrameNoFragment>(
                                instance -> com.cytavel.android.bos.evehicle.ui.frame.fragment.GetFrameNoFragment_MembersInjector
                                        .injectViewModelFactory(instance, getFrameViewModelFactory())))
                        .put(GetPlateNoFragment.class, () -> new EquipmentInjectorBuilder<GetPlateNoFragment>(
                                instance -> GetPlateNoFragmentMembersInjector.injectViewModelFactory(instance, getPlateViewModelFactory())))
                        .put(RadioTestFragment.class, () -> new EquipmentInjectorBuilder<RadioTestFragment>(
                                instance -> RadioTestFragmentMembersInjector.injectViewModelFactory(instance, getRadioViewModelFactory())))
                        // ev-c: the storage stock screen's two tabs
                        .put(EvehicleCityStorageBikeListFragment.class, CityStorageBikeListFragmentSubcomponentBuilder::new)
                        .put(EvehicleStoragePartListFragment.class, () -> new EquipmentInjectorBuilder<EvehicleStoragePartListFragment>(
                                instance -> BaseDataBindingFragmentMembersInjector.injectViewModelFactory(instance,
                                        getStoragePartListViewModelFactory())))
                        // ev-d: screens the menu opens that had no injector (the repair and delivery list tabs)
                        .put(com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderListFragment.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderListFragment>(
                                instance -> BaseDataBindingFragmentMembersInjector.injectViewModelFactory(instance, getRepairOrderListViewModelFactory())))
                        .put(com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.EvehicleUnDeliveryListFragment.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.EvehicleUnDeliveryListFragment>(
                                instance -> BaseDataBindingFragmentMembersInjector.injectViewModelFactory(instance, getDeliveryOrderListViewModelFactory())))
                        .put(com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.EvehicleDeliveryingListFragment.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.EvehicleDeliveryingListFragment>(
                                instance -> BaseDataBindingFragmentMembersInjector.injectViewModelFactory(instance, getDeliveryOrderListViewModelFactory())))
                        .put(com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.EvehicleUnConfirmListFragment.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.EvehicleUnConfirmListFragment>(
                                instance -> BaseDataBindingFragmentMembersInjector.injectViewModelFactory(instance, getDeliveryOrderListViewModelFactory())))
                        .put(com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.EvehicleCompletedListFragment.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.EvehicleCompletedListFragment>(
                                instance -> BaseDataBindingFragmentMembersInjector.injectViewModelFactory(instance, getDeliveryOrderListViewModelFactory())))
                        .put(com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.EvehicleCanceledListFragment.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.EvehicleCanceledListFragment>(
                                instance -> BaseDataBindingFragmentMembersInjector.injectViewModelFactory(instance, getDeliveryOrderListViewModelFactory())))
                        // ev-d end
                        // ev-a: the pick-up task list's two tabs
                        .put(com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder.EvehicleReceiveBikeOrderListFragment.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder.EvehicleReceiveBikeOrderListFragment>(
                                instance -> com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder.ReceiveBikeOrderListFragmentInjector.injectFactory(instance,
                                        com.cytavel.android.bos.evehicle.dagger.module.receiveorder.ReceiveBikeOrderListViewModelFactory_Factory.provideInstance(applicationProvider,
                                                () -> com.cytavel.android.bos.evehicle.repository.order.ReceiveBikeOrderListRepositoryFactory.newInstance(
                                                        () -> com.cytavel.android.bos.evehicle.receiveorder.command.ReceiveBikeListCommandFactory.newInstance(commonComponentsProvider))))))
                        // ev-a: the recover task list's tabs
                        .put(com.cytavel.android.bos.evehicle.ui.taskorder.recover.orderlist.BaseEvehicleDunListFragment.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.taskorder.recover.orderlist.BaseEvehicleDunListFragment>(
                                instance -> BaseDataBindingFragmentMembersInjector.injectViewModelFactory(instance, getViewModelFactory(
                                        com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel.EvehicleDunBikeOrderListViewModel.class,
                                        (Provider) com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel.EvehicleDunBikeOrderListViewModelFactory.create(applicationProvider,
                                                () -> com.cytavel.android.bos.evehicle.repository.storage.DunOrderRepositoryFactory.newInstance(
                                                        com.cytavel.android.bos.evehicle.command.DunOrderListCommandFactory.create(commonComponentsProvider)))))))
                        // ev-a end
                        // ev-b2: the order filter's result list, the revenue account page
                        .put(com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleOrderFilterResultListFragment.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleOrderFilterResultListFragment>(
                                instance -> BaseDataBindingFragmentMembersInjector.injectViewModelFactory(instance, getViewModelFactory(
                                        com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.BaseParkPointOrderListViewModel.class,
                                        (Provider) com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.BaseParkPointOrderListViewModelFactory.create(applicationProvider,
                                                () -> BusinessOrderListFilterRepositoryFactory.newInstance(
                                                        () -> OrderListFilterCommandFactory.newInstance(commonComponentsProvider), commonComponentsProvider))))))
                        .put(com.cytavel.android.bos.evehicle.ui.revenuemanagement.RevenueManagementAccountOfFragment.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.revenuemanagement.RevenueManagementAccountOfFragment>(
                                instance -> BaseDataBindingFragmentMembersInjector.injectViewModelFactory(instance, getViewModelFactory(
                                        com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.RevenueManagementAccountOfViewModel.class,
                                        (Provider) com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.AccountOfViewModelFactory.createFactory(applicationProvider,
                                                () -> com.cytavel.android.bos.evehicle.repository.revenuemanagement.RevenueRepository_Factory.create(commonComponentsProvider))))))
                        // ev-b2 end
                        // ev-c2: the order management's tabs (/rent/order/list), a revenue bill's detail list
                        .put(com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleAllOrderListFragment.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleAllOrderListFragment>(
                                instance -> BaseDataBindingFragmentMembersInjector.injectViewModelFactory(instance, getOrderListViewModelFactory())))
                        .put(com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleUnPayListFragment.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleUnPayListFragment>(
                                instance -> BaseDataBindingFragmentMembersInjector.injectViewModelFactory(instance, getOrderListViewModelFactory())))
                        .put(com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleUsingListFragment.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleUsingListFragment>(
                                instance -> BaseDataBindingFragmentMembersInjector.injectViewModelFactory(instance, getOrderListViewModelFactory())))
                        .put(com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleOverueListFragment.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleOverueListFragment>(
                                instance -> BaseDataBindingFragmentMembersInjector.injectViewModelFactory(instance, getOrderListViewModelFactory())))
                        .put(com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehiclePayedListFragment.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehiclePayedListFragment>(
                                instance -> BaseDataBindingFragmentMembersInjector.injectViewModelFactory(instance, getOrderListViewModelFactory())))
                        .put(com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleCompleteListFragment.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleCompleteListFragment>(
                                instance -> BaseDataBindingFragmentMembersInjector.injectViewModelFactory(instance, getOrderListViewModelFactory())))
                        .put(com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleCancelListFragment.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleCancelListFragment>(
                                instance -> BaseDataBindingFragmentMembersInjector.injectViewModelFactory(instance, getOrderListViewModelFactory())))
                        .put(com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleExceptionListFragment.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleExceptionListFragment>(
                                instance -> BaseDataBindingFragmentMembersInjector.injectViewModelFactory(instance, getOrderListViewModelFactory())))
                        .put(com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.BusinessEvehicleBikeStatusSideFragment.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.BusinessEvehicleBikeStatusSideFragment>(
                                instance -> com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.BikeStatusSideFragmentMembersInjector.injectViewModelFactory(instance, getFindBikeViewModelFactory())))
                        .put(com.cytavel.android.bos.evehicle.ui.revenuemanagement.fragment.RevenueBillDetailListFragment.class, () -> new EquipmentInjectorBuilder<com.cytavel.android.bos.evehicle.ui.revenuemanagement.fragment.RevenueBillDetailListFragment>(
                                instance -> BaseDataBindingFragmentMembersInjector.injectViewModelFactory(instance, getViewModelFactory(
                                        com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.RevenueBillDetailListViewModel.class,
                                        (Provider) com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.BillDetailListViewModelFactory.createFactory(applicationProvider,
                                                () -> com.cytavel.android.bos.evehicle.repository.revenuemanagement.RevenueIncomeRepository_Factory.create(netClientProvider))))))
                        // ev-c2 end
                        .build();
                return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(injectors);
            }

            private final class BatteryOperationRecordsActivitySubcomponentBuilder extends
                    BatteryOperationRecordsActivityModule.BatteryOperationRecordsActivitySubcomponent.BatteryOperationRecordsActivitySubcomponentBuilder {
                private BatteryOperationRecordsActivity seedInstance;

                @Override
                public void seedInstance(BatteryOperationRecordsActivity instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }

                @Override
                public BatteryOperationRecordsActivityModule.BatteryOperationRecordsActivitySubcomponent build() {
                    return instance -> RecordActivityMembersInjector.injectViewModelFactory(instance, getRecordViewModelFactory(
                            () -> TypeOneOperationRecordsRepository_Factory.provideInstance(storageHandleProvider, componentProvider)));
                }
            }

            private final class FrameOperationRecordsSubcomponentBuilder extends
                    FrameOperationRecordsModule.FrameOperationRecordsSubcomponent.FrameOperationRecordsSubcomponentBuilder {
                private FrameOperationRecordsActivity seedInstance;

                @Override
                public void seedInstance(FrameOperationRecordsActivity instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }

                @Override
                public FrameOperationRecordsModule.FrameOperationRecordsSubcomponent build() {
                    return instance -> RecordActivityMembersInjector.injectViewModelFactory(instance, getRecordViewModelFactory(
                            () -> TypeTwoOperationRecordsRepository_Factory.provideInstance(storageHandleProvider, componentProvider)));
                }
            }

            private final class LockOperationRecordsActivitySubcomponentBuilder extends
                    LockOperationRecordsActivityModule.LockOperationRecordsActivitySubcomponent.LockOperationRecordsActivitySubcomponentBuilder {
                private LockOperationRecordsActivity seedInstance;

                @Override
                public void seedInstance(LockOperationRecordsActivity instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }

                @Override
                public LockOperationRecordsActivityModule.LockOperationRecordsActivitySubcomponent build() {
                    return instance -> RecordActivityMembersInjector.injectViewModelFactory(instance, getRecordViewModelFactory(
                            () -> TypeThreeOperationRecordsRepository_Factory.provideInstance(storageHandleProvider, componentProvider)));
                }
            }

            private final class PlateOperationRecordsSubcomponentBuilder extends PlateOperationRecordsModule.PlateOperationRecordsSubcomponent.Builder {
                private PlateOperationRecordsActivity seedInstance;

                @Override
                public void seedInstance(PlateOperationRecordsActivity instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }

                @Override
                public PlateOperationRecordsModule.PlateOperationRecordsSubcomponent build() {
                    return instance -> RecordActivityMembersInjector.injectViewModelFactory(instance, getRecordViewModelFactory(
                            () -> TypeFourOperationRecordsRepository_Factory.provideInstance(storageHandleProvider, componentProvider)));
                }
            }

            private final class RadioOperationRecordsSubcomponentBuilder extends RadioOperationRecordsModule.RadioOperationRecordsSubcomponent.Builder {
                private RadioOperationRecordsActivity seedInstance;

                @Override
                public void seedInstance(RadioOperationRecordsActivity instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }

                @Override
                public RadioOperationRecordsModule.RadioOperationRecordsSubcomponent build() {
                    return instance -> RecordActivityMembersInjector.injectViewModelFactory(instance, getRecordViewModelFactory(
                            () -> TypeFiveOperationRecordsRepository_Factory.provideInstance(storageHandleProvider, componentProvider)));
                }
            }

            private final class EvehicleRepairOrderCaptureSubcomponentBuilder extends
                    EvehicleRepairOrderCaptureModule.EvehicleRepairOrderCaptureSubcomponent.Builder {
                private EvehicleRepairOrderCaptureActivity seedInstance;

                @Override
                public void seedInstance(EvehicleRepairOrderCaptureActivity instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }

                @Override
                public EvehicleRepairOrderCaptureModule.EvehicleRepairOrderCaptureSubcomponent build() {
                    return instance -> BaseInjectableActivityMembersInjector.injectFactory(instance, getViewModelFactory(
                            EvehicleRepairOrderCaptureViewModel.class, EvehicleRepairOrderCaptureViewModelFactory.create(
                                    applicationProvider, ActivityFragmentSubcomponentImpl.this::getRepairOrderActionRepository)));
                }
            }

            private final class EvehicleRepairOrderDetailSubcomponentBuilder extends
                    EvehicleRepairOrderDetailModule.EvehicleRepairOrderDetailSubcomponent.Builder {
                private EvehicleRepairOrderDetailActivity seedInstance;

                @Override
                public void seedInstance(EvehicleRepairOrderDetailActivity instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }

                @Override
                public EvehicleRepairOrderDetailModule.EvehicleRepairOrderDetailSubcomponent build() {
                    return instance -> BaseInjectableActivityMembersInjector.injectFactory(instance, getViewModelFactory(
                            EvehicleRepairOrderDetailViewModel.class, EvehicleRepairOrderDetailViewModelFactory.create(applicationProvider,
                                    ActivityFragmentSubcomponentImpl.this::getRepairOrderRepository,
                                    ActivityFragmentSubcomponentImpl.this::getRepairOrderActionRepository)));
                }
            }

            private final class RepairOrderCancelSubcomponentBuilder extends
                    RepairOrderCancelModule.RepairOrderCancelSubcomponent.RepairOrderCancelSubcomponentBuilder {
                private EvehicleRepairOrderCancelActivity seedInstance;

                @Override
                public void seedInstance(EvehicleRepairOrderCancelActivity instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }

                @Override
                public RepairOrderCancelModule.RepairOrderCancelSubcomponent build() {
                    return instance -> BaseInjectableActivityMembersInjector.injectFactory(instance, getViewModelFactory(
                            EvehicleRepairOrderCancelViewModel.class, EvehicleRepairOrderCancelViewModelFactory.create(applicationProvider,
                                    ActivityFragmentSubcomponentImpl.this::getRepairOrderRepository)));
                }
            }

            private final class EvehicleRepairOrderCreateSubcomponentBuilder extends
                    EvehicleRepairOrderCreateModule.EvehicleRepairOrderCreateSubcomponent.Builder {
                private EvehicleRepairOrderCreateActivity seedInstance;

                @Override
                public void seedInstance(EvehicleRepairOrderCreateActivity instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }

                @Override
                public EvehicleRepairOrderCreateModule.EvehicleRepairOrderCreateSubcomponent build() {
                    return instance -> BaseInjectableActivityMembersInjector.injectFactory(instance, getViewModelFactory(
                            EvehicleRepairOrderCreateViewModel.class, EvehicleRepairOrderCreateViewModelFactory.create(applicationProvider,
                                    ActivityFragmentSubcomponentImpl.this::getRepairOrderActionRepository)));
                }
            }

            private final class OutEnteringBikeSubcomponentBuilder extends
                    OutEnteringBikeModule.OutEnteringBikeSubcomponent.OutEnteringBikeSubcomponentBuilder {
                private OutEnteringBikeActivity seedInstance;

                @Override
                public void seedInstance(OutEnteringBikeActivity instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }

                @Override
                public OutEnteringBikeModule.OutEnteringBikeSubcomponent build() {
                    return instance -> BaseInjectableActivityMembersInjector.injectFactory(instance, getViewModelFactory(
                            OutEnteringCaptureViewModel.class, OutEnteringCaptureViewModelFactory.create(applicationProvider,
                                    () -> OutEnteringRepositoryFactory.newInstance(
                                            () -> CheckOutEnteringBikeNoStatusCommandFactory.newInstance(commonComponentsProvider),
                                            () -> OutEnteringBikeCommandFactory.newInstance(commonComponentsProvider)))));
                }
            }

            private final class BindBikeCaptureSubcomponentBuilder extends
                    BindBikeCaptureModule.BindBikeCaptureSubcomponent.BindBikeCaptureSubcomponentBuilder {
                private EvehicleOrderBindBikeCaptureActivity seedInstance;

                @Override
                public void seedInstance(EvehicleOrderBindBikeCaptureActivity instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }

                @Override
                public BindBikeCaptureModule.BindBikeCaptureSubcomponent build() {
                    return instance -> BaseInjectableActivityMembersInjector.injectFactory(instance, getViewModelFactory(
                            EvehicleOrderBindBikeCaptureViewModel.class, (Provider) EvehicleOrderBindBikeCaptureViewModel_Factory.create(
                                    applicationProvider, BindBikeRepositoryImpl::new)));
                }
            }

            /** The equipment screens' injector: the screen's members injector, seeded with the screen. */
            /** A return-bike or scrap form: its view model's factory handed to the screen. */
            @SuppressWarnings("unchecked")
            private <T extends Activity> EquipmentInjectorBuilder<T> returnBikeInjector(Class<? extends ViewModel> modelClass,
                    Provider<?> creator) {
                return new EquipmentInjectorBuilder<T>(instance -> BaseInjectableActivityMembersInjector.injectFactory(
                        (com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity) instance,
                        getViewModelFactory(modelClass, (Provider<? extends ViewModel>) creator)));
            }

            private final class EquipmentInjectorBuilder<T> extends AndroidInjector.Builder<T> {
                private final MembersInjector<T> injector;

                EquipmentInjectorBuilder(MembersInjector<T> injector) {
                    this.injector = injector;
                }

                @Override
                public void seedInstance(T instance) {
                    Preconditions.checkNotNull(instance);
                }

                @Override
                public AndroidInjector<T> build() {
                    return injector::injectMembers;
                }
            }

            /** The lock openers by qualifier, as LockRepositoryImpl and WirelessRepositoryImpl take them. */
            private Object[] lockOpeners() {
                return new Object[] {
                        (Provider) () -> RemoteLockHandlerFactory.newInstance(applicationProvider, componentProvider),
                        (Provider) () -> CloseLockHandlerFactory.newInstance(componentProvider, applicationProvider),
                        (Provider) () -> OpenLockHandlerFactory.newInstance(applicationProvider, componentProvider),
                        (Provider) () -> LockOpenerImpl_Factory.newInstance(applicationProvider, componentProvider),
                        (Provider) () -> BellRequesterImpl_Factory.newInstance(componentProvider)};
            }

            /** The equipment screens' lock repository, behind its permission check. */
            private LockKeyRepository getLockKeyRepository() {
                Object[] o = lockOpeners();
                return AuthCheckedLockRepository_Factory.create(permissionCheckerProvider, applicationProvider,
                        () -> LockRepositoryImpl_Factory.newInstance(componentProvider, (Provider) o[0], (Provider) o[1],
                                (Provider) o[0], (Provider) o[2], (Provider) o[3], (Provider) o[2], (Provider) o[4])).get();
            }

            /** The park-point screens' view models over the park-point repository and the lock repository. */
            private ViewModelProvider.Factory getParkPointViewModelFactory() {
                return ParkPointViewModelFactoryFactory.newInstance(applicationProvider,
                        () -> ParkPointRepositoryImplFactory.createInjected(componentProvider, applicationProvider, databaseProvider,
                                userSessionStoreProvider),
                        this::getLockKeyRepository);
            }

            private ParkPointBikeRepository getParkPointBikeRepository() {
                return ParkPointBikeRepositoryFactory.createInjected(componentProvider);
            }

            private ViewModelProvider.Factory getBatteryViewModelFactory() {
                return BatteryViewModelFactoryFactory.newInstance(applicationProvider,
                        () -> BatteryRepositoryProxy_Factory.newInstance(permissionCheckerProvider, applicationProvider,
                                () -> BatteryRepositoryImpl_Factory.newInstance(componentProvider, applicationProvider)),
                        this::getLockKeyRepository);
            }

            private ViewModelProvider.Factory getFrameViewModelFactory() {
                return FrameViewModelFactory_Factory.newInstance(applicationProvider,
                        () -> ElectricFrameRepository_Factory.provideInstance(permissionCheckerProvider, applicationProvider,
                                () -> FrameRepositoryImpl_Factory.provideInstance(componentProvider, applicationProvider)),
                        this::getLockKeyRepository);
            }

            private ViewModelProvider.Factory getPlateViewModelFactory() {
                return PlateViewModelFactoryProvider.newInstance(applicationProvider,
                        () -> PlateRepositoryRouter_Factory.newInstance(permissionCheckerProvider, applicationProvider,
                                () -> PlateRepositoryImpl_Factory.newInstance(componentProvider, applicationProvider)),
                        this::getLockKeyRepository);
            }

            private ViewModelProvider.Factory getRadioViewModelFactory() {
                Object[] o = lockOpeners();
                return RadioViewModelFactoryProvider.newInstance(applicationProvider,
                        () -> WirelessRepositoryImpl_Factory.provideInstance(componentProvider, (Provider) o[0], (Provider) o[1],
                                (Provider) o[0], (Provider) o[2], (Provider) o[3], (Provider) o[2], (Provider) o[4]),
                        this::getLockKeyRepository);
            }
        }
    }
}
