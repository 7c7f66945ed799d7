/*
 * Holds a category id and name on top of SelectItemData; because callSuper is false, equals and
 * hashCode compare only these two fields and ignore inherited state.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode(callSuper = false)
public class CatelogueChildBean extends SelectItemData {
    private int categoryId;
    private String categoryName;


}
