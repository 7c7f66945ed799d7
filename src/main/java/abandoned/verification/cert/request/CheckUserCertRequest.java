/*
 * Request for the method "maint.user.CheckUserCerttify" that sends no fields of its own and parses
 * the response as VerifyUserResponse.
 */
package abandoned.verification.cert.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import abandoned.verification.response.VerifyUserResponse;

/**
 * 校验运营认证的接口
 */
public class CheckUserCertRequest extends BaseApiRequest<VerifyUserResponse> {

    public CheckUserCertRequest() {
        super("maint.user.CheckUserCerttify");
    }

    @Override
    public Class<VerifyUserResponse> getResponseClazz() {
        return VerifyUserResponse.class;
    }
}
