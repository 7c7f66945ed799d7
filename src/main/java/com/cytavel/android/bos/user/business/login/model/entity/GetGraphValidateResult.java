/*
 * Holds the single captcha string returned by a graphic-captcha check, with value-based equality,
 * hashing and a readable string form. Lombok's @Data supplies the accessors, and the written-out
 * equals, hashCode and toString win over Lombok's. Each of those methods opens with
 * AppMethodBeat.i and calls AppMethodBeat.o with the same number before every return, marking
 * entry and exit for Matrix tracing.
 */
package com.cytavel.android.bos.user.business.login.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

@Data
public class GetGraphValidateResult {
    private String imageCaptcha;

    public boolean canEqual(Object other) {
        return other instanceof GetGraphValidateResult;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(101375);
        if (o == this) {
            AppMethodBeat.o(101375);
            return true;
        }
        if (!(o instanceof GetGraphValidateResult)) {
            AppMethodBeat.o(101375);
            return false;
        }
        GetGraphValidateResult getGraphValidateResult = (GetGraphValidateResult) o;
        // The reverse check lets a subclass that overrides canEqual refuse equality even though it
        // passes instanceof, which keeps equals symmetric.
        if (!getGraphValidateResult.canEqual(this)) {
            AppMethodBeat.o(101375);
            return false;
        }
        String imageCaptcha = getImageCaptcha();
        String imageCaptcha2 = getGraphValidateResult.getImageCaptcha();
        // Two null captchas count as equal, but a null and a non-null captcha do not.
        if (imageCaptcha == null) {
            if (imageCaptcha2 == null) {
                AppMethodBeat.o(101375);
                return true;
            }
        } else if (imageCaptcha.equals(imageCaptcha2)) {
            AppMethodBeat.o(101375);
            return true;
        }
        AppMethodBeat.o(101375);
        return false;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(101376);
        String imageCaptcha = getImageCaptcha();
        // A null captcha hashes to 59, otherwise the string hash plus 59. Only imageCaptcha feeds
        // both this and equals, so equal objects hash alike.
        int hashCode = (imageCaptcha == null ? 0 : imageCaptcha.hashCode()) + 59;
        AppMethodBeat.o(101376);
        return hashCode;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(101377);
        String str = "GetGraphValidateResult(imageCaptcha=" + getImageCaptcha() + ")";
        AppMethodBeat.o(101377);
        return str;
    }
}
