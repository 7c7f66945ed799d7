/*
 * Abstract base combining the handler type with both notification callbacks.
 */
package com.cytavel.android.bos.evehicle.lib.common.push.handler.api;

public abstract class NotificationPushHandler extends BasePushHandler implements NotificationEventListener {
}
