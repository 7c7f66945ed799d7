/*
 * Carries the locus list of LocusTrailBean entries, with accessors generated by Lombok.
 */
package com.cytavel.android.bos.bicycle.model.api.response.motiontrail;

import com.cytavel.android.bos.bicycle.model.entity.motiontrail.LocusTrailBean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetLocusResult {
    private List<LocusTrailBean> locus;
}
