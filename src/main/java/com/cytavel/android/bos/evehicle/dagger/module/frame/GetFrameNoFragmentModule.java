/*
 * Registers a subcomponent that performs member injection into GetFrameNoFragment. Its module,
 * FrameSubcomponentModule, is empty, so dependencies resolve from the parent component.
 */
package com.cytavel.android.bos.evehicle.dagger.module.frame;

import com.cytavel.android.bos.evehicle.ui.frame.fragment.GetFrameNoFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents={GetFrameNoFragmentModule.GetFrameNoFragmentSubcomponent.class})
public abstract class GetFrameNoFragmentModule
{
  @Subcomponent(modules={FrameSubcomponentModule.class})
  public static abstract interface GetFrameNoFragmentSubcomponent
    extends AndroidInjector<GetFrameNoFragment>
  {
    // dagger.android seeds this builder with the fragment and builds its injector.
    @Subcomponent.Builder
    public static abstract class GetFrameNoFragmentSubcomponentBuilder
      extends AndroidInjector.Builder<GetFrameNoFragment> {}
  }
}
