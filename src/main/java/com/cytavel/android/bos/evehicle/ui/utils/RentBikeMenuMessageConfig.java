package com.cytavel.android.bos.evehicle.ui.utils;

/**
 * The message code under which the rental home's red points (HomeMenuRedPointBean.code) name a menu
 * item of this module. A rental menu item's id is the order it is registered with
 * (EVehicleAppDelegate), and its code is that order written out, as the shell's MenuMessageConfig
 * does for its menu ids.
 */
public class RentBikeMenuMessageConfig {

    public static String getMessageCode(int menuOrder) {
        return String.valueOf(menuOrder);
    }
}
