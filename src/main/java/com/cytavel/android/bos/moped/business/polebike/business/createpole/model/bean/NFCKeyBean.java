/*
 * Holds one secret key string read from JSON, and Jackson skips any unknown properties instead of
 * failing.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class NFCKeyBean {
    private String secKey;
}
