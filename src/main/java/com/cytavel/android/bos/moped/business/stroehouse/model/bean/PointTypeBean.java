/*
 * Holds a titled point type with an integer code and a checked flag; the two-argument constructor
 * leaves checked false.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class PointTypeBean {

    private String title;

    private int type;

    private boolean checked;

    public PointTypeBean(String title, int type) {
        this.title = title;
        this.type = type;
    }
}
