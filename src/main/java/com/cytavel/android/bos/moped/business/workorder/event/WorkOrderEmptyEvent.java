/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.cytavel.android.bos.moped.business.workorder.event;

public class WorkOrderEmptyEvent {
}
