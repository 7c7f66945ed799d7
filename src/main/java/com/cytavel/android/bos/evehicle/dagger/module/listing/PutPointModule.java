/*
 * Abstract class with no members, so it supplies nothing to any graph that lists it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.listing;

public abstract class PutPointModule {}
