/*
 * Describes one batch alias-translation call. The constructor fixes the action string
 * "bike.alias.translationBikeNos" on BaseApiRequest, the caller fills bikeNos through the chaining
 * setter, and getResponseClazz names the class the reply is typed as. equals and hashCode combine
 * the base class's own equals and hashCode with the bikeNos list, so two requests match only when
 * both the base state and their lists match.
 */
package com.cytavel.android.bos.bicycle.model.api.request.translatealias;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.translatealias.TranslateAliasBatchResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class TranslateAliasBatchRequest extends BaseApiRequest<TranslateAliasBatchResponse> {
    /**
     * Bike numbers sent together in one request; null until setBikeNos runs, and equals and
     * hashCode accept null, hashing it as 0.
     */
    private List<String> bikeNos;

    public TranslateAliasBatchRequest() {
        super("bike.alias.translationBikeNos");
    }

    @Override
    public Class<TranslateAliasBatchResponse> getResponseClazz() {
        return TranslateAliasBatchResponse.class;
    }

    public List<String> getBikeNos() {
        return this.bikeNos;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list change
     * this request. It returns this so construction and filling fit in one expression.
     */
    public TranslateAliasBatchRequest setBikeNos(List<String> list) {
        this.bikeNos = list;
        return this;
    }

    public String toString() {
        // AppMethodBeat.i and AppMethodBeat.o bracket the body with the same id for the Matrix
        // method tracer. Every return path in these methods calls o before leaving.
        AppMethodBeat.i(88577);
        String str = "TranslateAliasBatchRequest(bikeNos=" + getBikeNos() + ")";
        AppMethodBeat.o(88577);
        return str;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(88578);
        if (obj == this) {
            AppMethodBeat.o(88578);
            return true;
        } else if (!(obj instanceof TranslateAliasBatchRequest)) {
            AppMethodBeat.o(88578);
            return false;
        } else {
            TranslateAliasBatchRequest translateAliasBatchRequest = (TranslateAliasBatchRequest) obj;
            // Asks the other object whether it accepts this one, so a subclass that narrows
            // canEqual can refuse the match and keep equals symmetric in both directions.
            if (!translateAliasBatchRequest.canEqual(this)) {
                AppMethodBeat.o(88578);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(88578);
                return false;
            } else {
                List bikeNos = getBikeNos();
                List bikeNos2 = translateAliasBatchRequest.getBikeNos();
                // Null-safe check: two null lists match, null against non-null fails, otherwise
                // List.equals compares the elements pairwise in order.
                if (bikeNos != null ? !bikeNos.equals(bikeNos2) : bikeNos2 != null) {
                    AppMethodBeat.o(88578);
                    return false;
                } else {
                    AppMethodBeat.o(88578);
                    return true;
                }
            }
        }
    }

    public boolean canEqual(Object obj) {
        return obj instanceof TranslateAliasBatchRequest;
    }

    public int hashCode() {
        AppMethodBeat.i(88579);
        // Base hash plus 59, times 59, then the list hash is added. For example, a base hash of 1
        // with null bikeNos gives (1 + 59) * 59 + 0 = 3540.
        int hashCode = (super.hashCode() + 59) * 59;
        List bikeNos = getBikeNos();
        int hashCode2 = bikeNos == null ? 0 : bikeNos.hashCode();
        AppMethodBeat.o(88579);
        return hashCode + hashCode2;
    }
}
