/*
 * Holds one row's key, title, icon, selection flag and view type for SectionView, which builds
 * rows through create and reads them back by position. Only the title is observable: setTitle
 * notifies data binding, so a bound row updates its title by itself. Changes made through the
 * other setters show only after the list is rebound, for example through SectionView.refresh.
 */
package com.cytavel.android.bos.evehicle.ui.storage.widget.sectionview;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.cytavel.evehicle.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SectionItemBean extends BaseObservable implements SectionItem {
    private String key;
    private int iconRes;
    private String title;
    private String subTitle;

    private boolean selected;

    private int viewType;

    /**
     * The argument order differs from SectionView.addItem, which reorders its arguments for this
     * call. subTitle is never set, so getSubTitle returns null.
     */
    public static SectionItemBean create(String key, String title, int iconRes, boolean selected, int viewType) {
        AppMethodBeat.i(128008);
        SectionItemBean item = new SectionItemBean();
        item.setKey(key);
        item.setTitle(title);
        item.setIconRes(iconRes);
        item.setSelected(selected);
        item.setViewType(viewType);
        AppMethodBeat.o(128008);
        return item;
    }


    @Override
    public int getIconRes() {
        return iconRes;
    }

    public SectionItemBean setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public SectionItemBean setKey(String key) {
        this.key = key;
        return this;
    }

    /**
     * SectionItemDecoration draws a gap band below rows whose flag is true, asking through
     * SectionView.isItemSelected.
     */
    public SectionItemBean setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public SectionItemBean setViewType(int viewType) {
        this.viewType = viewType;
        return this;
    }

    public SectionItemBean setTitle(String title) {
        AppMethodBeat.i(128009);
        this.title = title;
        notifyPropertyChanged(BR.title);
        AppMethodBeat.o(128009);
        return this;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    @Bindable
    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isSelected() {
        return selected;
    }
}
