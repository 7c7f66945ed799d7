/*
 * Dagger module whose only content is the inclusion of RecoverCommonModule.
 */
package com.cytavel.android.bos.evehicle.dagger.module.recover;

import dagger.Module;

@Module(includes = RecoverCommonModule.class)
public abstract class RecoverModule {
}
