/*
 * Three shared int codes; NONE has no initializer, so it is 0.
 */
package com.cytavel.android.bos.moped.business.stroehouse.config;

public class ConfigConstants {

    public static int NONE;
    public static int FIRST = 1;
    public static int SECOND = 2;
}
