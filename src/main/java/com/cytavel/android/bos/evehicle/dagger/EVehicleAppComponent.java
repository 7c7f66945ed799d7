package com.cytavel.android.bos.evehicle.dagger;

import android.app.Application;

import com.cytavel.android.bos.evehicle.app.startup.EVehicleAppDelegate;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The application's graph above the e-vehicle subcomponent: ServiceModule declares
 * EVehicleSubcomponent's child graphs, and this root hands out its builder (the one
 * EVehicleAppDelegateFactory takes) and the module's delegate built over it. DaggerEVehicleAppComponent is its implementation.
 */
@Component
public interface EVehicleAppComponent {

    EVehicleSubcomponent.EVehicleSubcomponentBuilder eVehicleSubcomponentBuilder();

    EVehicleAppDelegate eVehicleAppDelegate();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        EVehicleAppComponent build();
    }
}
