/*
 * Holds a tab's title and two icon resource IDs, which the TabEntity getters return unchanged.
 */
package com.cytavel.android.bos.moped.business.stroehouse.widget;

public class TextTabEntity implements TabEntity {
    public  String title;
    private int    selectedIcon;
    private int    unselectedIcon;

    /**
     * Title-only tabs leave both icon fields at the int default of 0, so both icon getters return
     * 0.
     */
    public TextTabEntity(String title) {
        this.title = title;
    }

    public TextTabEntity(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }


    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
