/*
 * Defines a child dependency graph that gathers the app's feature modules with the Android
 * injection modules and hands out two dispatching injectors, one for activities and one for
 * support-library fragments. It is reached through the builder exposed by EVehicleSubcomponent, so
 * bindings of that parent graph, including its RuntimeConfig instance and its ServiceModule
 * bindings, are visible to every module listed here. Callers pass each activity or fragment to the
 * matching injector, which looks up the injector factory registered for that instance's concrete
 * class and uses it to fill the object's injected members.
 */
package com.cytavel.android.bos.evehicle.dagger;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.cytavel.android.bos.evehicle.dagger.module.battery.BatteryViewModelModule;
import com.cytavel.android.bos.evehicle.dagger.module.outenter.EmptyOutEnterModule;
import com.cytavel.android.bos.evehicle.dagger.module.equipmentmenu.EquipmentMenuModule;
import com.cytavel.android.bos.evehicle.dagger.module.findbike.FindBikeModule;
import com.cytavel.android.bos.evehicle.dagger.module.frame.FrameModule;
import com.cytavel.android.bos.evehicle.dagger.module.listing.ParkPointMakePointModule;
import com.cytavel.android.bos.evehicle.dagger.module.listing.QueryModule;
import com.cytavel.android.bos.evehicle.dagger.module.lock.LockModule;
import com.cytavel.android.bos.evehicle.dagger.module.order.EmptyOrderModule;
import com.cytavel.android.bos.evehicle.dagger.module.order.SpareOrderModule;
import com.cytavel.android.bos.evehicle.dagger.module.parkpoint.EmptyParkPointModule;
import com.cytavel.android.bos.evehicle.dagger.module.parkpoint.ParkPointModule;
import com.cytavel.android.bos.evehicle.dagger.module.parkpoint.ParkPointCommonModule;
import com.cytavel.android.bos.evehicle.dagger.module.parkpoint.ParkPointStubModule;
import com.cytavel.android.bos.evehicle.dagger.module.parkpoint.returnbike.ReturnBikeModule;
import com.cytavel.android.bos.evehicle.dagger.module.parts.PartsModule;
import com.cytavel.android.bos.evehicle.dagger.module.plate.PlateBindingModule;
import com.cytavel.android.bos.evehicle.dagger.module.radio.RadioBindingModule;
import com.cytavel.android.bos.evehicle.dagger.module.receivecar.ReceiveCarAuxModule;
import com.cytavel.android.bos.evehicle.dagger.module.receivecar.ReceiveCarBaseModule;
import com.cytavel.android.bos.evehicle.dagger.module.recipient.RecipientBaseModule;
import com.cytavel.android.bos.evehicle.dagger.module.repairorder.RepairOrderModule;
import com.cytavel.android.bos.evehicle.dagger.module.parkpoint.returnbike.ReturnBikeBaseModule;
import com.cytavel.android.bos.evehicle.dagger.module.revenue.RevenueModule;
import com.cytavel.android.bos.evehicle.dagger.module.store.StoreBaseModule;
import com.cytavel.android.bos.evehicle.dagger.module.takedown.TakeDownBaseModule;
import com.cytavel.android.bos.evehicle.dagger.module.taskorder.battery.BatteryBaseModule;
import com.cytavel.android.bos.evehicle.dagger.module.taskorder.delivery.DeliveryBaseModule;
import com.cytavel.android.bos.evehicle.dagger.module.receiveorder.ReceiveOrderModule;
import com.cytavel.android.bos.evehicle.dagger.module.recover.RecoverModule;
import com.cytavel.android.bos.evehicle.dagger.module.repairorder2.RepairOrderBaseModule;
import com.cytavel.android.bos.evehicle.dagger.module.repairorder2.RepairOrderCommonModule;
import com.cytavel.android.bos.evehicle.dagger.module.storage.StorageBaseModule;

import dagger.Subcomponent;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * Order in this list has no effect, since Dagger merges every listed module into one graph, and a
 * key bound by two of these modules is rejected as a duplicate binding. AndroidInjectionModule and
 * AndroidSupportInjectionModule supply the class-keyed maps of injector factories that the two
 * injectors below read from.
 */
@Subcomponent(modules = {
        EquipmentMenuModule.class,
        LockModule.class,
        BatteryViewModelModule.class,
        RadioBindingModule.class,
        FrameModule.class,
        PlateBindingModule.class,
        ParkPointMakePointModule.class,
        QueryModule.class,
        ParkPointModule.class,
        ParkPointStubModule.class,

        AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class,
        ParkPointCommonModule.class,
        StorageBaseModule.class,
        ViewModelModule.class,
        FindBikeModule.class,
        StoreBaseModule.class,
        EmptyOutEnterModule.class,
        ReturnBikeBaseModule.class,
        SpareOrderModule.class,
        ReceiveOrderModule.class,
        ReceiveCarBaseModule.class,
        ReceiveCarAuxModule.class,
        RepairOrderModule.class,
        PartsModule.class,
        EmptyOrderModule.class,
        TakeDownBaseModule.class,
        BatteryBaseModule.class,
        DeliveryBaseModule.class,
        RecoverModule.class,
        RevenueModule.class,
        RepairOrderBaseModule.class,
        RepairOrderCommonModule.class,
        ReturnBikeModule.class,
        EmptyParkPointModule.class,
        RecipientBaseModule.class
})
public interface ActivityFragmentSubcomponent {

    // Injects a framework Activity by finding the factory registered for its exact class;
    // DispatchingAndroidInjector.inject throws IllegalArgumentException when none is bound, while
    // maybeInject returns false instead.
    DispatchingAndroidInjector<Activity> activityInjector();

    // Typed to the support-library Fragment, so framework android.app.Fragment instances cannot be
    // passed here; lookup follows the same exact-class rule as activityInjector.
    DispatchingAndroidInjector<Fragment> fragmentInjector();

    // The builder has no setter methods, so build() needs nothing set first; every binding comes
    // from the listed modules or the parent graph.
    @Subcomponent.Builder
    interface ActivityFragmentSubcomponentBuilder {
        ActivityFragmentSubcomponent build();
    }
}
