/*
 * Declares the subcomponent dagger.android uses to inject EVehicleDispatchOrderMainActivity;
 * MainActivitySubcomponent is an AndroidInjector for that activity, and its Builder extends
 * AndroidInjector.Builder with no added methods, so it only receives the activity instance.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.di;

import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.EVehicleDispatchOrderMainActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {
        MainActivityModule.MainActivitySubcomponent.class,
})
public abstract class MainActivityModule {
    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<EVehicleDispatchOrderMainActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EVehicleDispatchOrderMainActivity> {
        }
    }
}
