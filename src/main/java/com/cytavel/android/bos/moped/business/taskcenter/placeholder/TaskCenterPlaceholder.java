/*
 * An empty class: it declares no fields or methods.
 */
package com.cytavel.android.bos.moped.business.taskcenter.placeholder;

public class TaskCenterPlaceholder {
}
