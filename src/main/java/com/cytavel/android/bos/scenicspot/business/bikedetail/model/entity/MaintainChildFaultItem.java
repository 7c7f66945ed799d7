/*
 * Describes one fault item that can be shown as a tag, with des as its title. Only des and type
 * come from JSON; the counts and guid lists are marked @JsonIgnore, so Jackson leaves them out.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity;

import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MaintainChildFaultItem implements TagItem.TagData, Serializable{
    @Override
    public String getDataTitle() {
        return des;
    }

    public boolean canEqual(Object o) {
        return o instanceof MaintainChildFaultItem;
    }

    private String des;
    private int type;

    @JsonIgnore
    private int confirmCount;
    @JsonIgnore
    private int errorCount;
    @JsonIgnore
    private int confirmWithWrongPositionCount;
    /**
     * Starts as an empty list, so a new item can be added to without a null check. Lombok's setter
     * can still replace it.
     */
    @JsonIgnore
    private List<String> confirmGuidList = new ArrayList<>();
    @JsonIgnore
    private List<String> errorGuidList = new ArrayList<>();
}
