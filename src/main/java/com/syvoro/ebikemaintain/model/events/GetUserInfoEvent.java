/*
 * Event object carrying the user's integer role codes in a public list.
 */
package com.syvoro.ebikemaintain.model.events;

import java.util.List;

/**
 * ClassName GetUserInfoEvent
 * Description 事件-用户信息
 *
 */
public class GetUserInfoEvent {
    public List<Integer> maintUserRole;

    @Override
    public String toString() {
        // A null list prints as null; otherwise the list's own format, e.g. [1, 2].
        return "GetUserInfoEvent{" +
                "maintUserRole=" + maintUserRole +
                '}';
    }
}
