/*
 * Fluent holder pairing a target url with a map of parameters; each setter returns this so both
 * values can be set in one chained expression.
 */
package com.cytavel.android.bos.evehicle.model;

import java.util.Map;

public class FlutterAppSkipParam
{
  private Map<String, Object> params;
  private String url;

  public Map<String, Object> getParams()
  {
    return this.params;
  }

  public String getUrl()
  {
    return this.url;
  }

  public FlutterAppSkipParam setParams(Map<String, Object> params)
  {
    this.params = params;
    return this;
  }

  public FlutterAppSkipParam setUrl(String url)
  {
    this.url = url;
    return this;
  }
}
