/*
 * Adds nothing to Action; subclasses get its status lifecycle unchanged.
 */
package com.cytavel.android.bos.evehicle.ui.lock.operation.action;

public abstract class ActionBase<T> extends com.cytavel.android.bos.evehicle.ui.lock.operation.action.Action<T> {
}
