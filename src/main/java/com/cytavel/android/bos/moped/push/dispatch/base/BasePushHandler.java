/*
 * Gives no-op PushListener callbacks on top of PushNavigator's helpers, so each handler overrides
 * only what it needs and calls super first.
 */
package com.cytavel.android.bos.moped.push.dispatch.base;

import android.content.Context;

import com.cytavel.android.bos.moped.model.entity.push.CommonPushData;

/**
 * PUSH处理器基类
 */
public abstract class BasePushHandler extends PushNavigator implements PushListener {
    @Override
    public void onReceive(Context context, CommonPushData data) {

    }

    @Override
    public void onOpen(Context context, CommonPushData data) {

    }
}
