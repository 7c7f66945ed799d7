/*
 * An empty Dagger module with no bindings; installing it adds nothing to a graph.
 */
package com.cytavel.android.bos.evehicle.dagger.module.revenue;

import dagger.Module;

@Module
public abstract class RevenueCommonModule {
}
