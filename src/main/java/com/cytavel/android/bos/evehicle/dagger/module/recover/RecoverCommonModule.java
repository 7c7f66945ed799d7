/*
 * Dagger module with no bindings; RecoverModule includes it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.recover;

import dagger.Module;

@Module
abstract public class RecoverCommonModule {

}
