/*
 * Base for push handlers that records analytics events for a push being received and then being
 * read. Both methods send the same UbtReporter event, messagePushEvent, with the same keys, and
 * differ only in the read flag and the added read_time. Each call reads the current user again
 * from the BicycleBusinessRouter service, so the role and phone reflect whoever is logged in at
 * that moment. By extending PushRouter, each handler also gets the navigation helpers used to open
 * a screen for the push.
 */
package com.cytavel.android.bos.bicycle.push.reporting;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.push.MessagePushEvents;
import com.cytavel.android.bos.bicycle.push.model.CommonPushData;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.bos.bicycle.business.BicycleBusinessRouter;

public abstract class PushReadTracker extends PushRouter implements PushReporter {
    @Override
    public void reportPushReceived(Context context, CommonPushData pushData) {
        // A null push records nothing and returns without error.
        if (pushData == null) {
            return;
        }
        // The user can be null; the code below then sends "" for both the role and the phone
        // number.
        final UserInfo userInfo = BicycleBusinessRouter.getService().getUserInfo();
        // Every value is passed as a String and each null becomes "", so the event always carries
        // the same keys; here read is "false" and read_time is left out.
        UbtReporter.recordEvent(
                context, MessagePushEvents.messagePushEvent,
                // 城市guid
                "city", pushData.getCityGuid() != null ? pushData.getCityGuid() : "",
                //推送时间
                "push_time", pushData.getPushTime() != null ? pushData.getPushTime() : "",
                // 消息id
                "message_id", pushData.getMsgId() != null ? pushData.getMsgId() : "",
                // 消息类型
                "message_type", pushData.getMsgType() != null ? pushData.getMsgType() : "",
                // 角色
                "objects_post", userInfo != null && !TextUtils.isEmpty(userInfo.getMaintUserRoleName()) ? userInfo.getMaintUserRoleName() : "",
                // 手机号
                "objects_phoneNumber", userInfo != null && !TextUtils.isEmpty(userInfo.getUserPhone()) ? userInfo.getUserPhone() : "",
                // 消息原因
                "reason", pushData.getMsgReason() != null ? pushData.getMsgReason() : "",
                // 是否已读
                "read", String.valueOf(false)
        );
    }

    @Override
    public void reportPushRead(Context context, CommonPushData pushData) {
        // Same null guard as for a received push: nothing is recorded.
        if (pushData == null) {
            return;
        }
        final UserInfo userInfo = BicycleBusinessRouter.getService().getUserInfo();
        // Sends the fields of a received push with read set to "true", plus read_time as epoch
        // milliseconds taken when this method runs, not when the push arrived.
        UbtReporter.recordEvent(
                context, MessagePushEvents.messagePushEvent,
                // 城市guid
                "city", pushData.getCityGuid() != null ? pushData.getCityGuid() : "",
                //推送时间
                "push_time", pushData.getPushTime() != null ? pushData.getPushTime() : "",
                // 消息id
                "message_id", pushData.getMsgId() != null ? pushData.getMsgId() : "",
                // 消息类型
                "message_type", pushData.getMsgType() != null ? pushData.getMsgType() : "",
                // 角色
                "objects_post", userInfo != null && !TextUtils.isEmpty(userInfo.getMaintUserRoleName()) ? userInfo.getMaintUserRoleName() : "",
                // 手机号
                "objects_phoneNumber", userInfo != null && !TextUtils.isEmpty(userInfo.getUserPhone()) ? userInfo.getUserPhone() : "",
                // 消息原因
                "reason", pushData.getMsgReason() != null ? pushData.getMsgReason() : "",
                // 是否已读
                "read", String.valueOf(true),
                // 阅读时间
                "read_time", String.valueOf(System.currentTimeMillis())
        );
    }
}
