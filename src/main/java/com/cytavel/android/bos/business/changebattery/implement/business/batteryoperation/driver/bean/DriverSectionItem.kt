/*
 * Holds one row of a sectioned list for a multi-type adapter, which reads getItemType to choose
 * the row's layout. Each constructor fills only the fields its row shape needs: a header row gets
 * a header, a title row gets a title and status, and subtitle rows get a subtitle and detail, with
 * or without a status. Fields a constructor leaves alone keep their defaults of empty text or -1,
 * so readers must check the item type before trusting a field.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tencent.matrix.trace.core.AppMethodBeat

class DriverSectionItem : MultiItemEntity {
    /**
     * Starts at -1, but every constructor overwrites it with the caller's type code.
     */
    private var itemType = -1
    private var header = ""

    private var title = ""

    private var subtitle = ""
    private var detail = ""
    /**
     * Only the title constructor and the four-argument subtitle constructor set this, so other
     * rows return -1.
     */
    private var status = -1

    constructor(itemType: Int, header: String) {
        // The AppMethodBeat.i/o pair brackets the body for Matrix method tracing, and each
        // constructor uses its own id in both calls.
        AppMethodBeat.i(110267);
        this.header = header;
        this.itemType = itemType;
        AppMethodBeat.o(110267);
    }

    constructor(itemType: Int, title: String, status: Int) {
        AppMethodBeat.i(110268);
        this.itemType = itemType;
        this.title = title;
        this.status = status;
        AppMethodBeat.o(110268);
    }

    constructor(itemType: Int, subtitle: String, detail: String) {
        AppMethodBeat.i(110269);
        this.itemType = itemType;
        this.subtitle = subtitle;
        this.detail = detail;
        AppMethodBeat.o(110269);
    }

    constructor(itemType: Int, subtitle: String, detail: String, status: Int) {
        AppMethodBeat.i(110270);
        this.itemType = itemType;
        this.subtitle = subtitle;
        this.detail = detail;
        this.status = status;
        AppMethodBeat.o(110270);
    }

    companion object {}

    override fun getItemType(): Int {
        return itemType
    }

    fun getHeader(): String {
        return this.header
    }

    fun getTitle(): String {
        return this.title
    }

    fun getSubtitle(): String {
        return this.subtitle
    }

    fun getDetail(): String {
        return this.detail
    }

    fun getStatus(): Int {
        return this.status
    }


}
