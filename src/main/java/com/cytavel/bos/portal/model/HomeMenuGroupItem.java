/*
 * Group entry for a multi-type list, holding a name, an optional sub-name and an editable flag.
 * Lombok @Data generates the accessors.
 */
package com.cytavel.bos.portal.model;

import com.cytavel.android.component.common.adapter.inter.MultiViewType;

import lombok.Data;

@Data
public class HomeMenuGroupItem extends MultiViewType {

    private String name;

    private String subName;

    private boolean editable;

    /**
     * Each constructor sets at most the name and one other field. The rest keep the defaults of
     * null or false.
     */
    public HomeMenuGroupItem(){}

    public HomeMenuGroupItem(String name) {
        this.name = name;
    }

    public HomeMenuGroupItem(String name, String subName) {
        this.name = name;
        this.subName = subName;
    }

    public HomeMenuGroupItem(String name, boolean editable) {
        this.name = name;
        this.editable = editable;
    }

}
