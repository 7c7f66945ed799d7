package com.cytavel.android.bos.evehicle.dagger.module.listing;

/**
 * Holds no members; both query list subcomponents name it as their module.
 */
public abstract class ParkPointQueryModule {}
