/*
 * Serializable bean holding a title, image resource id, numeric id and colour; Lombok adds the
 * accessors and a no-argument constructor.
 */
package com.cytavel.android.bos.moped.model.uimodel;

import android.graphics.Color;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class PopInfo implements Serializable {
    /**
     * Parsed per instance from a fixed hex string, so every constructor, including the no-argument
     * one, starts with the same colour.
     */
    private int color = Color.parseColor("#514861");
    private String title;
    private int imgResId;
    private int id;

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
