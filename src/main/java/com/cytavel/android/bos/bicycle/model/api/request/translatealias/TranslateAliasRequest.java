/*
 * Describes one single-number alias translation call bound to the action
 * "bike.alias.translationAliasCache". The caller sets the one number through a chaining setter and
 * the reply is typed by getResponseClazz. toString, equals and hashCode read that number through
 * its getter. equals and hashCode also defer to BaseApiRequest first, so base state and the number
 * must both agree.
 */
package com.cytavel.android.bos.bicycle.model.api.request.translatealias;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.translatealias.TranslateAliasResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TranslateAliasRequest extends BaseApiRequest<TranslateAliasResponse> {
    /**
     * The single value to translate; stays null until setNumber is called, and null is handled as
     * an ordinary value by equals and hashCode.
     */
    private String number;

    public TranslateAliasRequest() {
        super("bike.alias.translationAliasCache");
    }

    @Override
    public Class<TranslateAliasResponse> getResponseClazz() {
        // Must name the same class as the BaseApiRequest type argument, TranslateAliasResponse.
        return TranslateAliasResponse.class;
    }

    public String getNumber() {
        return this.number;
    }

    /**
     * Returns this so the request can be built and filled as new
     * TranslateAliasRequest().setNumber(value).
     */
    public TranslateAliasRequest setNumber(String str) {
        this.number = str;
        return this;
    }

    public String toString() {
        AppMethodBeat.i(88580);
        String str = "TranslateAliasRequest(number=" + getNumber() + ")";
        AppMethodBeat.o(88580);
        return str;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(88581);
        if (obj == this) {
            AppMethodBeat.o(88581);
            return true;
        } else if (!(obj instanceof TranslateAliasRequest)) {
            AppMethodBeat.o(88581);
            return false;
        } else {
            TranslateAliasRequest translateAliasRequest = (TranslateAliasRequest) obj;
            // The reverse canEqual call lets a subclass reject comparison with a plain
            // TranslateAliasRequest even though it passes the instanceof test above.
            if (!translateAliasRequest.canEqual(this)) {
                AppMethodBeat.o(88581);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(88581);
                return false;
            } else {
                String number = getNumber();
                String number2 = translateAliasRequest.getNumber();
                // Two nulls are equal, a null and a non-null value are not, and otherwise
                // String.equals decides.
                if (number != null ? !number.equals(number2) : number2 != null) {
                    AppMethodBeat.o(88581);
                    return false;
                } else {
                    AppMethodBeat.o(88581);
                    return true;
                }
            }
        }
    }

    public boolean canEqual(Object obj) {
        return obj instanceof TranslateAliasRequest;
    }

    public int hashCode() {
        AppMethodBeat.i(88582);
        // (base + 59) * 59 plus the number's hash; with a base hash of 0 and null number the
        // result is 59 * 59 = 3481.
        int hashCode = (super.hashCode() + 59) * 59;
        String number = getNumber();
        int hashCode2 = number == null ? 0 : number.hashCode();
        AppMethodBeat.o(88582);
        return hashCode + hashCode2;
    }
}
