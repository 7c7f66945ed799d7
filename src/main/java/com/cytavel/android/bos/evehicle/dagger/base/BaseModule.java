/*
 * Empty abstract class with no annotations, members or bindings.
 */
package com.cytavel.android.bos.evehicle.dagger.base;

public abstract class BaseModule {

}
