/*
 * Builds a Dagger subcomponent that injects the @Inject members of
 * EvehicleBikeTakeDownCaptureActivity, with AppModule installed inside it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.takedown;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.takedown.EvehicleBikeTakeDownCaptureActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Naming the subcomponent here attaches it as a child of whichever component includes this module,
 * so it can use that parent's bindings.
 */
@Module(
        subcomponents = {
                BikeTakeDownCaptureModule.BikeTakeDownCaptureSubcomponent.class
        }
)
public abstract class BikeTakeDownCaptureModule {

    // AppModule is installed in this subcomponent, so its bindings are available when the activity
    // is injected.
    @Subcomponent(modules = AppModule.class)
    public interface BikeTakeDownCaptureSubcomponent extends AndroidInjector<EvehicleBikeTakeDownCaptureActivity> {
        /**
         * The generated builder seeds the activity instance with seedInstance and then calls
         * build().
         */
        @Subcomponent.Builder
        abstract class BikeTakeDownCaptureSubcomponentBuilder extends AndroidInjector.Builder<EvehicleBikeTakeDownCaptureActivity> {
        }
    }

}
