/*
 * Holds one long value per named phase of a call (call, DNS, connect, secure connect, request and
 * response headers and bodies, connection release), plus invalidTime, callFailed and a separate
 * isFailed flag. Each value is written through a setter that returns the same object, so setters
 * can be chained, and is read back through a matching getter. Nothing in the class checks the
 * order of the values or whether they agree with each other. toString renders every field in one
 * string, wrapped in AppMethodBeat entry and exit marks.
 */
package com.cytavel.apm.matrix.bean;

import android.support.annotation.NonNull;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ProbeEventEntity {

    /**
     * String names for the phases, one per constant; the DNS and connect duration keys have no
     * field of their own in this class, and no constant is read anywhere in the class itself.
     */
    public static final String KEY_CALL_START = "key_call_start";
    public static final String KEY_CALL_END = "key_call_end";
    public static final String KEY_DNS_START = "key_dns_start";
    public static final String KEY_DNS_END = "key_dns_end";
    public static final String KEY_DNS_DURATION = "key_dns_duration";
    public static final String KEY_CONNECT_START = "key_connect_start";
    public static final String KEY_CONNECT_END = "key_connect_end";
    public static final String KEY_CONNECT_FAILED = "key_connect_failed";
    public static final String KEY_CONNECT_DURATION = "key_connect_duration";
    public static final String KEY_SECURE_CONNECT_START = "key_secure_connect_start";
    public static final String KEY_SECURE_CONNECT_END = "key_secure_connect_end";
    public static final String KEY_CONNECT_ACQUIRED = "key_connect_acquired";
    public static final String KEY_REQUEST_HEADERS_START = "key_request_headers_start";
    public static final String KEY_REQUEST_HEADERS_END = "key_request_headers_end";
    public static final String KEY_REQUEST_BODY_START = "key_request_body_start";
    public static final String KEY_REQUEST_BODY_END = "key_request_body_end";
    public static final String KEY_RESPONSE_HEADERS_START = "key_response_headers_start";
    public static final String KEY_RESPONSE_HEADERS_END = "key_response_headers_end";
    public static final String KEY_RESPONSE_BODY_START = "key_response_body_start";
    public static final String KEY_RESPONSE_BODY_END = "key_response_body_end";
    public static final String KEY_CONNECTION_RELEASED = "";
    public static final String KEY_INVALID_TIME = "key_invalid_time";


    /**
     * Every value starts at 0 and stays 0 until its setter runs, so a 0 read back cannot be told
     * apart from a value explicitly set to 0.
     */
    private long callStart;
    private long callEnd;
    private long dnsStart;
    private long dnsEnd;
    private long connectStart;
    private long connectEnd;
    private long connectFailed;
    private long secureConnectStart;
    private long secureConnectEnd;
    private long connectAcquired;
    private long requestHeadersStart;
    private long requestHeadersEnd;
    private long requestBodyStart;
    private long requestBodyEnd;
    private long responseHeadersStart;
    private long responseHeadersEnd;
    private long responseBodyStart;
    private long responseBodyEnd;
    private long connectionReleased;
    private long invalidTime;
    /**
     * callFailed is a long kept apart from the isFailed boolean below; setting one never changes
     * the other.
     */
    private long callFailed;

    private boolean isFailed;

    /**
     * Getters return the stored value as is, with no defaulting or validation; unset longs read 0
     * and isFailed reads false.
     */
    public long getCallEnd() {
        return callEnd;
    }

    public long getCallFailed() {
        return callFailed;
    }

    public long getCallStart() {
        return callStart;
    }

    public long getConnectAcquired() {
        return connectAcquired;
    }

    public long getConnectEnd() {
        return connectEnd;
    }

    public long getConnectFailed() {
        return connectFailed;
    }

    public long getConnectStart() {
        return connectStart;
    }

    public long getConnectionReleased() {
        return connectionReleased;
    }

    public long getDnsEnd() {
        return dnsEnd;
    }

    public long getDnsStart() {
        return dnsStart;
    }

    public long getInvalidTime() {
        return invalidTime;
    }

    public long getRequestBodyEnd() {
        return requestBodyEnd;
    }

    public long getRequestBodyStart() {
        return requestBodyStart;
    }

    public long getRequestHeadersEnd() {
        return requestHeadersEnd;
    }

    public long getRequestHeadersStart() {
        return requestHeadersStart;
    }

    public long getResponseBodyEnd() {
        return responseBodyEnd;
    }

    public long getResponseBodyStart() {
        return responseBodyStart;
    }

    public long getResponseHeadersEnd() {
        return responseHeadersEnd;
    }

    public long getResponseHeadersStart() {
        return responseHeadersStart;
    }

    public long getSecureConnectEnd() {
        return secureConnectEnd;
    }

    public long getSecureConnectStart() {
        return secureConnectStart;
    }

    public boolean isFailed() {
        return isFailed;
    }

    /**
     * Each setter stores its argument unchecked and returns this, so calls chain: new
     * ProbeEventEntity().setCallStart(100).setCallEnd(350) leaves callStart 100, callEnd 350 and
     * every other field 0. Calling a setter again overwrites the earlier value.
     */
    public ProbeEventEntity setCallEnd(long callEnd) {
        this.callEnd = callEnd;
        return this;
    }

    /**
     * Stores only the long value; isFailed is left as it was, so the flag needs its own
     * setFailed(true) call.
     */
    public ProbeEventEntity setCallFailed(long callFailed) {
        this.callFailed = callFailed;
        return this;
    }

    public ProbeEventEntity setCallStart(long callStart) {
        this.callStart = callStart;
        return this;
    }

    public ProbeEventEntity setConnectAcquired(long connectAcquired) {
        this.connectAcquired = connectAcquired;
        return this;
    }

    public ProbeEventEntity setConnectEnd(long connectEnd) {
        this.connectEnd = connectEnd;
        return this;
    }

    public ProbeEventEntity setConnectFailed(long connectFailed) {
        this.connectFailed = connectFailed;
        return this;
    }

    public ProbeEventEntity setConnectStart(long connectStart) {
        this.connectStart = connectStart;
        return this;
    }

    public ProbeEventEntity setConnectionReleased(long connectionReleased) {
        this.connectionReleased = connectionReleased;
        return this;
    }

    public ProbeEventEntity setDnsEnd(long dnsEnd) {
        this.dnsEnd = dnsEnd;
        return this;
    }

    public ProbeEventEntity setDnsStart(long dnsStart) {
        this.dnsStart = dnsStart;
        return this;
    }

    /**
     * The only way to change isFailed; it is independent of callFailed and connectFailed.
     */
    public ProbeEventEntity setFailed(boolean failed) {
        isFailed = failed;
        return this;
    }

    public ProbeEventEntity setInvalidTime(long invalidTime) {
        this.invalidTime = invalidTime;
        return this;
    }

    public ProbeEventEntity setRequestBodyEnd(long requestBodyEnd) {
        this.requestBodyEnd = requestBodyEnd;
        return this;
    }

    public ProbeEventEntity setRequestBodyStart(long requestBodyStart) {
        this.requestBodyStart = requestBodyStart;
        return this;
    }

    public ProbeEventEntity setRequestHeadersEnd(long requestHeadersEnd) {
        this.requestHeadersEnd = requestHeadersEnd;
        return this;
    }

    public ProbeEventEntity setRequestHeadersStart(long requestHeadersStart) {
        this.requestHeadersStart = requestHeadersStart;
        return this;
    }

    public ProbeEventEntity setResponseBodyEnd(long responseBodyEnd) {
        this.responseBodyEnd = responseBodyEnd;
        return this;
    }

    public ProbeEventEntity setResponseBodyStart(long responseBodyStart) {
        this.responseBodyStart = responseBodyStart;
        return this;
    }

    public ProbeEventEntity setResponseHeadersEnd(long responseHeadersEnd) {
        this.responseHeadersEnd = responseHeadersEnd;
        return this;
    }

    public ProbeEventEntity setResponseHeadersStart(long responHeaderStart) {
        this.responseHeadersStart = responHeaderStart;
        return this;
    }

    public ProbeEventEntity setSecureConnectEnd(long secureConnectEnd) {
        this.secureConnectEnd = secureConnectEnd;
        return this;
    }

    public ProbeEventEntity setSecureConnectStart(long secureConnectStart) {
        this.secureConnectStart = secureConnectStart;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // AppMethodBeat.i and AppMethodBeat.o bracket the string build with the same id, so the
        // entry and exit marks pair up around the whole method body.
        AppMethodBeat.i(131212);
        // Concatenates every field in declaration order as name: value pairs inside braces, with
        // isFailed last; names are unquoted, so the text looks like JSON but is not strict JSON.
        // With only callStart set to 100, it begins {callStart: 100, callEnd: 0, dnsStart: 0 and
        // ends isFailed: false}.
        String s =   "{callStart: " + callStart +
                ", callEnd: " + callEnd +
                ", dnsStart: " + dnsStart +
                ", dnsEnd: " + dnsEnd +
                ", connectStart: " + connectStart +
                ", connectEnd: " + connectEnd +
                ", connectFailed: " + connectFailed +
                ", secureConnectStart: " + secureConnectStart +
                ", secureConnectEnd: " + secureConnectEnd +
                ", connectAcquired: " + connectAcquired +
                ", requestHeadersStart: " + requestHeadersStart +
                ", requestHeadersEnd: " + requestHeadersEnd +
                ", requestBodyStart: " + requestBodyStart +
                ", requestBodyEnd: " + requestBodyEnd +
                ", responseHeadersStart: " + responseHeadersStart +
                ", responseHeadersEnd: " + responseHeadersEnd +
                ", responseBodyStart: " + responseBodyStart +
                ", responseBodyEnd: " + responseBodyEnd +
                ", connectionReleased: " + connectionReleased +
                ", invalidTime: " + invalidTime +
                ", callFailed: " + callFailed +
                ", isFailed: " + isFailed +
                "}";
        // The exit mark runs after the string is complete and before the return, so the pair
        // covers the whole build.
        AppMethodBeat.o(131212);
        return s;
    }
}
