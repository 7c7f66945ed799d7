/*
 * Holds login constants; its one nested class, Placeholder, is empty.
 */
package com.cytavel.android.bos.scenicspot.business.login.config;

public class LoginConstants {
  public static final class Placeholder {
  }
}
