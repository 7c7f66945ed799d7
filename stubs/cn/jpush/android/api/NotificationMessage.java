/*
 * Plain stand-in for JPush's notification message (cn.jpush.android.api.NotificationMessage), which
 * no registry serves.
 */
package cn.jpush.android.api;

public class NotificationMessage {

    public String notificationTitle;

    public String notificationContent;

    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{title=" + notificationTitle + ", content=" + notificationContent
                + ", extras=" + notificationExtras + "}";
    }
}
