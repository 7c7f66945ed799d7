/*
 * Declares a dagger module with no bindings, so installing it adds nothing to a graph.
 */
package com.cytavel.android.bos.evehicle.dagger.module.order;

@dagger.Module
public abstract class SpareOrderModule {
}
