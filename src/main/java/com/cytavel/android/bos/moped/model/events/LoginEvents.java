/*
 * Wraps an empty marker class signalling a successful login; it carries no data.
 */
package com.cytavel.android.bos.moped.model.events;

public class LoginEvents {
  public static final class LoginSuccessEvent {
  }
}
