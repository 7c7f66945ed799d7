/*
 * Payload with the work start time and an on-duty flag, where true means on duty and false off
 * duty. The flag is bound to the JSON key isGoWork, and unknown JSON fields are ignored.
 */
package com.cytavel.android.bos.location.pos.model.api.response;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

import lombok.Data;

/**
 * 获取上下班时间返回实体
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetOnWorkTimeResult {

    /**
     * 上班时间
     */
    private long goWorkTime;

    /**
     * 是否上班（true 上班；false 下班）
     */
    @JsonProperty("isGoWork")
    private boolean isGoWork;

    @JsonIgnore
    public boolean isGoWork() {
        return isGoWork;
    }

    @Override
    public String toString() {
        return "GetOnWorkTimeResult(goWorkTime=" + getGoWorkTime() + "" + isGoWork() + ")";
    }
}
