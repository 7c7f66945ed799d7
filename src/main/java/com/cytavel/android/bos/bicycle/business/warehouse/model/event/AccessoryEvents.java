/*
 * Event carrying a single AccessoryDetail, wrapped in a static nested class of an otherwise empty
 * holder; the detail is set at construction and can be replaced through its setter.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.event;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;

public class AccessoryEvents {

    public static class AccessoryUpdateEvent {

        AccessoryDetail detail;

        public AccessoryUpdateEvent(AccessoryDetail detail) {
            this.detail = detail;
        }

        public AccessoryDetail getDetail() {
            return detail;
        }

        public void setDetail(AccessoryDetail detail) {
            this.detail = detail;
        }

    }
}
