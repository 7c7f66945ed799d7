package com.syvoro.ebikemaintain.config.menu;

/**
 * A menu entry's caption and icon, as the menu grid (MenuAdapter) shows them. The program names
 * no entry of its own here.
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
