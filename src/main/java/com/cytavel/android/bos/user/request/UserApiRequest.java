/*
 * Base for user-module API requests whose server URL comes from UserAppComponent's environment.
 * UserAppComponent must be initialised before any request asks for its URL.
 */
package com.cytavel.android.bos.user.request;

import com.cytavel.android.bos.component.platform.model.api.request.BasePlatformApiRequest;
import com.cytavel.android.bos.user.UserAppComponent;
import com.cytavel.android.bos.user.response.UserApiResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class UserApiRequest<Response extends UserApiResponse> extends BasePlatformApiRequest<Response> {

  public UserApiRequest(String apiName) {
    super(apiName);
  }

  @Override
  public String provideServerApiUrl() {
    return UserAppComponent.getInstance().getAppEnvironment().getMaintApiUrl();
  }
}
