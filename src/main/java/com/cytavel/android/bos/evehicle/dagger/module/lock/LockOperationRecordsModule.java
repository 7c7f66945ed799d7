/*
 * Abstract class with no members, so listing it supplies no bindings.
 */
package com.cytavel.android.bos.evehicle.dagger.module.lock;

public abstract class LockOperationRecordsModule {}
