/*
 * An empty class with no fields or methods, so its instances carry only their type.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.event;

public class PlaceholderEvent {
}
