/*
 * Declares the pair of callbacks, onReceive and onOpen, that each listener returned by
 * PushHandlerFactory.create implements.
 */
package com.cytavel.android.bos.moped.push.dispatch.base;

import android.content.Context;

import com.cytavel.android.bos.moped.model.entity.push.CommonPushData;

/**
 * PUSH监听器
 */
public interface PushListener {
    void onReceive(Context context, CommonPushData data);

    void onOpen(Context context, CommonPushData data);
}
