/*
 * Serializable Lombok bean for a popup entry with a title, an optional image resource and an id.
 * The color field starts from a fixed parsed value until a setter replaces it.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import android.graphics.Color;

import java.io.Serializable;

import lombok.Data;

@Data
public class PopInfo implements Serializable {

    private int color = Color.parseColor("#514861");
    private String title;
    private int imgResId;
    private int id;

    public PopInfo() {
    }

    /**
     * imgResId stays 0 with this constructor.
     */
    public PopInfo(String title, int id) {
        this.title = title;
        this.id = id;
    }

    public PopInfo(String title, int imgResId, int id) {
        this.title = title;
        this.imgResId = imgResId;
        this.id = id;
    }
}
