/*
 * Guid-and-name pair bound from JSON by Jackson 1.x with unknown properties ignored; Lombok @Data
 * adds accessors and equality.
 */
package com.cytavel.android.bos.bicycle.model.entity.putin;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class OperationPersonInfoItem {
    private String guid;
    private String name;

    public OperationPersonInfoItem(String guid, String name) {
        this.guid = guid;
        this.name = name;
    }
    /**
     * Declaring the two-argument constructor removes the implicit default one; this restores it
     * for Jackson, which builds the object through a no-argument constructor.
     */
    public OperationPersonInfoItem(){}

    public boolean canEqual(Object o) {
        return o instanceof OperationPersonInfoItem;
    }
}
