/*
 * Holds one page of bike part search results: the total count, the page index, the keyword
 * searched and the list of part items. clone() relies on Object.clone, which makes a shallow copy,
 * so the copy and the original share one components list.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import lombok.Data;

@Data
public class BikePartInfo implements Cloneable{

    private int total;
    private int pageIndex;
    private String keyWord;
    private List<BikePartInfoItem> components;

    @Override
    public BikePartInfo clone() {
        AppMethodBeat.i(126095);
        BikePartInfo info;
        try {
            info = (BikePartInfo) super.clone();
        } catch (CloneNotSupportedException e){
            e.printStackTrace();
            info = copyValue();
        }
        AppMethodBeat.o(126095);
        return info;
    }
    /**
     * Fallback copy used when clone() catches CloneNotSupportedException; it sets each field
     * through the setters, so the components list is shared here too.
     */
    private BikePartInfo copyValue() {
        AppMethodBeat.i(126096);
        BikePartInfo newInfo = new BikePartInfo();
        newInfo.setKeyWord(this.keyWord);
        newInfo.setComponents(this.components);
        newInfo.setPageIndex(this.pageIndex);
        newInfo.setTotal(this.total);
        AppMethodBeat.o(126096);
        return newInfo;
    }
}
