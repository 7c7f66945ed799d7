/*
 * Groups three CityInService lists from one reply, each null until set, with unknown JSON fields
 * skipped on read.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

import com.cytavel.android.bos.bicycle.model.entity.CityInService;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetOperateCityListResult
{
    private List<CityInService> areaCityList;
    private List<CityInService> evAreaCityList;
    private List<CityInService> rentAreaCityList;

    /**
     * Lombok's generated equals calls this, so only objects of this class compare equal.
     */
    public boolean canEqual(Object o)
    {
        return o instanceof GetOperateCityListResult;
    }
}
