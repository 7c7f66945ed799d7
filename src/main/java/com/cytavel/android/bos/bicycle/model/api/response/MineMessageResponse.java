/*
 * Typed reply whose data payload is a list of MineMessage entries.
 */
package com.cytavel.android.bos.bicycle.model.api.response;

import com.cytavel.android.bos.bicycle.model.entity.MineMessage;

import java.util.List;

public class MineMessageResponse extends BaseApiResponse<List<MineMessage>> {
}
