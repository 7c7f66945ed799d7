/*
 * Empty abstract base through which concrete handlers become PushHandler types.
 */
package com.cytavel.android.bos.evehicle.lib.common.push.handler.api;

public abstract class BasePushHandler implements PushHandler {
}
