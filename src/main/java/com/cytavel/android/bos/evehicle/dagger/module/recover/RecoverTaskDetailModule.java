/*
 * Defines the Dagger Android subcomponent that injects RecoverTaskDetailActivity; it installs no
 * modules and relies on the parent component's bindings.
 */
package com.cytavel.android.bos.evehicle.dagger.module.recover;

import com.cytavel.android.bos.evehicle.ui.taskorder.recover.RecoverTaskDetailActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = RecoverTaskDetailModule.RecoverTaskDetailSubcomponent.class)
public abstract class RecoverTaskDetailModule {

    @Subcomponent
    public interface RecoverTaskDetailSubcomponent extends AndroidInjector<RecoverTaskDetailActivity> {

        @Subcomponent.Builder
        abstract class RecoverTaskDetailSubcomponentBuilder extends AndroidInjector.Builder<RecoverTaskDetailActivity> {
        }
    }
}
