/*
 * Holds the result of one call: HTTP status, status message and a body whose type changes along
 * the chain, first raw text and later a deserialized object. ResponseBuilder and newBuilder()
 * mirror each other, so a stage can copy a response, swap the body and build a new one.
 */
package com.cytavel.android.bos.evehicle.lib.network;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class EVehicleResponse<T> {
    private final int status;
    private final String message;
    private final T body;

    EVehicleResponse(ResponseBuilder<T> builder) {
        AppMethodBeat.i(60758);
        status = builder.status;
        message = builder.message;
        body = builder.body;
        AppMethodBeat.o(60758);
    }

    /**
     * Counts any 2xx code as success, so 200 and 204 pass while 302 or 404 fail; a builder never
     * given a status keeps 0 and also fails.
     */
    public boolean isSuccess() {
        return 200 <= status && status < 300;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Holds the raw reply text from HttpCallInterceptor until ResponseDeserializingInterceptor
     * replaces it with the deserialized object; it stays null when that HTTP call did not succeed.
     */
    public T getBody() {
        return body;
    }

    public ResponseBuilder<T> newBuilder() {
        AppMethodBeat.i(60759);
        ResponseBuilder<T> tResponseBuilder = new ResponseBuilder<>(this);
        AppMethodBeat.o(60759);
        return tResponseBuilder;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(60760);
        String str = "EVehicleResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", body=" + body +
                '}';
        AppMethodBeat.o(60760);
        return str;
    }

    public static final class ResponseBuilder<T> {
        private int status;
        private String message;
        private T body;

        public ResponseBuilder() {
        }

        ResponseBuilder(EVehicleResponse<T> response) {
            AppMethodBeat.i(60756);
            this.status = response.status;
            this.message = response.message;
            this.body = response.body;
            AppMethodBeat.o(60756);
        }

        public ResponseBuilder<T> setStatus(int status) {
            this.status = status;
            return this;
        }

        public ResponseBuilder<T> setBody(T body) {
            this.body = body;
            return this;
        }

        public ResponseBuilder<T> setMessage(String message) {
            this.message = message;
            return this;
        }

        public EVehicleResponse<T> build() {
            AppMethodBeat.i(60757);
            EVehicleResponse<T> tEVehicleResponse = new EVehicleResponse<>(this);
            AppMethodBeat.o(60757);
            return tEVehicleResponse;
        }
    }
}
