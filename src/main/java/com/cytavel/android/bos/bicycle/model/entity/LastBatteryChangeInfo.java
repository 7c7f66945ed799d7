/*
 * Holds the last battery change as the person's name, their phone and the time as text, and is
 * read from JSON.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import java.io.Serializable;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class LastBatteryChangeInfo implements Serializable {
    private String mobilePhone; //手机号
    private String time; //时间
    private String userName; //姓名
}
