/*
 * Holds the list of integer menu codes the server says to show, with plain accessors.
 */
package com.cytavel.bos.portal.api.response;

import java.util.List;

public class GetBicycleScreenMappingResult {
    private List<Integer> showMenus;

    public List<Integer> getShowMenus() {
        return showMenus;
    }

    public void setShowMenus(List<Integer> showMenus) {
        this.showMenus = showMenus;
    }
}
