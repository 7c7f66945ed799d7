/*
 * Pairs a layout resource with an optional converter for one view type. SectionLayoutRegistry
 * creates entries through create, and SectionView reads them when inflating and binding rows.
 */
package com.cytavel.android.bos.evehicle.ui.storage.widget.sectionview;

import android.support.annotation.LayoutRes;

import com.cytavel.android.bos.evehicle.lib.rtui.adapter.ItemViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SectionLayoutEntry {

    @LayoutRes
    private int layoutRes;
    private SectionConverter converter;

    public static SectionLayoutEntry create(@LayoutRes int layoutRes, SectionConverter converter) {
        AppMethodBeat.i(128018);
        SectionLayoutEntry entry = new SectionLayoutEntry();
        entry.layoutRes = layoutRes;
        entry.converter = converter;
        AppMethodBeat.o(128018);
        return entry;
    }

    public int getLayoutRes() {
        return this.layoutRes;
    }

    public SectionConverter getConverter() {
        return this.converter;
    }

    /**
     * Binds a row in place of the default data binding. When an entry's converter is null,
     * SectionView falls back to that default.
     */
    public interface SectionConverter {
        void onConvert(ItemViewHolder itemViewHolder, SectionItemBean sectionItemBean, int i);
    }
}
