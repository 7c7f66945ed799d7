/*
 * Tells whether a site status code is one of the accepted values 0, 2, 3 or 4.
 */
package com.cytavel.android.bos.bicycle.config;

public class SiteStatusCheck {
    public static boolean isValidCode(int i) {
        return i == 0 || i == 4 || i == 3 || i == 2;
    }
}
