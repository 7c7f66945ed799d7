/*
 * Jackson-bound link between one grid and one maintenance person, with the person's name, phone
 * and executor types; guid names the link itself, while gridAreaGuid and maintUserGuid name the
 * two sides.
 */
package com.cytavel.android.bos.bicycle.model.entity.grid;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class GridMember {
    /**
     * 网格运维人员关系Id，用于操作
     */
    private String guid;
    /**
     * 网格guid
     */
    private String gridAreaGuid;
    /**
     * 人员guid
     */
    private String maintUserGuid;
    /**
     * 人员姓名
     */
    private String maintUserName;
    /**
     * 人员电话
     */
    private String maintUserPhone;
    /**
     * 人员执行类型
     */
    private List<ExecutorTypeEntity> executorTypes;
}
