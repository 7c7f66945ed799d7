/*
 * Carries the user name and card ID returned by a successful verification; Lombok's @Data
 * generates the accessors.
 */
package abandoned.verification.model.bean;

import lombok.Data;

@Data
public class VerifyUserInfo {

    private String userName;

    private String cardId;
}
