/*
 * Registers a subcomponent that performs member injection into FrameActivity. Its module,
 * FrameSubcomponentModule, is empty, so dependencies resolve from the parent component.
 */
package com.cytavel.android.bos.evehicle.dagger.module.frame;

import com.cytavel.android.bos.evehicle.ui.frame.FrameActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents={FrameActivityModule.FrameActivitySubcomponent.class})
public abstract class FrameActivityModule
{
  @Subcomponent(modules={FrameSubcomponentModule.class})
  public static abstract interface FrameActivitySubcomponent
    extends AndroidInjector<FrameActivity>
  {
    // dagger.android seeds this builder with the activity and builds its injector.
    @Subcomponent.Builder
    public static abstract class FrameActivitySubcomponentBuilder
      extends AndroidInjector.Builder<FrameActivity> {}
  }
}
