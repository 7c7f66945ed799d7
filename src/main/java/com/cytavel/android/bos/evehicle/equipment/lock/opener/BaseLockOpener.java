/*
 * Empty abstract class with no members or behaviour of its own.
 */
package com.cytavel.android.bos.evehicle.equipment.lock.opener;

public abstract class BaseLockOpener
{}
