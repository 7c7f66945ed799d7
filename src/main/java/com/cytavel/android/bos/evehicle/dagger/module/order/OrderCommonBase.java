/*
 * An empty abstract class, listed as the module of the order detail child component.
 */
package com.cytavel.android.bos.evehicle.dagger.module.order;

public abstract class OrderCommonBase {
}
