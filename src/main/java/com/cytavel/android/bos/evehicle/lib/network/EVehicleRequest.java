/*
 * Holds one outgoing call as an immutable set of six values: URL, action name, body object, target
 * class, login flag and response deserializer. RequestBuilder assembles these values, and build()
 * copies every builder field into a new request. newBuilder() goes the other way and seeds a
 * builder from an existing request, so an interceptor can change a few fields and build a fresh
 * request while the original stays untouched. No field is checked, so any of them may be null.
 */
package com.cytavel.android.bos.evehicle.lib.network;

import com.cytavel.android.bos.evehicle.lib.network.deserializer.ResponseDeserializer;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EVehicleRequest {
    private final String url;
    private final String action;
    private final Object body;
    /**
     * Passed to the deserializer as its second argument, together with the raw response text, to
     * choose what it produces.
     */
    private final Class target;
    private final boolean mustLogin;
    private final ResponseDeserializer deserializer;

    EVehicleRequest(RequestBuilder builder) {
        AppMethodBeat.i(60753);
        this.url = builder.url;
        this.action = builder.action;
        this.body = builder.body;
        this.target = builder.target;
        this.mustLogin = builder.mustLogin;
        this.deserializer = builder.deserializer;
        AppMethodBeat.o(60753);
    }

    public String getUrl() {
        return url;
    }

    public String getAction() {
        return action;
    }

    public Object getBody() {
        return body;
    }

    public Class getTarget() {
        return target;
    }

    public ResponseDeserializer getDeserializer() {
        return deserializer;
    }

    public boolean isMustLogin() {
        return mustLogin;
    }

    /**
     * Only references are copied, so the new builder shares the same body object; changing that
     * object's state is visible through both requests.
     */
    public RequestBuilder newBuilder() {
        AppMethodBeat.i(60754);
        RequestBuilder requestRequestBuilder = new RequestBuilder(this);
        AppMethodBeat.o(60754);
        return requestRequestBuilder;
    }

    /**
     * The body's own toString is included, so the string grows with the body;
     * ResponseDeserializingInterceptor logs this whole string.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(60755);
        String str = "EVehicleRequest{" +
                "url='" + url + '\'' +
                ", action='" + action + '\'' +
                ", body=" + body +
                ", target=" + target +
                ", mustLogin=" + mustLogin +
                ", deserializer=" + deserializer +
                '}';
        AppMethodBeat.o(60755);
        return str;
    }

    public static class RequestBuilder {
        private String url;
        private String action;
        private Object body;
        private Class target;
        private boolean mustLogin;
        private ResponseDeserializer deserializer;

        /**
         * A fresh builder starts with null strings, class and deserializer and with mustLogin
         * false, unlike the Request annotation, whose mustLogin defaults to true.
         */
        public RequestBuilder() {
        }

        RequestBuilder(EVehicleRequest request) {
            AppMethodBeat.i(60751);
            this.url = request.url;
            this.action = request.action;
            this.body = request.body;
            this.target = request.target;
            this.mustLogin = request.mustLogin;
            this.deserializer = request.deserializer;
            AppMethodBeat.o(60751);
        }

        public RequestBuilder setDeserializer(ResponseDeserializer deserializer) {
            this.deserializer = deserializer;
            return this;
        }

        public RequestBuilder setTarget(Class target) {
            this.target = target;
            return this;
        }

        public RequestBuilder setBody(Object body) {
            this.body = body;
            return this;
        }

        public RequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder setMustLogin(boolean mustLogin) {
            this.mustLogin = mustLogin;
            return this;
        }

        public EVehicleRequest build() {
            AppMethodBeat.i(60752);
            EVehicleRequest request = new EVehicleRequest(this);
            AppMethodBeat.o(60752);
            return request;
        }

        public RequestBuilder setAction(String action) {
            this.action = action;
            return this;
        }
    }
}
