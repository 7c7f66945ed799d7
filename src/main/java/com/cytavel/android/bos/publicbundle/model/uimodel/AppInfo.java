/*
 * An app's name and package. Lombok generates the accessors, and unknown JSON properties are
 * ignored.
 */
package com.cytavel.android.bos.publicbundle.model.uimodel;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class AppInfo {

    private String name;
    private String pkg;
}
