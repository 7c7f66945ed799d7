/*
 * Registers a subcomponent that performs member injection into FrameOperationRecordsActivity. It
 * draws bindings from CommonFrameModule and RecordModule, with the rest resolved from the parent
 * component.
 */
package com.cytavel.android.bos.evehicle.dagger.module.frame;

import com.cytavel.android.bos.evehicle.dagger.module.record.RecordModule;
import com.cytavel.android.bos.evehicle.ui.frame.FrameOperationRecordsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents={FrameOperationRecordsModule.FrameOperationRecordsSubcomponent.class})
public abstract class FrameOperationRecordsModule
{
  // CommonFrameModule is empty, so RecordModule is this subcomponent's only source of its own
  // bindings.
  @Subcomponent(modules={CommonFrameModule.class, RecordModule.class})
  public static abstract interface FrameOperationRecordsSubcomponent
    extends AndroidInjector<FrameOperationRecordsActivity>
  {
    @Subcomponent.Builder
    public static abstract class FrameOperationRecordsSubcomponentBuilder
      extends AndroidInjector.Builder<FrameOperationRecordsActivity> {}
  }
}
