/*
 * Declares no bindings of its own and only pulls in AppModule's bindings wherever it is installed.
 */
package com.cytavel.android.bos.evehicle.dagger.module.record;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;

import dagger.Module;

@Module(includes=AppModule.class)
public abstract class RecordModule {
}
