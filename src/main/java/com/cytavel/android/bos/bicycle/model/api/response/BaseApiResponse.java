package com.cytavel.android.bos.bicycle.model.api.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

/**
 * The bicycle gateway's reply {code, msg, data}. Unknown fields are skipped; each subclass fixes T
 * so that Jackson knows the type of data.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public abstract class BaseApiResponse<T> {

    private int code;

    private String msg;

    private T data;
}
