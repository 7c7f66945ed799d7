/*
 * Groups login-related event types; LoginSuccessEvent carries no data, so its type alone signals a
 * successful login.
 */
package com.cytavel.android.bos.evehicle.legacy.model.events;

public class LoginEvents {
    public static final class LoginSuccessEvent {
    }
}
