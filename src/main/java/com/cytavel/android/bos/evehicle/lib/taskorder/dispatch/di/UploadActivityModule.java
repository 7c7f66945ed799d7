package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.di;

import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.EvehicleDispatchOrderUploadActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {
        UploadActivityModule.UploadActivitySubcomponent.class,
})
public abstract class UploadActivityModule {

    // Same pattern as the main activity, but DispatchUploadModule is installed too. Its bindings are
    // visible only while injecting the upload activity.
    @Subcomponent(modules = DispatchUploadModule.class)
    public interface UploadActivitySubcomponent extends AndroidInjector<EvehicleDispatchOrderUploadActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EvehicleDispatchOrderUploadActivity> {
        }
    }
}
