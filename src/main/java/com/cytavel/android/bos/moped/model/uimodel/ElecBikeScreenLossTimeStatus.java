/*
 * Pairs a display text with an int value, and builds equality, hashing and text output from both
 * fields; nothing validates them, so text may be null and value may be any int.
 */
package com.cytavel.android.bos.moped.model.uimodel;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElecBikeScreenLossTimeStatus {
    public String text;
    public int value;

    public ElecBikeScreenLossTimeStatus() {
    }

    public ElecBikeScreenLossTimeStatus(String text, int value) {
        this.text = text;
        this.value = value;
    }

    public boolean canEqual(Object other) {
        return other instanceof ElecBikeScreenLossTimeStatus;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(52412);
        if (o == this) {
            AppMethodBeat.o(52412);
            return true;
        }
        if (!(o instanceof ElecBikeScreenLossTimeStatus)) {
            AppMethodBeat.o(52412);
            return false;
        }
        ElecBikeScreenLossTimeStatus other = (ElecBikeScreenLossTimeStatus) o;
        // Calls canEqual on the other side so that a subclass that narrows canEqual is never equal
        // to this class from one direction only.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(52412);
            return false;
        }
        Object thisText = this.getText();
        Object otherText = other.getText();
        // Two null texts match, a null and a non-null text do not, and otherwise String.equals
        // decides.
        if (thisText == null ? otherText != null : !thisText.equals(otherText)) {
            AppMethodBeat.o(52412);
            return false;
        }
        if (this.getValue() != other.getValue()) {
            AppMethodBeat.o(52412);
            return false;
        }
        AppMethodBeat.o(52412);
        return true;
    }

    public String getText() {
        return this.text;
    }

    public int getValue() {
        return this.value;
    }

    public int hashCode() {
        AppMethodBeat.i(52413);
        Object text = this.getText();
        // A null text contributes 0; for example, a null text with value 3 gives (0 + 59) * 59 + 3
        // = 3484.
        int result = (text == null ? 0 : text.hashCode()) + 59;
        result = result * 59 + this.getValue();
        AppMethodBeat.o(52413);
        return result;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String toString() {
        AppMethodBeat.i(52414);
        // A null text prints as the word null.
        String string = "ElecBikeScreenLossTimeStatus(text=" + this.getText() + ", value=" + this.getValue() + ")";
        AppMethodBeat.o(52414);
        return string;
    }
}
