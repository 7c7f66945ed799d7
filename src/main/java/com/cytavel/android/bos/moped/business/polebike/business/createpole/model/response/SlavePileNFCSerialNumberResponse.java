/*
 * Response whose payload is an NFCKeyBean, with all behaviour inherited from BaseApiResponse, and
 * no members of its own.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.model.response;

import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean.NFCKeyBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class SlavePileNFCSerialNumberResponse extends BaseApiResponse<NFCKeyBean> {
}
