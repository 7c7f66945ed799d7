/*
 * Builds the body of the client.init.clientId call from eight string fields describing the app,
 * device, user and source, and declares InitClientResponse as the class for the reply. Equality
 * first defers to the superclass and then compares the strings one by one. hashCode walks the same
 * fields in the same order, so equal requests hash alike. Each method with logic wraps its body in
 * AppMethodBeat.i and AppMethodBeat.o with one id, and calls o before every return.
 */
package com.cytavel.android.bos.scenicspot.debug.model;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class InitClientRequest extends BaseApiRequest<InitClientResponse> {
    /**
     * Every field starts as null; equals, hashCode and toString all accept null values.
     */
    private String appVersion;
    private String identifier;
    private String imei;
    private String osVersion;
    private String phoneMode;
    private String sourceId;
    private String systemCode;
    private String userId;

    /**
     * Passes the call name to the base request and leaves all fields null.
     */
    public InitClientRequest() {
        super("client.init.clientId");
    }

    @Override
    public Class<InitClientResponse> getResponseClazz() {
        return InitClientResponse.class;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getPhoneMode() {
        return this.phoneMode;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public String getSystemCode() {
        return this.systemCode;
    }

    public String getSourceId() {
        return this.sourceId;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getImei() {
        return this.imei;
    }

    /**
     * Setters store the given reference without checks, so null or empty strings are kept as they
     * are.
     */
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setPhoneMode(String phoneMode) {
        this.phoneMode = phoneMode;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * Checks run cheapest first: identity, type, the other side's canEqual, super.equals, and then
     * each string in the order identifier, appVersion, phoneMode, osVersion, systemCode, sourceId,
     * userId, imei. It returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(3697);
        if (obj == this) {
            AppMethodBeat.o(3697);
            return true;
        } else if (!(obj instanceof InitClientRequest)) {
            AppMethodBeat.o(3697);
            return false;
        } else {
            InitClientRequest initClientRequest = (InitClientRequest) obj;
            if (!initClientRequest.canEqual(this)) {
                AppMethodBeat.o(3697);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(3697);
                return false;
            } else {
                String identifier = getIdentifier();
                String otherIdentifier = initClientRequest.getIdentifier();
                // Null-safe test used for every field: two nulls match, a null against a non-null
                // does not, and otherwise String.equals decides, so the comparison is
                // case-sensitive.
                if (identifier != null ? !identifier.equals(otherIdentifier) : otherIdentifier != null) {
                    AppMethodBeat.o(3697);
                    return false;
                }
                // Each later block repeats the same null-safe comparison for its own field. Adding
                // a field means adding it here, in hashCode and in toString alike.
                String appVersion = getAppVersion();
                String otherAppVersion = initClientRequest.getAppVersion();
                if (appVersion != null ? !appVersion.equals(otherAppVersion) : otherAppVersion != null) {
                    AppMethodBeat.o(3697);
                    return false;
                }
                String phoneMode = getPhoneMode();
                String otherPhoneMode = initClientRequest.getPhoneMode();
                if (phoneMode != null ? !phoneMode.equals(otherPhoneMode) : otherPhoneMode != null) {
                    AppMethodBeat.o(3697);
                    return false;
                }
                String osVersion = getOsVersion();
                String otherOsVersion = initClientRequest.getOsVersion();
                if (osVersion != null ? !osVersion.equals(otherOsVersion) : otherOsVersion != null) {
                    AppMethodBeat.o(3697);
                    return false;
                }
                String systemCode = getSystemCode();
                String otherSystemCode = initClientRequest.getSystemCode();
                if (systemCode != null ? !systemCode.equals(otherSystemCode) : otherSystemCode != null) {
                    AppMethodBeat.o(3697);
                    return false;
                }
                String sourceId = getSourceId();
                String otherSourceId = initClientRequest.getSourceId();
                if (sourceId != null ? !sourceId.equals(otherSourceId) : otherSourceId != null) {
                    AppMethodBeat.o(3697);
                    return false;
                }
                String userId = getUserId();
                String otherUserId = initClientRequest.getUserId();
                if (userId != null ? !userId.equals(otherUserId) : otherUserId != null) {
                    AppMethodBeat.o(3697);
                    return false;
                }
                String imei = getImei();
                String otherImei = initClientRequest.getImei();
                if (imei != null ? !imei.equals(otherImei) : otherImei != null) {
                    AppMethodBeat.o(3697);
                    return false;
                }
                // Reached only when all eight strings match under the null-safe rule.
                AppMethodBeat.o(3697);
                return true;
            }
        }
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof InitClientRequest;
    }

    /**
     * Starts from super.hashCode() + 59 and folds in each string in the equals order. A null
     * string counts as 0, and each step multiplies by 59, with int overflow wrapping.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(3698);
        int hashCode = super.hashCode() + 59;
        String identifier = getIdentifier();
        // With identifier null and a superclass hash of h, this gives (0 + (h + 59) * 59) * 59.
        int result = ((identifier == null ? 0 : identifier.hashCode()) + (hashCode * 59)) * 59;
        String appVersion = getAppVersion();
        result = (result + (appVersion == null ? 0 : appVersion.hashCode())) * 59;
        String phoneMode = getPhoneMode();
        result = (result + (phoneMode == null ? 0 : phoneMode.hashCode())) * 59;
        String osVersion = getOsVersion();
        result = (result + (osVersion == null ? 0 : osVersion.hashCode())) * 59;
        String systemCode = getSystemCode();
        result = (result + (systemCode == null ? 0 : systemCode.hashCode())) * 59;
        String sourceId = getSourceId();
        result = (result + (sourceId == null ? 0 : sourceId.hashCode())) * 59;
        String userId = getUserId();
        result = (result + (userId == null ? 0 : userId.hashCode())) * 59;
        String imei = getImei();
        // The last field is added without a further multiply, which closes the chain.
        result = result + (imei != null ? imei.hashCode() : 0);
        AppMethodBeat.o(3698);
        return result;
    }

    /**
     * Prints every field, including userId and imei, with null shown as the text null, so the
     * result carries device and user identifiers wherever it is logged.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(3696);
        String str = "InitClientRequest(identifier=" + getIdentifier() + ", appVersion=" + getAppVersion() + ", phoneMode=" + getPhoneMode() + ", osVersion=" + getOsVersion() + ", systemCode=" + getSystemCode() + ", sourceId=" + getSourceId() + ", userId=" + getUserId() + ", imei=" + getImei() + ")";
        AppMethodBeat.o(3696);
        return str;
    }
}
