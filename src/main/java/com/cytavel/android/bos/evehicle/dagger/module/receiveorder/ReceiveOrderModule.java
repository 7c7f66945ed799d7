/*
 * Dagger module that declares no bindings and no subcomponents.
 */
package com.cytavel.android.bos.evehicle.dagger.module.receiveorder;

import dagger.Module;

@Module
public abstract class ReceiveOrderModule {

}
