/*
 * Runtime environment configuration whose URLs all come from LoggingEnvironment, built from a
 * name, an environment tag and a URL-prefix environment; it only adds the RuntimeEnvConfig type.
 */
package com.cytavel.android.bos.evehicle.lib.common.env.impl;

import com.cytavel.android.bos.evehicle.lib.common.env.RuntimeEnvConfig;
import com.cytavel.android.bos.publicbundle.env.LoggingEnvironment;
import com.cytavel.android.component.envrionment.prefix.UrlPrefixEnvironment;

public class DefaultEnvConfig
  extends LoggingEnvironment
  implements RuntimeEnvConfig
{
  public DefaultEnvConfig(String name, String envTag, UrlPrefixEnvironment urlPrefixEnvironment)
  {
    super(name, envTag, urlPrefixEnvironment);
  }
}
