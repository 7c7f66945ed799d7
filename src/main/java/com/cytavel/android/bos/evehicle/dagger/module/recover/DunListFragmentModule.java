/*
 * Defines the Dagger Android subcomponent that injects BaseEvehicleDunListFragment, with AppModule
 * installed for its bindings.
 */
package com.cytavel.android.bos.evehicle.dagger.module.recover;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.orderlist.BaseEvehicleDunListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DunListFragmentModule.DunListFragmentSubcomponent.class)
abstract public class DunListFragmentModule {

    @Subcomponent(modules = AppModule.class)
    public interface DunListFragmentSubcomponent extends AndroidInjector<BaseEvehicleDunListFragment> {

        /**
         * The builder declares nothing extra; AndroidInjector.Builder supplies the seeding of the
         * fragment instance and the build step.
         */
        @Subcomponent.Builder
        abstract class DunListFragmentSubcomponentBuilder extends AndroidInjector.Builder<BaseEvehicleDunListFragment> {
        }
    }
}
