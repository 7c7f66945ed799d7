/*
 * Holds one process-wide static flag, false until some code assigns it.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.config;

public class WarehouseConfig {
    public static boolean enabled;
}
