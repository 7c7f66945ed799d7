/*
 * Generic JSON response envelope with code, typed data and message; unknown fields ignored.
 */
package com.talrelia.cknetworking.api;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@lombok.Data
public class BaseApiResponse<T> {

    private int code;

    private T data;

    private String msg;

}
