/*
 * Static helpers for the request pipeline: two convert a network CallResult into a Resource, one
 * fetches a body's Request annotation and one builds a ResponseDeserializer by reflection. The
 * interceptors call the last two to turn annotation data into request settings.
 */
package com.cytavel.android.bos.evehicle.lib.network;

import com.google.common.base.Preconditions;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleLiveDataNetClient;
import com.cytavel.android.bos.evehicle.lib.network.deserializer.ResponseDeserializer;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class RequestHelper {

    /**
     * Status codes 0, 1 and 2 pass through as they are and any other value becomes -1, so a call
     * status of 5 yields a Resource with status -1; message, error and data are copied unchanged.
     */
    public static <T> Resource<T> toLiveData(EVehicleLiveDataNetClient.CallResult<T> callResult) {
        AppMethodBeat.i(60749);
        int status;
        switch (callResult.getStatus()) {
            case 0:
                status = 0;
                break;
            case 1:
                status = 1;
                break;
            case 2:
                status = 2;
                break;
            default:
                status = -1;
        }
        Resource<T> resource = new Resource<>(status, callResult.getMessage(), callResult.getError(), callResult.getData());
        AppMethodBeat.o(60749);
        return resource;
    }

    /**
     * Maps the status the same way as toLiveData but ignores the call's data and uses defaultData
     * instead, which lets the result type T differ from the call's type X.
     */
    public static <X, T> Resource<T> toLiveDataWithDefault(EVehicleLiveDataNetClient.CallResult<X> callResult, T defaultData) {
        AppMethodBeat.i(60750);
        int status;
        switch (callResult.getStatus()) {
            case 0:
                status = 0;
                break;
            case 1:
                status = 1;
                break;
            case 2:
                status = 2;
                break;
            default:
                status = -1;
        }
        Resource<T> resource = new Resource<>(status, callResult.getMessage(), callResult.getError(), defaultData);
        AppMethodBeat.o(60750);
        return resource;
    }

    /**
     * Reads the annotation from the object's runtime class. Request is not marked inherited, so an
     * annotation that sits only on a superclass is not found, and the check throws a
     * NullPointerException with this message.
     */
    public static Request getRequestAnnotation(Object request) {
        AppMethodBeat.i(60747);
        Request requestAnnotation = request.getClass().getAnnotation(Request.class);
        Preconditions.checkNotNull(requestAnnotation, "Only support request that annotated with " + Request.class.getName());
        AppMethodBeat.o(60747);
        return requestAnnotation;
    }

    /**
     * Needs a concrete class with an accessible no-argument constructor. Each call makes a new
     * instance, and reflective failures are printed and rethrown as IllegalStateException.
     */
    public static ResponseDeserializer createDeserializer(Class<? extends ResponseDeserializer> clazz) {
        AppMethodBeat.i(60748);
        ResponseDeserializer responseDeserializer;
        try {
            responseDeserializer = clazz.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
            IllegalStateException illegalStateException = new IllegalStateException("Failed to create ResponseDeserializer with " + clazz);
            AppMethodBeat.o(60748);
            throw illegalStateException;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            IllegalStateException illegalStateException2 = new IllegalStateException("Failed to create ResponseDeserializer with " + clazz);
            AppMethodBeat.o(60748);
            throw illegalStateException2;
        }
        AppMethodBeat.o(60748);
        return responseDeserializer;
    }
}
