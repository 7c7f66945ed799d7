/*
 * Declares no bindings; FrameOperationRecordsSubcomponent lists it among its modules.
 */
package com.cytavel.android.bos.evehicle.dagger.module.frame;

import dagger.Module;

@Module
public abstract class CommonFrameModule {}
