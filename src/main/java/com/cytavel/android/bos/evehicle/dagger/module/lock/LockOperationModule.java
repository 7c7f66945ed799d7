/*
 * Abstract class with no members; listing it adds no bindings.
 */
package com.cytavel.android.bos.evehicle.dagger.module.lock;

public abstract class LockOperationModule {}
