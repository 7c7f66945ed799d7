/*
 * Empty abstract class with no members or annotations.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

public abstract class ParkPointBase {
}
