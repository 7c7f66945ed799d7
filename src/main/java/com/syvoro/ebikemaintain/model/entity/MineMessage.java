/*
 * A JSON-mapped message record holding read state, text, an image, a redirect target, action
 * fields, a city id, two creation stamps and a nested PayLoad; Lombok @Data supplies accessors,
 * equals and toString, and JSON keys beyond these fields are ignored.
 */
package com.syvoro.ebikemaintain.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MineMessage {


    ///////////////////////////////////////////////////////////////////////////
    // public static final constant
    ///////////////////////////////////////////////////////////////////////////

    public static final String KEY_CITY_NAME = "cityName";

    ///////////////////////////////////////////////////////////////////////////
    // fields
    ///////////////////////////////////////////////////////////////////////////

    private boolean hasRead;

    private String content;

    private String imgUrl;

    private String guid;

    private String title;

    private String redirectUrl;

    private String actionMark;

    private int actionType;

    private String cityGuid;

    private String createTime;

    private long createDate;

    private PayLoad payload;


}
