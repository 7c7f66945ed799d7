/*
 * Home menu entry shown as one view type in a multi-type list, holding a value, name, icon
 * resource, group, target class, tag and permission codes. Equality and hashing use only value,
 * name and groupName, so two items that differ only in icon, tag, flags or message count compare
 * equal.
 */
package com.syvoro.ebikemaintain.model.homemenu;

import com.cytavel.android.component.common.adapter.inter.MultiViewType;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * ClassName HomeMenuItem
 * Description 首页 Menu
 *
 */
@Data
@EqualsAndHashCode(of = {"value", "name", "groupName"})
public class HomeMenuItem extends MultiViewType {

    public HomeMenuItem() {
        super();
    }

    // Full constructor; each of the three shorter overloads delegates here, defaulting tag to an
    // empty string and newAdd to false.
    public HomeMenuItem(int value, String name, int iconResId, String groupName, Class clazz, String tag, boolean newAdd, Integer... authCode) {
        this.value = value;
        this.name = name;
        this.iconResId = iconResId;
        this.groupName = groupName;
        this.clazz = clazz;
        this.tag = tag;
        this.newAdd = newAdd;
        // The varargs array is stored as passed; a call with no codes gives an empty array, not
        // null.
        this.authCode = authCode;
    }

    public HomeMenuItem(int value, String name, int iconResId, String groupName, Class clazz, String tag, Integer... authCode) {
        this(value, name, iconResId, groupName, clazz, tag, false, authCode);
    }

    public HomeMenuItem(int value, String name, int iconResId, String groupName, Class clazz, boolean newAdd, Integer... authCode) {
        this(value, name, iconResId, groupName, clazz, "", newAdd, authCode);
    }

    public HomeMenuItem(int value, String name, int iconResId, String groupName, Class clazz, Integer... authCode) {
        this(value, name, iconResId, groupName, clazz, "", false, authCode);
    }

    private int value;
    private String name;
    private int iconResId;
    private String groupName;
    private Class clazz;
    private Integer[] authCode;
    private String tag;
    private boolean newAdd;
    // addInCustom and messageCount are set only through setters, starting at false and 0.
    private boolean addInCustom;
    private int messageCount;
}
