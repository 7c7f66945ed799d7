/*
 * Adapts a tab title and numeric id to the SurroundTabItem contract, which reads them back through
 * getTitle and getId.
 */
package com.syvoro.ebikemaintain.model.entity;

import com.syvoro.ebikemaintain.presentation.ui.view.surroundtab.SurroundTabItem;

public class CityTabModel extends SurroundTabItem {

    private String tabTitle;
    private int tabId;

    /**
     * The setters below can replace both values later, and the getters return whatever was last
     * stored, with no null check on the title.
     */
    public CityTabModel(String title, int id) {
        this.tabTitle = title;
        this.tabId = id;
    }

    /**
     * tab的名字
     *
     * @return 名字
     */
    @Override
    public String getTitle() {
        return tabTitle;
    }

    /**
     * tab的id
     *
     * @return id
     */
    @Override
    public int getId() {
        return tabId;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

}
