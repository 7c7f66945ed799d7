/*
 * Holds the inner response codes that setPhotoUrl compares to choose which dialog the view shows.
 */
package com.cytavel.android.bos.moped.business.bikecheck.constants;

public class SubmitCode {

  // code=202 -> 显示故障选择界面
  public static int faultCode =  202;
  // code=201 -> 显示上报自己确认消息界面
  public static int confirmCode =  201;

}
