package com.cytavel.android.bos.evehicle.lib.common.http.core;

import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The evehicle gateway's reply {code, msg, data}. Commands read it as the platform's response
 * (ResponseUtils); the network library's deserializer builds it from the three fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiResponse<T> extends BasePlatformApiResponse<T> {

    public ApiResponse() {
    }

    public ApiResponse(int code, String msg, T data) {
        setCode(code);
        setMsg(msg);
        setData(data);
    }
}
