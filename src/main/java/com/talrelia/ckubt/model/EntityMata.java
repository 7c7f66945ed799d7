/*
 * Serializable holder pairing a metric name with a numeric value; ignoreUnknown lets Jackson skip
 * JSON fields this class lacks when reading.
 */
package com.talrelia.ckubt.model;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EntityMata implements Serializable {

    private String metric;// 度量值
    private Double logValue;// 数据值

    public String getMetric() {
        return metric;
    }

    public void setLogValue(Double logValue) {
        this.logValue = logValue;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }
}
