/*
 * Plain record of one network request: timings, HTTP and business result codes, state, signature
 * and error details. It is filled through the nested Builder, whose build copies each builder
 * field into a new bean. The timing field names match key strings in Constants.Network.
 */
package com.cytavel.apm.matrix.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class NetMonitorBean {

    /** 未知的网络错误 */
    public static final int HTTP_STATUS_UNKNOW = -1;

    /** 未知的业务错误 */
    public static final int BUSINESS_CODE_UNKNOW = -1;

    /** 请求业务成功 */
    public static final String STATE_SUCCESS = "success";

    /** 网络请求失败 */
    public static final String STATE_NETWORK_FAILURE = "networkFailure";

    /** 业务请求失败 */
    public static final String STATE_BUSINESS_FAILURE = "businessFailure";

    /** Http请求失败 */
    public static final String STATE_HTTP_FAILURE = "httpFailure";

    /** 请求URL地址 */
    public String url;

    /** 请求总耗时 */
    public long responseTime;

    /** DNS查询解析耗时 */
    public long networkDNSTime;

    /** TLS握手耗时 */
    public long networkSSLTime;

    /** TCP握手耗时 */
    public long networkCNNTime;

    /** 首字节收发时间 */
    public long networkWRRTime;

    /** 请求响应耗时 */
    public long networkResponseTime;

    /** Http请求状态码 200成功 500 502等*/
    public int httpResponseCode;

    /** 请求返回的状态码 */
    public int responseCode;

    /**
     * When built through Builder this defaults to an empty string, while the other string fields
     * default to null.
     */
    public String action;

    /** 网络请求的状态 */
    public String state;

    /** 请求签名值 */
    public String signature;

    /** 错误信息 */
    public String errorMessage;

    /** 错误码 */
    public String errorCode;

    /**
     * Plain concatenation, so any null field prints as "null" and the -1 sentinels print as -1.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(131211);
        String netMonitorBean = "{ url: " + url + ", httpResponseCode: " + httpResponseCode + ", responseCode: " + responseCode + ", responseTime: " + responseTime + ", networkDNSTime: " + networkDNSTime + ", networkWRRTime: " + networkWRRTime + ", networkResponseTime: " + networkResponseTime + ", networkSSLTime: " + networkSSLTime + ", networkCNNTime: " + networkCNNTime + ", action: '" + action + ", state: " + state + ", signature: " + signature + ", errorMessage: " + errorMessage + ", errorCode: " + errorCode + " }";
        AppMethodBeat.o(131211);
        return netMonitorBean;
    }

    /**
     * Fields are public, so callers can set them directly as well as through the chained setters.
     * url and action start as "", the other strings start null, and numbers start at 0. The
     * private constructor leaves newBuilder as the way in from outside NetMonitorBean.
     */
    public static final class Builder {
        public String url = "";
        public long responseTime;
        public long networkDNSTime;
        public long networkSSLTime;
        public long networkCNNTime;
        public long networkWRRTime;
        public long networkResponseTime;
        public int responseCode;
        public int httpResponseCode;
        public String action = "";
        public String state;
        public String signature;
        public String errorMessage;
        public String errorCode;

        private Builder() {
        }

        public static Builder newBuilder() {
            AppMethodBeat.i(131209);
            Builder builder = new Builder();
            AppMethodBeat.o(131209);
            return builder;
        }

        public Builder action(String action) {
            this.action = action;
            return this;
        }

        /**
         * Copies all fourteen builder fields into a fresh bean. Changing or reusing the builder
         * afterwards does not alter beans already built, and strings are shared by reference but
         * are immutable.
         */
        public NetMonitorBean build() {
            AppMethodBeat.i(131210);
            NetMonitorBean netMonitorBean = new NetMonitorBean();
            netMonitorBean.url = this.url;
            netMonitorBean.responseTime = this.responseTime;
            netMonitorBean.networkDNSTime = this.networkDNSTime;
            netMonitorBean.networkWRRTime = this.networkWRRTime;
            netMonitorBean.networkResponseTime = this.networkResponseTime;
            netMonitorBean.networkSSLTime = this.networkSSLTime;
            netMonitorBean.networkCNNTime = this.networkCNNTime;
            netMonitorBean.responseCode = this.responseCode;
            netMonitorBean.action = this.action;
            netMonitorBean.state = this.state;
            netMonitorBean.httpResponseCode = this.httpResponseCode;
            netMonitorBean.errorMessage = this.errorMessage;
            netMonitorBean.errorCode = this.errorCode;
            netMonitorBean.signature = signature;
            AppMethodBeat.o(131210);
            return netMonitorBean;
        }

        /**
         * Setters store values exactly as given with no validation. Negative durations, null
         * strings and codes outside HTTP ranges all reach the bean.
         */
        public Builder errorCode(String errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder errorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        public Builder httpResponseCode(int httpResponseCode) {
            this.httpResponseCode = httpResponseCode;
            return this;
        }

        public Builder networkCNNTime(long networkCNNTime) {
            this.networkCNNTime = networkCNNTime;
            return this;
        }

        public Builder networkDNSTime(long networkDNSTime) {
            this.networkDNSTime = networkDNSTime;
            return this;
        }

        public Builder networkResponseTime(long networkResponseTime) {
            this.networkResponseTime = networkResponseTime;
            return this;
        }

        public Builder networkSSLTime(long networkSSLTime) {
            this.networkSSLTime = networkSSLTime;
            return this;
        }

        public Builder networkWRRTime(long networkWRRTime) {
            this.networkWRRTime = networkWRRTime;
            return this;
        }

        public Builder responseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        /**
         * Stored independently of networkResponseTime and the phase timings. Nothing checks that
         * the parts add up to this total.
         */
        public Builder responseTime(long responseTime) {
            this.responseTime = responseTime;
            return this;
        }

        public Builder signature(String signature) {
            this.signature = signature;
            return this;
        }

        /**
         * build does not check this against the STATE_* constants, so any string or null is
         * accepted.
         */
        public Builder state(String state) {
            this.state = state;
            return this;
        }

        /**
         * A null argument replaces the "" default, so the built bean's url is null.
         */
        public Builder url(String url) {
            this.url = url;
            return this;
        }
    }
}
