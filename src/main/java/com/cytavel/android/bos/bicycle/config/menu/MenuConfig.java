package com.cytavel.android.bos.bicycle.config.menu;

/**
 * A bicycle menu entry as the module's draggable menu (MenuItem, MenuAdapter) shows it: its name and
 * icon. Nothing in the tree builds that menu or names an entry (the home screen's menu is the
 * shell's), so no entry is listed.
 */
public enum MenuConfig {
    ;

    private final String name;
    private final int iconResId;

    MenuConfig(String name, int iconResId) {
        this.name = name;
        this.iconResId = iconResId;
    }

    public String getName() {
        return name;
    }

    public int getIconResId() {
        return iconResId;
    }
}
