/*
 * Wraps a list of SchedulingDetailItem entries under the name bikeList, with Lombok accessors.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

import com.cytavel.android.bos.bicycle.model.entity.schedule.SchedulingDetailItem;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SchedulingDetailResult {

    /**
     * Left null when the response does not supply it.
     */
    private List<SchedulingDetailItem> bikeList;

}
