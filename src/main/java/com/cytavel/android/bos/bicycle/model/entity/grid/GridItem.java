/*
 * Small serializable grid reference with a selection flag, plus a static check for whether two
 * references denote the same grid.
 */
package com.cytavel.android.bos.bicycle.model.entity.grid;

import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.util.DecimalUtils;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
public class GridItem implements Serializable {
    /**
     * 网格id
     */
    private String gridAreaId;
    /**
     * 网格名称
     */
    private String gridAreaName;
    private String guid;

    private boolean selected;

    /**
     * True only when both are non-null, the old guid is non-empty and equals the new one, and the
     * old area id parses above zero and equals the new id. For example, matching guids with both
     * ids "0" give false. The selected flag is not compared.
     */
    public static boolean isEqualsGrid(GridItem oldGrid,GridItem curGrid){
        boolean condition = oldGrid != null && curGrid != null &&
                !TextUtils.isEmpty(oldGrid.getGuid()) &&
                TextUtils.equals(oldGrid.getGuid(), curGrid.getGuid()) &&
                DecimalUtils.parseLongValue(oldGrid.getGridAreaId())>0 &&
                TextUtils.equals(oldGrid.getGridAreaId(),curGrid.getGridAreaId());
        return condition;
    }
}
