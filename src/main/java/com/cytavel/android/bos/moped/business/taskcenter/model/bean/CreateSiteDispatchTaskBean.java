/*
 * Holds two int fields, success and fail, read from JSON; each stays 0 when its key is absent.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateSiteDispatchTaskBean {

    private int success;

    private int fail;
}
