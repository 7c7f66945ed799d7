/*
 * Tree node for the filter UI: a titled, keyed group that may hold nested groups and selectable
 * items, along with a selected count and two flags.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean;

import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode
@ToString
public class EbikeFilterGroupItem {
    private int selectedCount;
    private boolean selected;
    private String title;
    private String key;
    /**
     * Both lists start out empty, so the no-argument and two-argument constructors never leave
     * them null. The other constructors store whatever list is passed, null included.
     */
    private List<EbikeFilterGroupItem> subGroupFilter = new ArrayList<>();
    private List<SelectItemData> subFilterItmes = new ArrayList<>();
    private boolean faultFlag = false;

    public EbikeFilterGroupItem() {
    }

    public EbikeFilterGroupItem(String title, String key) {
        this.title = title;
        this.key = key;
    }

    public EbikeFilterGroupItem(String title, String key, List<SelectItemData> subFilterItmes) {
        this.title = title;
        this.key = key;
        this.subFilterItmes = subFilterItmes;
    }

    public EbikeFilterGroupItem(String title, String key, List<EbikeFilterGroupItem> subGroupFilter, List<SelectItemData> subFilterItmes) {
        this.title = title;
        this.key = key;
        this.subGroupFilter = subGroupFilter;
        this.subFilterItmes = subFilterItmes;
    }
}
