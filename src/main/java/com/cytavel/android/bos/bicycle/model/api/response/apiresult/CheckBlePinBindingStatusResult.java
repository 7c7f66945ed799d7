/*
 * Holds one public isRelation flag that Jackson fills directly, skipping any other reply fields.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckBlePinBindingStatusResult
{
 public boolean isRelation;
}
