/*
 * Serializable holder for three MaintainChildFaultItem lists (confirmFault, errorFault,
 * confirmOtherFault); unknown JSON fields are ignored when parsing.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.entity;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MaintainProcessFault implements Serializable {

    private List<MaintainChildFaultItem> confirmFault;
    private List<MaintainChildFaultItem> errorFault;
    private List<MaintainChildFaultItem> confirmOtherFault;//已经选中确认的其他故障
}
