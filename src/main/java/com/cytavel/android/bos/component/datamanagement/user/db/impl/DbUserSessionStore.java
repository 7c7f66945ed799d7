/*
 * Keeps the signed-in session in three DBFlow tables: credentials in StringRecord, the user
 * profile in UserInfoEntity and a history of entered account names in LoginAccount. Each save
 * writes a fresh model, and each get reads one row back into a LoginInfo, a UserInfo or an account
 * string, or returns null when no row is found. The list fields of UserInfo are stored as JSON
 * text through JsonUtils and parsed back on read. Credentials and profile are cleared separately,
 * and this class has no method that clears the account history.
 */
package com.cytavel.android.bos.component.datamanagement.user.db.impl;

import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.database.entity.LoginAccount;
import com.cytavel.android.bos.component.datamanagement.database.entity.LoginAccountProperties;
import com.cytavel.android.bos.component.datamanagement.database.entity.StringRecord;
import com.cytavel.android.bos.component.datamanagement.database.entity.UserInfoEntity;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserJobInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
import com.cytavel.android.bos.component.datamanagement.util.JsonUtils;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DbUserSessionStore
        implements UserSessionStore
{
    /**
     * The instance is created once, when the nested holder class is first used.
     */
    public static DbUserSessionStore getInstance()
    {
        AppMethodBeat.i(9898);
        DbUserSessionStore userSessionStore = DbUserSessionHolder.instance;
        AppMethodBeat.o(9898);
        return userSessionStore;
    }

    @Override
    public LoginInfo getLoginInfo()
    {
        AppMethodBeat.i(9891);
        // querySingle takes the first StringRecord row. The mapping is guid to fieldOne, token to
        // fieldTwo and key to fieldThree, as in saveLoginInfo, so the two methods must change
        // together.
        StringRecord record = (StringRecord) new Select().from(StringRecord.class).querySingle();
        if (record != null)
        {
            LoginInfo loginInfo = new LoginInfo();
            loginInfo.setGuid(record.getFieldOne());
            loginInfo.setKey(record.getFieldThree());
            loginInfo.setToken(record.getFieldTwo());
            // On each return path o runs before returning, so trace entries and exits stay paired.
            AppMethodBeat.o(9891);
            return loginInfo;
        }
        AppMethodBeat.o(9891);
        return null;
    }

    @Override
    public void saveLoginInfo(LoginInfo loginInfo)
    {
        AppMethodBeat.i(9890);
        // A null loginInfo writes nothing and leaves any stored credentials in place.
        if (loginInfo == null)
        {
            AppMethodBeat.o(9890);
            return;
        }
        StringRecord record = new StringRecord();
        record.setFieldOne(loginInfo.getGuid());
        record.setFieldTwo(loginInfo.getToken());
        record.setFieldThree(loginInfo.getKey());
        record.save();
        AppMethodBeat.o(9890);
    }

    @Override
    public void saveUserInfo(UserInfo userInfo)
    {
        AppMethodBeat.i(9895);
        if (userInfo == null)
        {
            AppMethodBeat.o(9895);
            return;
        }
        UserInfoEntity userRecord = new UserInfoEntity();
        userRecord.setGuid(userInfo.getGuid());
        // The role list and job list become JSON strings. getUserInfo parses them as
        // ArrayList<Integer> and List<UserJobInfo>, so their element types must stay in step with
        // the models.
        userRecord.setMaintUserRole(JsonUtils.toJson(userInfo.getMaintUserRole()));
        userRecord.setAccountStatus(userInfo.isAccountStatus());
        userRecord.setUserName(userInfo.getUserName());
        userRecord.setUserPhone(userInfo.getUserPhone());
        userRecord.setMaintUserRoleName(userInfo.getMaintUserRoleName());
        userRecord.setUserJobProperties(userInfo.getUserJobProperties());
        userRecord.setUserOffice(userInfo.getUserOffice());
        userRecord.setIsBindBankCard(userInfo.getIsBindBankCard());
        userRecord.setIsCert(userInfo.getIsCert());
        userRecord.setEncryptPhone(userInfo.getEncryptPhone());
        userRecord.setThirdPartyCompany(userInfo.isThirdPartyCompany());
        userRecord.setUserJobInfo(JsonUtils.toJson(userInfo.getJobList()));
        userRecord.save();
        AppMethodBeat.o(9895);
    }

    @Override
    public void saveRecord(String account)
    {
        AppMethodBeat.i(9893);
        // TextUtils.isEmpty is true for null and for empty text, so neither is recorded.
        if (TextUtils.isEmpty(account))
        {
            AppMethodBeat.o(9893);
            return;
        }
        LoginAccount loginAccount = new LoginAccount();
        // Each call stores a new record stamped with the current time. getRecord relies on this
        // date to find the latest account.
        loginAccount.setDate(new Date());
        loginAccount.setAccount(account);
        loginAccount.save();
        AppMethodBeat.o(9893);
    }

    @Override
    public void clearLoginInfo()
    {
        AppMethodBeat.i(9892);
        // Drops only the StringRecord credentials; the profile in UserInfoEntity stays until
        // clearUserInfo runs.
        Delete.tables(StringRecord.class);
        AppMethodBeat.o(9892);
    }

    @Override
    public String getRecord()
    {
        AppMethodBeat.i(9894);
        // Sorting by date descending makes querySingle return the most recently saved account. The
        // result is null when no row exists or when exists() reports that the row is absent.
        LoginAccount loginAccount = (LoginAccount) new Select().from(LoginAccount.class).orderBy(LoginAccountProperties.dateProperty, false).querySingle();
        String str = null;
        if ((loginAccount != null) && (loginAccount.exists())) {
            str = loginAccount.getAccount();
        }
        AppMethodBeat.o(9894);
        return str;
    }

    @Override
    public UserInfo getUserInfo()
    {
        AppMethodBeat.i(9896);
        // Only the first UserInfoEntity row is read; returns null when no row exists.
        UserInfoEntity userRecord = (UserInfoEntity) new Select().from(UserInfoEntity.class).querySingle();
        // The row is copied only when it was found and exists() confirms that it is present in the
        // database; otherwise the method falls through to return null.
        if ((userRecord != null) && (userRecord.exists()))
        {
            UserInfo userInfo = new UserInfo();
            userInfo.setGuid(userRecord.getGuid());
            // The anonymous TypeReference subclass keeps the generic type at runtime, so the JSON
            // role text parses into a list of Integers rather than untyped values.
            userInfo.setMaintUserRole(JsonUtils.fromJson(userRecord.getMaintUserRole(), new TypeReference<ArrayList<Integer>>() {}));
            userInfo.setAccountStatus(userRecord.getAccountStatus());
            userInfo.setUserName(userRecord.getUserName());
            userInfo.setUserPhone(userRecord.getUserPhone());
            userInfo.setMaintUserRoleName(userRecord.getMaintUserRoleName());
            userInfo.setUserJobProperties(userRecord.getUserJobProperties());
            userInfo.setUserOffice(userRecord.getUserOffice());
            userInfo.setIsCert(userRecord.getIsCert());
            userInfo.setIsBindBankCard(userRecord.getIsBindBankCard());
            userInfo.setEncryptPhone(userRecord.getEncryptPhone());
            userInfo.setThirdPartyCompany(userRecord.getThirdPartyCompany());
            userInfo.setJobList(JsonUtils.fromJson(userRecord.getUserJobInfo(), new TypeReference<List<UserJobInfo>>()
            {
                // This override only wraps super.getType() in trace probes, so the type it returns
                // is unchanged: List<UserJobInfo>.
                @Override
                public Type getType()
                {
                    AppMethodBeat.i(9888);
                    Type type = super.getType();
                    AppMethodBeat.o(9888);
                    return type;
                }
            }));
            AppMethodBeat.o(9896);
            return userInfo;
        }
        AppMethodBeat.o(9896);
        return null;
    }

    @Override
    public void clearUserInfo()
    {
        AppMethodBeat.i(9897);
        // Removes all UserInfoEntity rows; login credentials and account records are untouched.
        Delete.table(UserInfoEntity.class);
        AppMethodBeat.o(9897);
    }

    /**
     * Nested holder whose static initializer builds the single instance the first time getInstance
     * touches it.
     */
    private static class DbUserSessionHolder
    {
        private static DbUserSessionStore instance;

        static
        {
            AppMethodBeat.i(9889);
            instance = new DbUserSessionStore();
            AppMethodBeat.o(9889);
        }
    }
}
