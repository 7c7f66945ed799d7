/*
 * Has no fields, so only its type carries meaning to receivers.
 */
package com.cytavel.android.bos.moped.business.parkpoint.model.event;

public class RefreshFloatWindowEvent {
}
