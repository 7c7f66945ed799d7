/*
 * Holds one user message, bound from JSON with unknown fields ignored, with Lombok generating
 * getters, setters, equals and toString.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MineMessage {

    /**
     * Reads as false when the JSON omits it.
     */
    private boolean hasRead;
    /**
     * 消息正文
     */
    private String content;

    /**
     * 图片地址
     */
    private String imgUrl;

    /**
     * 消息ID
     */
    private String guid;

    /**
     * 标题
     */
    private String title;

    /**
     * 需要跳转的链接
     */
    private String redirectUrl;

    /**
     * 标识
     */
    private String actionMark;

    /**
     * Reads as 0 when the JSON omits it, because it is a primitive int.
     */
    private int actionType;

    private String cityGuid;

    /**
     * 创建时间
     */
    private String createTime;


}
