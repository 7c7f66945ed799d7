package com.syvoro.ebikemaintain.config.menumessage;

/**
 * The message code under which the server's red points (maint.redPoint.getMap) name a home menu
 * item. The program gives no table of them: an item's code is its menu id, written out.
 */
public final class MenuMessageConfig {

    private MenuMessageConfig() {
    }

    public static String getMessageCode(int menuValue) {
        return String.valueOf(menuValue);
    }
}
