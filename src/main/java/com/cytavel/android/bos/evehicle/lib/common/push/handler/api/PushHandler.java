package com.cytavel.android.bos.evehicle.lib.common.push.handler.api;

/**
 * Type returned by the factory lookups; it declares no methods.
 */
public interface PushHandler {
}
