/*
 * Declares the Dagger subcomponent that injects PlateOperationRecordsActivity through an
 * AndroidInjector builder, combining PlateModule and RecordModule in the child.
 */
package com.cytavel.android.bos.evehicle.dagger.module.plate;

import com.cytavel.android.bos.evehicle.dagger.module.record.RecordModule;
import com.cytavel.android.bos.evehicle.ui.plate.PlateOperationRecordsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = PlateOperationRecordsModule.PlateOperationRecordsSubcomponent.class)
public abstract class PlateOperationRecordsModule {

    @Subcomponent(modules = {PlateModule.class, RecordModule.class})
    public interface PlateOperationRecordsSubcomponent extends AndroidInjector<PlateOperationRecordsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PlateOperationRecordsActivity> {
        }
    }
}
