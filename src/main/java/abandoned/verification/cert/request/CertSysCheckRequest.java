/*
 * Builds an API request for the method "maint.user.certSysCheck" that carries a name and a card id
 * and whose response is parsed as VerifyUserResponse. The setters return this, so both fields can
 * be set in one chained expression. equals and hashCode combine the superclass result with both
 * fields, and canEqual keeps equality symmetric when a subclass overrides it.
 */
package abandoned.verification.cert.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;
import abandoned.verification.response.VerifyUserResponse;

public class CertSysCheckRequest extends BaseApiRequest<VerifyUserResponse> {

    public CertSysCheckRequest() {
        super("maint.user.certSysCheck");
    }

    private String name;

    private String cardId;

    public CertSysCheckRequest setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public CertSysCheckRequest setCardId(String cardId) {
        this.cardId = cardId;
        return this;
    }

    public String getCardId() {
        return cardId;
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof CertSysCheckRequest;
    }

    /**
     * The checks run in order: identity, type, the other object's canEqual (so a subclass can
     * refuse), super.equals, then null-safe comparisons of name and then cardId.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(39865);
        if (o == this) {
            AppMethodBeat.o(39865);
            return true;
        }
        if (!(o instanceof CertSysCheckRequest)) {
            AppMethodBeat.o(39865);
            return false;
        }
        CertSysCheckRequest other = (CertSysCheckRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(39865);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(39865);
            return false;
        }
        String thisName = getName();
        String otherName = other.getName();
        if (thisName == null ? otherName != null : !thisName.equals(otherName)) {
            AppMethodBeat.o(39865);
            return false;
        }
        String thisCardId = getCardId();
        String otherCardId = other.getCardId();
        if (thisCardId == null ? otherCardId != null : !thisCardId.equals(otherCardId)) {
            AppMethodBeat.o(39865);
            return false;
        }
        AppMethodBeat.o(39865);
        return true;
    }

    @Override
    public Class<VerifyUserResponse> getResponseClazz() {
        return VerifyUserResponse.class;
    }

    /**
     * Starts from the superclass hash plus 59 and folds in each field with multiplier 59, using 0
     * for null: with both fields null and a superclass hash H, the result is (H + 59) * 3481,
     * which wraps on int overflow.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(39866);
        int result = super.hashCode() + 59;
        String thisName = getName();
        result = result * 59 + (thisName == null ? 0 : thisName.hashCode());
        String thisCardId = getCardId();
        result = result * 59 + (thisCardId != null ? thisCardId.hashCode() : 0);
        AppMethodBeat.o(39866);
        return result;
    }

    /**
     * Concatenates both getters, so a null field is printed as "null".
     */
    @Override
    public String toString() {
        AppMethodBeat.i(39864);
        String text = "VerifyByHandRequest(name=" + getName() + ", cardId=" + getCardId() + ")";
        AppMethodBeat.o(39864);
        return text;
    }
}
