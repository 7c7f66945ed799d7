/*
 * Defines the Dagger Android subcomponent that injects EvehicleReceiveBikeOrderDetailActivity; the
 * parent component reaches it through this module's subcomponents list.
 */
package com.cytavel.android.bos.evehicle.dagger.module.receiveorder;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder.EvehicleReceiveBikeOrderDetailActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ReceiveBikeOrderDetailModule.ReceiveBikeOrderDetailSubcomponent.class)
public abstract class ReceiveBikeOrderDetailModule {

    /**
     * AppModule is installed here, so its bindings are available to this subcomponent alongside
     * those inherited from the parent.
     */
    @Subcomponent(modules = AppModule.class)
    public interface ReceiveBikeOrderDetailSubcomponent extends AndroidInjector<EvehicleReceiveBikeOrderDetailActivity> {

        @Subcomponent.Builder
        abstract class ReceiveBikeOrderDetailSubcomponentBuilder extends AndroidInjector.Builder<EvehicleReceiveBikeOrderDetailActivity> {
        }
    }
}
