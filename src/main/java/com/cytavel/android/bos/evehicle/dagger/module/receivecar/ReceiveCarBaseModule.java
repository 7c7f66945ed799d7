/*
 * Declares a Dagger module with no bindings, includes or subcomponents.
 */
package com.cytavel.android.bos.evehicle.dagger.module.receivecar;

import dagger.Module;

@Module
public abstract class ReceiveCarBaseModule {
}
