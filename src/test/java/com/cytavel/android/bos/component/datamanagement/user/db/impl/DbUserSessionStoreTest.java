package com.cytavel.android.bos.component.datamanagement.user.db.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.cytavel.android.bos.component.datamanagement.DataManager;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The user data store keeps the login and the user in the "main" database until logout clears them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DbUserSessionStoreTest {

    @Before
    public void openDatabase() {
        TraceHost.attach();
        DataManager.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void loginAndUserAreSavedReadBackAndClearedOnLogout() {
        DbUserSessionStore store = DbUserSessionStore.getInstance();
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        login.setKey("K1");
        store.saveLoginInfo(login);
        UserInfo user = new UserInfo();
        user.setGuid("G1");
        user.setUserName("张三");
        user.setUserPhone("13800000000");
        user.setMaintUserRole(Arrays.asList(2, 5));
        store.saveUserInfo(user);
        store.saveRecord("13800000000");

        LoginInfo readLogin = store.getLoginInfo();
        assertEquals("G1", readLogin.getGuid());
        assertEquals("T1", readLogin.getToken());
        assertEquals("K1", readLogin.getKey());
        UserInfo readUser = store.getUserInfo();
        assertEquals("张三", readUser.getUserName());
        assertEquals(Arrays.asList(2, 5), readUser.getMaintUserRole());
        assertEquals("13800000000", store.getRecord());

        store.clearLoginInfo();
        store.clearUserInfo();
        assertNull(store.getLoginInfo());
        assertNull(store.getUserInfo());
        // The last account typed at login stays for the next login.
        assertEquals("13800000000", store.getRecord());
    }

    @Test
    public void nothingStoredReadsAsNoUser() {
        assertNull(DbUserSessionStore.getInstance().getLoginInfo());
        assertNull(DbUserSessionStore.getInstance().getUserInfo());
        assertNull(DbUserSessionStore.getInstance().getRecord());
    }
}
