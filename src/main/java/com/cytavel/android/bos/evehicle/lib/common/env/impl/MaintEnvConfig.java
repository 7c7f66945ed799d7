/*
 * EnvConfig that picks the Maint API URL by environment tag, with a non-empty stored server URL
 * taking precedence and LoggingEnvironment's value as the fallback for unknown tags; the base URL
 * is inherited unchanged.
 */
package com.cytavel.android.bos.evehicle.lib.common.env.impl;

import com.cytavel.android.bos.evehicle.lib.common.env.EnvConfig;
import com.cytavel.android.bos.publicbundle.env.LoggingEnvironment;
import com.cytavel.android.component.envrionment.prefix.UrlPrefixEnvironment;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaintEnvConfig
  extends LoggingEnvironment
  implements EnvConfig
{
  public MaintEnvConfig(String name, String envTag, UrlPrefixEnvironment urlPrefixEnvironment)
  {
    super(name, envTag, urlPrefixEnvironment);
  }
  
  @Override
  public String getMaintApiUrl()
  {
    AppMethodBeat.i(100907);
    String url;
    // A stored API address (the client registration's, or a run's) comes first, as for the other
    // modules' environments; the tag's own address is the default.
    if (!android.text.TextUtils.isEmpty(this.serverInfo.getApiServerUrl()))
    {
      // The trace exit is called before this early return too, keeping the pair balanced.
      AppMethodBeat.o(100907);
      return this.serverInfo.getApiServerUrl();
    }
    // Switching on a null String tag throws NullPointerException; a tag outside the listed ones
    // goes to the default branch.
    switch (this.tag)
    {
    case "dev": 
    // dev and devTest share one address.
    case "devTest": 
      url = "https://newdev.service.example/maintApi";
      break;
    case "fat": 
      url = "https://fat.service.example/maintApi";
      break;
    case "uat": 
      url = "https://uat.service.example/maintApi";
      break;
    case "pro": 
      url = "https://service.example/maintApi";
      break;
    default: 
      url = super.getMaintApiUrl();
      break;
    }
    AppMethodBeat.o(100907);
    return url;
  }
}
