package com.cytavel.bos.basic.api.base;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The portal's replies have the shell's shape, {code, msg, data}; subclasses fix T so Jackson
 * knows the data type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BaseApiResponse<T> extends com.syvoro.ebikemaintain.model.api.response.BaseApiResponse<T> {
}
