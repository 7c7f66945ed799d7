/*
 * Holds the image captcha string, which the field's note calls an image-text verification code.
 * Only that string drives equals, hashCode and toString. canEqual, declared after equals, lets
 * subclasses narrow matching.
 */
package com.syvoro.ebikemaintain.model.api.response.apiresult;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetGraphValidateResult {
    /**
     * 图文验证码
     */
    private String imageCaptcha;

    @Override
    public boolean equals(Object o) {
        // Each return below pairs an AppMethodBeat.o with this i call under the same id.
        AppMethodBeat.i(134785);
        if (o == this) {
            AppMethodBeat.o(134785);
            return true;
        }
        if (!(o instanceof GetGraphValidateResult)) {
            AppMethodBeat.o(134785);
            return false;
        }
        final GetGraphValidateResult other = (GetGraphValidateResult) o;
        // canEqual is defined further down; Java allows the forward call, and it lets a subclass
        // that overrides canEqual refuse the match.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(134785);
            return false;
        }
        final Object this$imageCaptcha = this.getImageCaptcha();
        final Object other$imageCaptcha = other.getImageCaptcha();
        // A null captcha matches only null; otherwise String.equals compares exact characters,
        // case included.
        if (this$imageCaptcha == null ? other$imageCaptcha != null : !this$imageCaptcha.equals(other$imageCaptcha)) {
            AppMethodBeat.o(134785);
            return false;
        }
        AppMethodBeat.o(134785);
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof GetGraphValidateResult;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(134786);
        final int PRIME = 59;
        int result = 1;
        final Object $imageCaptcha = this.getImageCaptcha();
        // The hash is 59 for a null captcha, else 59 plus the string's hash; any overflow wraps.
        result = result * PRIME + ($imageCaptcha == null ? 0 : $imageCaptcha.hashCode());
        AppMethodBeat.o(134786);
        return result;
    }

    public String getImageCaptcha() {
        return this.imageCaptcha;
    }

    public void setImageCaptcha(String imageCaptcha) {
        this.imageCaptcha = imageCaptcha;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(134787);
        String result =  "GetGraphValidateResult(imageCaptcha=" + this.getImageCaptcha() + ")";
        AppMethodBeat.o(134787);
        return result;
    }
}
