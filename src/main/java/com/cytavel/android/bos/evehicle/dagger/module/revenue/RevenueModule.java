/*
 * A Dagger module that adds exactly the bindings of RevenueCommonModule, which it includes.
 */
package com.cytavel.android.bos.evehicle.dagger.module.revenue;

import dagger.Module;

@Module(includes = {RevenueCommonModule.class})
public abstract class RevenueModule {
}
