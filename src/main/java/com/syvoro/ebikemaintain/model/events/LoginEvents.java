/*
 * Deprecated holder whose only member is an empty nested login-success event class.
 */
package com.syvoro.ebikemaintain.model.events;

@Deprecated
public class LoginEvents {

    public static final class LoginSuccessEvent {
    }

}
