/*
 * Holds one menu entry: a MenuConfig, a Class, an optional tag and a red-point flag, each with a
 * setter. equals and hashCode both cover all four fields and treat two nulls as equal, so items
 * compare by content. Because every field can be changed, changing one after the item is stored in
 * a hash-based collection changes its hash. equals, hashCode and toString each bracket their body
 * with AppMethodBeat.i and o calls that carry the same id. Every return path in equals calls o
 * before it returns.
 */
package com.syvoro.ebikemaintain.model.uimodel;

import com.syvoro.ebikemaintain.config.menu.MenuConfig;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MenuItem {
    private MenuConfig menuConfig;
    private Class clazz;
    private String tag;
    private boolean showRedPoint;

    /**
     * Leaves tag null and showRedPoint false; the three-argument form also sets the tag.
     */
    public MenuItem(MenuConfig menuConfig, Class clazz) {
        this.menuConfig = menuConfig;
        this.clazz = clazz;
    }

    public MenuItem(MenuConfig menuConfig, Class clazz, String tag) {
        this.menuConfig = menuConfig;
        this.clazz = clazz;
        this.tag = tag;
    }

    /**
     * equals calls this on the other object. A subclass that overrides it to reject plain MenuItem
     * instances therefore keeps equality symmetric.
     */
    public boolean canEqual(Object o) {
        return o instanceof MenuItem;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(134881);
        if (o == this) {
            AppMethodBeat.o(134881);
            return true;
        } else if (!(o instanceof MenuItem)) {
            AppMethodBeat.o(134881);
            return false;
        } else {
            MenuItem other = (MenuItem) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(134881);
                return false;
            } else {
                // Each labelled block breaks out when the field matches, either both null or
                // equal. Otherwise it falls through to the return false at its end.
                menuConfigCheck:
                {
                    MenuConfig menuConfig = this.getMenuConfig();
                    MenuConfig otherMenuConfig = other.getMenuConfig();
                    if (menuConfig == null) {
                        if (otherMenuConfig == null) {
                            break menuConfigCheck;
                        }
                    } else if (menuConfig.equals(otherMenuConfig)) {
                        break menuConfigCheck;
                    }

                    AppMethodBeat.o(134881);
                    return false;
                }

                clazzCheck:
                {
                    Class clazz = this.getClazz();
                    Class otherClazz = other.getClazz();
                    if (clazz == null) {
                        if (otherClazz == null) {
                            break clazzCheck;
                        }
                    } else if (clazz.equals(otherClazz)) {
                        break clazzCheck;
                    }

                    AppMethodBeat.o(134881);
                    return false;
                }

                // The tag check decides the result. On a tag match (both null or equal),
                // showRedPoint settles it; a mismatch, such as null against non-null, falls to the
                // final false.
                Object tag = this.getTag();
                Object otherTag = other.getTag();
                if (tag == null) {
                    if (otherTag == null) {
                        if (this.isShowRedPoint() != other.isShowRedPoint()) {
                            AppMethodBeat.o(134881);
                            return false;
                        } else {
                            AppMethodBeat.o(134881);
                            return true;
                        }
                    }
                } else if (tag.equals(otherTag)) {
                    if (this.isShowRedPoint() != other.isShowRedPoint()) {
                        AppMethodBeat.o(134881);
                        return false;
                    } else {
                        AppMethodBeat.o(134881);
                        return true;
                    }
                }

                AppMethodBeat.o(134881);
                return false;
            }
        }
    }

    public Class getClazz() {
        return this.clazz;
    }

    public MenuConfig getMenuConfig() {
        return this.menuConfig;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(134882);
        // Starts from 1 and folds in each field as result*59 plus that field's hash, using 0 for
        // null and 79 or 97 for the flag; int overflow simply wraps. With all fields null and the
        // flag false, the result steps through 59, 3481 and 205379, then 205379*59+97 = 12117458.
        byte initial = 1;
        int product = initial * 59;
        int result = product + (this.getMenuConfig() == null ? 0 : this.getMenuConfig().hashCode());
        product = result * 59;
        result = product + (this.getClazz() == null ? 0 : this.getClazz().hashCode());
        product = result * 59;
        int tagHash = this.getTag() == null ? 0 : this.getTag().hashCode();
        result = product + tagHash;
        result = result * 59 + (this.isShowRedPoint() ? 79 : 97);
        AppMethodBeat.o(134882);
        return result;
    }

    public boolean isShowRedPoint() {
        return this.showRedPoint;
    }

    public void setClazz(Class clazz) {
        this.clazz = clazz;
    }

    public void setMenuConfig(MenuConfig menuConfig) {
        this.menuConfig = menuConfig;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(134883);
        String s = "MenuItem(menuConfig=" + this.getMenuConfig() + ", clazz=" + this.getClazz() + ", tag=" + this.getTag() + ", showRedPoint=" + this.isShowRedPoint() + ")";
        AppMethodBeat.o(134883);
        return s;
    }
}
