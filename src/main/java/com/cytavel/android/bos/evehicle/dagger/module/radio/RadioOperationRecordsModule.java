/*
 * Declares the Dagger subcomponent that injects RadioOperationRecordsActivity through an
 * AndroidInjector builder, combining RadioSharedModule and RecordModule in the child.
 */
package com.cytavel.android.bos.evehicle.dagger.module.radio;

import com.cytavel.android.bos.evehicle.dagger.module.record.RecordModule;
import com.cytavel.android.bos.evehicle.ui.radio.RadioOperationRecordsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = RadioOperationRecordsModule.RadioOperationRecordsSubcomponent.class)
public abstract class RadioOperationRecordsModule {

    @Subcomponent(modules = {RadioSharedModule.class, RecordModule.class})
    public interface RadioOperationRecordsSubcomponent extends AndroidInjector<RadioOperationRecordsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RadioOperationRecordsActivity> {
        }
    }
}
