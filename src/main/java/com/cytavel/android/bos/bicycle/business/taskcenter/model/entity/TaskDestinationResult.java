/*
 * Jackson-mapped wrapper for a list of SiteItem areas; unknown JSON fields are skipped and Lombok
 * @Data supplies the accessors.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@lombok.Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskDestinationResult
{
	private List<SiteItem> areas;
}
