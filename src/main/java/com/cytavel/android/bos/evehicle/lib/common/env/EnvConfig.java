/*
 * Supplies the base URL and the Maint API URL for the current environment.
 */
package com.cytavel.android.bos.evehicle.lib.common.env;

public abstract interface EnvConfig
{
  public abstract String getBaseUrl();
  
  public abstract String getMaintApiUrl();
}
