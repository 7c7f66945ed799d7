/*
 * Subtype of the business exception for successful responses with no payload, so catching
 * EVehicleBizException also catches it. It adds no state of its own.
 */
package com.cytavel.android.bos.evehicle.lib.network.exception;

import android.support.annotation.Nullable;

/**
 * 业务服务器数据为空异常：服务器返回的数据字段为空，且期望类型不为 Void 时，
 * deserializer 层会抛出此异常。
 */

public class EVehicleEmptyDataException extends EVehicleBizException {
    public EVehicleEmptyDataException(int code, String message, @Nullable String data) {
        super(code, message, data);
    }
}
