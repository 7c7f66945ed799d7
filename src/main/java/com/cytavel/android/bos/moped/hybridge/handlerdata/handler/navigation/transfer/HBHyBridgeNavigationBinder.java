/*
 * Parses a navigation request's JSON into a hide flag, a title and a right-item title. getInstance
 * returns a binder on every path. Missing keys keep their defaults: false for hide and null for
 * the titles.
 */
package com.cytavel.android.bos.moped.hybridge.handlerdata.handler.navigation.transfer;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONObject;

public class HBHyBridgeNavigationBinder
{
  private boolean hide;
  private String rightItemTitle;
  private String title;
  
  public static HBHyBridgeNavigationBinder getInstance(String json)
  {
    AppMethodBeat.i(51708);
    HBHyBridgeNavigationBinder binder = new HBHyBridgeNavigationBinder();
    // For a null or empty input, the result is hide false and both titles null.
    if (TextUtils.isEmpty(json))
    {
      AppMethodBeat.o(51708);
      return binder;
    }
    try
    {
      // Keys are read in order: hide, then title, then rightItemTitle. A failure stops the fields
      // after it from being set.
      JSONObject object = new JSONObject(json);
      if (object.has("hide")) {
        // Android's getBoolean accepts true/false or the strings "true"/"false". Other values
        // throw. For example, {"hide":"yes","title":"A"} leaves title null, because title is read
        // after hide.
        binder.setHide(object.getBoolean("hide"));
      }
      if (object.has("title")) {
        binder.setTitle(object.getString("title"));
      }
      if (object.has("rightItemTitle")) {
        binder.setRightItemTitle(object.getString("rightItemTitle"));
      }
      AppMethodBeat.o(51708);
      return binder;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      AppMethodBeat.o(51708);
    }
    return binder;
  }
  
  public String getRightItemTitle()
  {
    return this.rightItemTitle;
  }
  
  public String getTitle()
  {
    return this.title;
  }
  
  public boolean isHide()
  {
    return this.hide;
  }
  
  public void setHide(boolean hide)
  {
    this.hide = hide;
  }
  
  public void setRightItemTitle(String rightItemTitle)
  {
    this.rightItemTitle = rightItemTitle;
  }
  
  public void setTitle(String title)
  {
    this.title = title;
  }
}
