/*
 * Holds a bike's tag list and an electricity message from JSON, skipping unknown fields; equals
 * and hashCode compare both fields.
 */
package com.cytavel.android.bos.moped.model.api.response.apiresult;

import com.cytavel.android.bos.moped.model.uimodel.BikeMarkType;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode
@Data
public class GetEvBikesElectricAndTagResult {

    private List<BikeMarkType> bikeTagMsg;
    private String electricityMsg;

    /**
     * Lombok's equals calls this on the other object before it compares fields.
     */
    public boolean canEqual(Object o) {
        return o instanceof GetEvBikesElectricAndTagResult;
    }
}
