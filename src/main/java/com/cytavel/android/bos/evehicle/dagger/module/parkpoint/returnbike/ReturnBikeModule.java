/*
 * Any component installing this module also gets ReturnBikeBaseModule, and neither module declares
 * bindings.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint.returnbike;

import dagger.Module;

@Module(includes = {ReturnBikeBaseModule.class})
public abstract class ReturnBikeModule {
}
