/*
 * Mutable UI model for one selectable entry, holding display text, an arbitrary tag object, a
 * selected flag and a fault-tag flag. The constructors set text and optionally tag and selection;
 * both flags otherwise start false. equals, hashCode and toString all cover the same four fields,
 * so two items with equal text, equal tags and the same flags count as equal.
 */
package com.cytavel.android.bos.component.platform.model.uimodel;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectItemData implements Cloneable {
    private static final String TAG = "SelectItemData";
    private boolean selected = false;
    private boolean showFaultTag;
    private Object tag;
    private String text;

    /**
     * Leaves the tag null and both flags false.
     */
    public SelectItemData(String text) {
        this.text = text;
    }

    public SelectItemData(String text, Object tag) {
        this.text = text;
        this.tag = tag;
    }

    public SelectItemData(String text, Object tag, boolean selected) {
        this.text = text;
        this.selected = selected;
        this.tag = tag;
    }

    /**
     * Public, so a subclass can override it to refuse equality with plain items; equals asks the
     * other object, not this one.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof SelectItemData;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(64420);
        if (obj == this) {
            AppMethodBeat.o(64420);
            return true;
        } else if (!(obj instanceof SelectItemData)) {
            AppMethodBeat.o(64420);
            return false;
        } else {
            SelectItemData selectItemData = (SelectItemData) obj;
            if (!selectItemData.canEqual(this)) {
                AppMethodBeat.o(64420);
                return false;
            }
            String text = getText();
            String text2 = selectItemData.getText();
            if (text == null) {
                if (text2 != null) {
                    AppMethodBeat.o(64420);
                    return false;
                }
            } else if (!text.equals(text2)) {
                AppMethodBeat.o(64420);
                return false;
            }
            if (isSelected() != selectItemData.isSelected()) {
                AppMethodBeat.o(64420);
                return false;
            }
            Object tag = getTag();
            Object tag2 = selectItemData.getTag();
            // Tags compare with their own equals, and a null tag matches only another null tag.
            if (tag == null) {
                if (tag2 != null) {
                    AppMethodBeat.o(64420);
                    return false;
                }
            } else if (!tag.equals(tag2)) {
                AppMethodBeat.o(64420);
                return false;
            }
            if (isShowFaultTag() != selectItemData.isShowFaultTag()) {
                AppMethodBeat.o(64420);
                return false;
            }
            AppMethodBeat.o(64420);
            return true;
        }
    }

    public Object getTag() {
        return this.tag;
    }

    public String getText() {
        return this.text;
    }

    /**
     * These fields are mutable, so changing the text, the tag or either flag changes the hash;
     * change them only while the item is not a key in a hash-based collection.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(64421);
        String text = getText();
        int faultHash = 79;
        // A true flag contributes 79 and a false flag 97. Example: with null text and not
        // selected, ((0+59)*59+97)*59 = (3481+97)*59 = 211102.
        int hashCode = ((((text == null ? 0 : text.hashCode()) + 59) * 59) + (isSelected() ? 79 : 97)) * 59;
        Object tag = getTag();
        // A null tag adds 0, so the example continues with 211102*59 = 12455018.
        hashCode = (hashCode + (tag != null ? tag.hashCode() : 0)) * 59;
        // faultHash becomes 97 when the fault tag is off, so the example ends at 12455018+97 =
        // 12455115.
        if (!isShowFaultTag()) {
            faultHash = 97;
        }
        hashCode += faultHash;
        AppMethodBeat.o(64421);
        return hashCode;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public boolean isShowFaultTag() {
        return this.showFaultTag;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShowFaultTag(boolean showFaultTag) {
        this.showFaultTag = showFaultTag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(64422);
        String str = "SelectItemData(text=" + getText() + ", selected=" + isSelected() + ", tag=" + getTag() + ", showFaultTag=" + isShowFaultTag() + ")";
        AppMethodBeat.o(64422);
        return str;
    }

    /**
     * No-argument constructor; text and tag stay null.
     */
    public SelectItemData() {
    }
}
