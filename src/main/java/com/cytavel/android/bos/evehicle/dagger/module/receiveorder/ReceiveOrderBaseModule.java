/*
 * Dagger module with no bindings; the order-list fragment subcomponent installs it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.receiveorder;

@dagger.Module
abstract public class ReceiveOrderBaseModule {
}
