package com.cytavel.android.bos.bicycle.model.entity.sitemanage;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A delivery area that a launch site can belong to: its name and its code.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeliveryArea {

    private String name;

    private Integer value;
}
