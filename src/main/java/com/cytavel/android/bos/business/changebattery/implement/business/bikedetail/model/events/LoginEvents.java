/*
 * Defines an empty marker event for a successful login, which carries no data.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.events;

public class LoginEvents {
    public static final class LoginSuccessEvent {
        public LoginSuccessEvent() {
        }
    }
}
