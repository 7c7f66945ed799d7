package com.cytavel.android.bos.bicycle.model.entity.senic;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

/**
 * A scenic spot of the city list: its id and name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class ScenicItem {

    private String id;

    private String name;
}
