package com.syvoro.ebikemaintain.presentation.ui.view.surroundtab;

/**
 * One tab of a {@link SurroundTabLayout}: its title, its id, and whether it is the selected one.
 */
public abstract class SurroundTabItem {

    private boolean select;

    public abstract String getTitle();

    public abstract int getId();

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
