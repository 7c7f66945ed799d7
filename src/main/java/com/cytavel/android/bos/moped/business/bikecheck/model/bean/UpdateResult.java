package com.cytavel.android.bos.moped.business.bikecheck.model.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 更新
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
@Data
@Accessors(
        chain = true
)
public class UpdateResult{
}
