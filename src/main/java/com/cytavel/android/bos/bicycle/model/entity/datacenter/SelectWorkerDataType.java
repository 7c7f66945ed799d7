/*
 * Serves as one entry in a drop-down text menu by extending DropTextMenuPopupView.MenuItem. Its
 * title is shown as the menu text and a string value is paired with it. Jackson sets both fields
 * through the setters. equals and hashCode consult the superclass first and then title and value,
 * so two options match only if MenuItem.equals agrees and both strings are equal.
 */
package com.cytavel.android.bos.bicycle.model.entity.datacenter;

import com.cytavel.android.bos.publicbundle.widget.DropTextMenuPopupView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SelectWorkerDataType extends DropTextMenuPopupView.MenuItem {

    private String title;
    private String value;

    /**
     * Returns the title as the menu's display text; a missing title yields null.
     */
    @Override
    public String getText() {
        return title;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    /**
     * The order is: identity, type, canEqual on the other object, then super.equals, then title,
     * then value, stopping at the first failure. A null string matches only null. Each exit calls
     * AppMethodBeat.o with the id passed to i.
     */
    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(88999);
        if (o == this) {
            AppMethodBeat.o(88999);
            return true;
        }
        if (!(o instanceof SelectWorkerDataType)) {
            AppMethodBeat.o(88999);
            return false;
        }
        final SelectWorkerDataType other = (SelectWorkerDataType) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(88999);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88999);
            return false;
        }
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ?
                other$title != null :
                !this$title.equals(other$title)) {
            AppMethodBeat.o(88999);
            return false;
        }
        final Object this$value = this.getValue();
        final Object other$value = other.getValue();
        if (this$value == null ?
                other$value != null :
                !this$value.equals(other$value)) {
            AppMethodBeat.o(88999);
            return false;
        }
        AppMethodBeat.o(88999);
        return true;
    }

    public boolean canEqual(final Object other) {
        return other instanceof SelectWorkerDataType;
    }

    /**
     * Starts from 1*59 + super.hashCode(), then adds title and value the same way, with null
     * counting as 0. This matches the fields equals checks, including the superclass step.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(89000);
        int result = 1;
        result = result * 59 + super.hashCode();
        final Object $title = this.getTitle();
        result = result * 59 + ($title == null ? 0 : $title.hashCode());
        final Object $value = this.getValue();
        result = result * 59 + ($value == null ? 0 : $value.hashCode());
        AppMethodBeat.o(89000);
        return result;
    }

    /**
     * Shows only title and value; nothing from MenuItem is included.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(88998);
        final String result = "SelectWorkerDataType(title=" + this.getTitle() + ", value=" + this.getValue() + ")";
        AppMethodBeat.o(88998);
        return result;
    }
}
