/*
 * Carries a list of text lines under startWorkText, which the field's note calls the start-of-work
 * wording. Equality, hashing and toString all depend on that one list. Each of them brackets its
 * body with AppMethodBeat.i and o under its own id.
 */
package com.syvoro.ebikemaintain.model.api.response.apiresult;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class GetCueWordsResult {
    /**
     * 开始上班文案
     */
    private List<String> startWorkText;


    public boolean canEqual(Object other) {
        return other instanceof GetCueWordsResult;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(134773);
        if (o == this) {
            AppMethodBeat.o(134773);
            return true;
        }
        if (!(o instanceof GetCueWordsResult)) {
            AppMethodBeat.o(134773);
            return false;
        }
        final GetCueWordsResult other = (GetCueWordsResult) o;
        // Asking the other object's canEqual keeps the answer symmetric if a subclass narrows
        // which objects it accepts.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(134773);
            return false;
        }
        final Object this$startWorkText = this.getStartWorkText();
        final Object other$startWorkText = other.getStartWorkText();
        // Null equals null, and a non-null list is compared element by element in order, so the
        // same words in another order do not match.
        if (this$startWorkText == null ? other$startWorkText != null : !this$startWorkText.equals(other$startWorkText)) {
            AppMethodBeat.o(134773);
            return false;
        }
        AppMethodBeat.o(134773);
        return true;
    }

    public List<String> getStartWorkText() {
        return this.startWorkText;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(134774);
        final int PRIME = 59;
        int result = 1;
        final Object $startWorkText = this.getStartWorkText();
        // A null list hashes to 59; a non-null list adds its own hash to 59.
        result = result * PRIME + ($startWorkText == null ? 0 : $startWorkText.hashCode());
        AppMethodBeat.o(134774);
        return result;
    }

    public void setStartWorkText(List<String> startWorkText) {
        this.startWorkText = startWorkText;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(134775);
        String result = "GetCueWordsResult(startWorkText=" + this.getStartWorkText() + ")";
        AppMethodBeat.o(134775);
        return result;
    }
}
