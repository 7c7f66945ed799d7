/*
 * Empty Dagger module that contributes no bindings and no subcomponents.
 */
package com.cytavel.android.bos.evehicle.dagger.module.takedown;

import dagger.Module;

@Module
public abstract class TakeDownBaseModule {
}
