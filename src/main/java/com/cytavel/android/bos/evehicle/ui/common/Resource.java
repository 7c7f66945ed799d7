/*
 * An immutable UI-side result holding a status code, message, error and payload. Status 1 means
 * success, 2 error and 4 loading, and -1 is passed through from the library. The factories build
 * these directly, while fromResult converts a library Resource, whose loading code is 0.
 */
package com.cytavel.android.bos.evehicle.ui.common;

import android.support.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class Resource<T> implements RequestResult<T> {
    private final int status;
    private final CharSequence message;
    private final Throwable throwable;
    private final T data;

    /**
     * Package-private, so other code creates instances through the static factories.
     */
    Resource(int status, CharSequence message, Throwable throwable, T data) {
        this.status = status;
        this.message = message;
        this.throwable = throwable;
        this.data = data;
    }

    public static <T> Resource<T> fromResult(com.cytavel.android.bos.evehicle.lib.common.util.Resource<T> result) {
        AppMethodBeat.i(124811);
        Resource<T> fromResult = fromResult(result, result.getData());
        AppMethodBeat.o(124811);
        return fromResult;
    }

    /**
     * Maps library codes -1 to -1, 0 to 4 and 1 to 1, and turns anything else into 2. For example,
     * a library loading result (0) becomes status 4, which the recognition list fragment shows as
     * a loading dialog. The data argument replaces the result's own payload, so a caller can
     * attach data of another type; the one-argument overload passes result.getData().
     */
    public static <T> Resource<T> fromResult(com.cytavel.android.bos.evehicle.lib.common.util.Resource result, T data) {
        AppMethodBeat.i(124812);
        int status = 2;
        switch (result.getStatus()) {
            case -1:
                status = -1;
                break;
            case 0:
                status = 4;
                break;
            case 1:
                status = 1;
                break;
            default:
                break;
        }
        Resource<T> resource = new Resource<>(status, result.getMessage(), result.getThrowable(), data);
        AppMethodBeat.o(124812);
        return resource;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        AppMethodBeat.i(124809);
        Resource<T> res = new Resource<>(1, null, null, data);
        AppMethodBeat.o(124809);
        return res;
    }

    public static <T> Resource<T> error(@Nullable T data, @Nullable String message) {
        AppMethodBeat.i(124810);
        // The data argument is stored, so getData() on an error resource returns it.
        Resource<T> res = new Resource<>(2, message, null, data);
        AppMethodBeat.o(124810);
        return res;
    }

    public static <T> Resource<T> loading() {
        AppMethodBeat.i(124808);
        // A loading resource carries no data, message or error.
        Resource<T> res = new Resource<>(4, null, null, null);
        AppMethodBeat.o(124808);
        return res;
    }

    public boolean isSuccess() {
        return this.status == 1;
    }

    public int getStatus() {
        return this.status;
    }

    public CharSequence getMessage() {
        return this.message;
    }

    public T getData() {
        return this.data;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(124807);
        // Includes the throwable, which has no getter in this class.
        String str = "Resource{status=" + this.status + ", message=" + this.message + ", throwable=" + this.throwable + ", data=" + this.data + '}';
        AppMethodBeat.o(124807);
        return str;
    }
}
