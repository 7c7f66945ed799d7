/*
 * Gathers three optional strings, systemCode, sourceId and appVersion, into a request answered
 * with VersionCheckResponse. The constructor fixes the identifier string passed to BaseApiRequest.
 * The fields are filled through void setters and start null. equals, hashCode and toString all
 * walk the fields in the same declared order, and each treats a null field as a value of its own.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.response.VersionCheckResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class VersionCheckRequest extends BaseApiRequest<VersionCheckResponse> {
  
  private String systemCode;
  
  private String sourceId;
  
  private String appVersion;
  
  public VersionCheckRequest() {
    super("client.version.check");
  }
  
  public String getSystemCode() {
    return this.systemCode;
  }
  
  public String getSourceId() {
    return this.sourceId;
  }
  
  public String getAppVersion() {
    return this.appVersion;
  }
  
  /**
   * Plain setter with no check, so null or empty strings are stored as given.
   */
  public void setSystemCode(String systemCode) {
    this.systemCode = systemCode;
  }
  
  public void setSourceId(String sourceId) {
    this.sourceId = sourceId;
  }
  
  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }
  
  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(87927);
    if (o == this) {
      AppMethodBeat.o(87927);
      return true;
    }
    if (!(o instanceof VersionCheckRequest)) {
      AppMethodBeat.o(87927);
      return false;
    }
    VersionCheckRequest other = (VersionCheckRequest) o;
    if (!other.canEqual(this)) {
      AppMethodBeat.o(87927);
      return false;
    }
    // Superclass state is compared before any field here, so it can rule out equality early.
    if (!super.equals(o)) {
      AppMethodBeat.o(87927);
      return false;
    }
    Object this$systemCode = getSystemCode();
    Object other$systemCode = other.getSystemCode();
    // The first field compared: two nulls match, a null against a non-null does not, and otherwise
    // String.equals decides. A mismatch returns immediately without checking the remaining fields.
    if (this$systemCode == null ? other$systemCode != null : !((String) this$systemCode).equals(other$systemCode)) {
      AppMethodBeat.o(87927);
      return false;
    }
    Object this$sourceId = getSourceId();
    Object other$sourceId = other.getSourceId();
    if (this$sourceId == null ? other$sourceId != null : !((String) this$sourceId).equals(other$sourceId)) {
      AppMethodBeat.o(87927);
      return false;
    }
    Object this$appVersion = getAppVersion();
    Object other$appVersion = other.getAppVersion();
    // Compared last, with the same null-safe rule. Reaching the final return means all three
    // fields matched.
    if (this$appVersion == null ? other$appVersion != null : !((String) this$appVersion).equals(other$appVersion)) {
      AppMethodBeat.o(87927);
      return false;
    }
    AppMethodBeat.o(87927);
    return true;
  }
  
  @Override
  public boolean canEqual(Object other) {
    return other instanceof VersionCheckRequest;
  }
  
  @Override
  public int hashCode() {
    AppMethodBeat.i(87928);
    // Each string is folded in as result*59 plus its hash, or 0 for null. With a superclass hash
    // of 0 and all three fields null, the result is 59^4 = 12117361. Larger values wrap around int
    // silently.
    int result = super.hashCode() + 59;
    Object $systemCode = getSystemCode();
    result = result * 59 + ($systemCode == null ? 0 : $systemCode.hashCode());
    Object $sourceId = getSourceId();
    result = result * 59 + ($sourceId == null ? 0 : $sourceId.hashCode());
    Object $appVersion = getAppVersion();
    result = result * 59 + ($appVersion == null ? 0 : $appVersion.hashCode());
    AppMethodBeat.o(87928);
    return result;
  }
  
  @Override
  public String toString() {
    AppMethodBeat.i(87926);
    // Any field left unset prints as "null" in this text.
    String str = "VersionCheckRequest(systemCode=" + getSystemCode() + ", sourceId=" + getSourceId() + ", appVersion=" + getAppVersion() + ")";
    AppMethodBeat.o(87926);
    return str;
  }
  
  @Override
  public Class<VersionCheckResponse> getResponseClazz() {
    return VersionCheckResponse.class;
  }
}
