/*
 * Serializable pop-up entry with a title, an integer id and a colour.
 */
package com.cytavel.android.bos.bicycle.model.uimodel;

import android.graphics.Color;

import java.io.Serializable;

import lombok.Data;

@Data
public class PopInfo implements Serializable {
    /**
     * Each instance parses this hex string when it is constructed; setColor replaces the result.
     */
    private int color = Color.parseColor("#514861");
    private String title;
    private int id;

    public PopInfo() {
    }

    public PopInfo(String title, int id) {
        this.title = title;
        this.id = id;
    }
}
