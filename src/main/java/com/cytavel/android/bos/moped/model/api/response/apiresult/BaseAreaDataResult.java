/*
 * Holds one area's name and its counts, kept as strings and read from a JSON response; the
 * big-area and city-area results extend it.
 */
package com.cytavel.android.bos.moped.model.api.response.apiresult;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseAreaDataResult {

    private String inServiceNum;
    /**
     * 区域数据名称
     */
    private String name;
    /**
     * 缺电数量
     */
    private String outOfElectricNum;
    private String outOfWorkNum;
    /**
     * 超出服务区数量
     */
    private String outServiceNum;

}
