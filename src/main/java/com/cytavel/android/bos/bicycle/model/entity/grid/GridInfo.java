/*
 * Jackson-bound record of one grid area: size, order and bike counts, creator and updater names,
 * display dates, its maintenance staff as GridMember entries and its executor type tags. Lombok's
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.cytavel.android.bos.bicycle.model.entity.grid;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped rather than failing deserialization; the counts are kept as
 * Strings, so readers must parse them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class GridInfo {
    /**
     * 面积
     */
    private String acreage;
    /**
     * 每天平均单数
     */
    private String averageOrderCountPerDay;
    /**
     * 管控人
     */
    private String controlPersonName;
    /**
     * 创建时间
     */
    private String createDateName;
    /**
     * 创建人
     */
    private String createUserName;
    /**
     * 故障车数量
     */
    private String faultyBikeCount;
    /**
     * 空闲车数量(投放数量)
     */
    private String freeBikeCount;
    /**
     * 网格id
     */
    private String gridAreaId;
    /**
     * 网格名称
     */
    private String gridAreaName;
    /**
     * 网格类型
     */
    private String gridTypeName;
    /**
     * 网格GUID
     */
    private String guid;

    /**
     * 运维人员信息
     */
    private List<GridMember> members;

    /**
     * 更新时间
     */
    private String updateDateName;
    /**
     * 更新人
     */
    private String updateUserName;

    /**
     * 网格关联的执行人员类型列表
     */
    private List<ExecutorTypeEntity> executorTags;
}
