package com.cytavel.android.bos.bicycle.ubt;

/**
 * The page and click events under the name some screens use: the constants of UbtPageConfig,
 * which also stand nested under their own class name.
 */
public class UbtPageEvents extends com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig {

    public static class UbtPageConfig extends com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig {
    }
}
