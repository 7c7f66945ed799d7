/*
 * Carries one fault tag's description and type for JSON, and gives the description as the tag
 * title. The confirm and error counts and guid lists are marked for Jackson to skip, so they are
 * never read from or written to JSON. Lombok's equals and hashCode use only this class's own
 * fields.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * @Package com.cytavel.android.bos.bicycle.model.entity
 * @Description: 单车故障标签
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode(callSuper = false)
@Data
public class MaintainChildFaultItem implements TagItem.TagData, Serializable {

    private String des;

    private int type;//故障类型

    @JsonIgnore
    private int confirmCount;//确认故障次数

    @JsonIgnore
    private int errorCount;//错误次数

    @JsonIgnore
    private List<String> confirmGuidList;// 确认故障标签

    @JsonIgnore
    private List<String> errorGuidList;// 错误标签

    /**
     * Both guid lists start empty, so callers can add to them without a null check.
     */
    public MaintainChildFaultItem() {
        confirmGuidList = new ArrayList<>();
        errorGuidList = new ArrayList<>();
    }

    @Override
    public String getDataTitle() {
        return des;
    }
}
