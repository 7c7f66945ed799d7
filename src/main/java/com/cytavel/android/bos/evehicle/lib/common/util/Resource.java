/*
 * Pairs a request status with optional data, message, error and code, built through static
 * factories. Status -1 is idle, 0 success, 1 loading and 2 error; only isLoading tests a status
 * here, and other checks are left to callers through getStatus. code equals status unless given
 * explicitly, and withData carries every field except data over to a resource of another type.
 */
package com.cytavel.android.bos.evehicle.lib.common.util;

import android.support.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class Resource<T> {
    private final int status;
    /**
     * Unlike the other fields this one is not final, but nothing here changes it after
     * construction.
     */
    private int code;
    private final CharSequence message;
    private final Throwable throwable;
    private final T data;

    public Resource(int status, int code, CharSequence message, Throwable throwable, T data) {
        this.status = status;
        this.code = code;
        this.message = message;
        this.throwable = throwable;
        this.data = data;
    }

    /**
     * The four-argument form copies status into code, so success() reports code 0 and each error
     * factory except errorWithCode reports code 2.
     */
    public Resource(int status, CharSequence message, Throwable throwable, T data) {
        this.status = status;
        this.code = status;
        this.message = message;
        this.throwable = throwable;
        this.data = data;
    }

    public static <T> Resource<T> idle() {
        AppMethodBeat.i(101216);
        // -1 marks the state before any request has started.
        Resource<T> resource = new Resource<>(-1, null, null, null);
        AppMethodBeat.o(101216);
        return resource;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        AppMethodBeat.i(101217);
        Resource<T> resource = new Resource<>(0, null, null, data);
        AppMethodBeat.o(101217);
        return resource;
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        AppMethodBeat.i(101218);
        Resource<T> resource = new Resource<>(1, null, null, data);
        AppMethodBeat.o(101218);
        return resource;
    }

    /**
     * All error factories use status 2 and differ only in which of data, message, throwable and
     * code they fill.
     */
    public static <T> Resource<T> errorWithoutMessage(@Nullable T data) {
        AppMethodBeat.i(101219);
        Resource<T> resource = new Resource<>(2, null, null, data);
        AppMethodBeat.o(101219);
        return resource;
    }

    public static <T> Resource<T> errorWithThrowable(@Nullable T data, @Nullable Throwable throwable) {
        AppMethodBeat.i(101220);
        Resource<T> resource = new Resource<>(2, null, throwable, data);
        AppMethodBeat.o(101220);
        return resource;
    }

    public static <T> Resource<T> errorWithMessage(@Nullable T data, @Nullable String message) {
        AppMethodBeat.i(101221);
        Resource<T> resource = new Resource<>(2, message, null, data);
        AppMethodBeat.o(101221);
        return resource;
    }

    public static <T> Resource<T> errorWithCode(int code, @Nullable T data, @Nullable String message) {
        AppMethodBeat.i(101222);
        // The only factory that sets a code different from the status; withData copies it on.
        Resource<T> resource = new Resource<>(2, code, message, null, data);
        AppMethodBeat.o(101222);
        return resource;
    }

    public static <T> Resource<T> errorWithoutData(@Nullable String message) {
        AppMethodBeat.i(101223);
        // Data is null, so getData on this error returns null.
        Resource<T> resource = new Resource<>(2, message, null, null);
        AppMethodBeat.o(101223);
        return resource;
    }

    /**
     * Re-types a resource: status, code, message and throwable come from dataResource, and only
     * the payload is replaced.
     */
    public static <X, T> Resource<T> withData(Resource<X> dataResource, T data) {
        AppMethodBeat.i(101224);
        // code is copied, so an errorWithCode(404, ...) resource keeps code 404 here.
        Resource<T> resource = new Resource<>(dataResource.status, dataResource.code, dataResource.message,
                dataResource.throwable, data);
        AppMethodBeat.o(101224);
        return resource;
    }

    public boolean isLoading() {
        return status == 1;
    }

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public CharSequence getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(101215);
        // code is left out of the string, so two resources that differ only in code print the
        // same.
        String str = "Resource{" +
                "status=" + status +
                ", message=" + message +
                ", throwable=" + throwable +
                ", data=" + data +
                '}';
        AppMethodBeat.o(101215);
        return str;
    }
}
