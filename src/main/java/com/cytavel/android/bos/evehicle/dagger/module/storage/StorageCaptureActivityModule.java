/*
 * Declares the subcomponent that injects StorageCaptureActivity, taking bindings from
 * StorageCaptureSupportModule and, through it, from AppModule.
 */
package com.cytavel.android.bos.evehicle.dagger.module.storage;

import com.cytavel.android.bos.evehicle.ui.storage.StorageCaptureActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = StorageCaptureActivityModule.StorageCaptureActivitySubcomponent.class)
public abstract class StorageCaptureActivityModule {
    /**
     * A binding added to StorageCaptureSupportModule becomes visible to this subcomponent without
     * any change to AppModule.
     */
    @Subcomponent(modules = StorageCaptureSupportModule.class)

    public interface StorageCaptureActivitySubcomponent extends AndroidInjector<StorageCaptureActivity> {
        @Subcomponent.Builder
        abstract class StorageCaptureActivitySubcomponentBuilder
                extends AndroidInjector.Builder<StorageCaptureActivity> {
        }
    }
}
