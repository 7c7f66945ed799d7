/*
 * Defines the Dagger Android subcomponent that injects EvehicleReceiveBikeOrderListFragment,
 * installing ReceiveOrderBaseModule.
 */
package com.cytavel.android.bos.evehicle.dagger.module.receiveorder;

import com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder.EvehicleReceiveBikeOrderListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ReceiveBikeOrderListFragmentModule.ReceiveBikeOrderListFragmentSubcomponent.class)
public abstract class ReceiveBikeOrderListFragmentModule {

    @Subcomponent(modules = ReceiveOrderBaseModule.class)
    public interface ReceiveBikeOrderListFragmentSubcomponent extends AndroidInjector<EvehicleReceiveBikeOrderListFragment> {

        /**
         * The builder adds nothing of its own; the inherited AndroidInjector.Builder takes the
         * fragment instance and builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class ReceiveBikeOrderListFragmentSubcomponentBuilder extends AndroidInjector.Builder<EvehicleReceiveBikeOrderListFragment> {
        }
    }
}
