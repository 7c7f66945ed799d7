/*
 * Sets up the DBFlow database layer at startup and removes the database file when it fails an
 * integrity check. init configures FlowManager with the generated database holder and asks it to
 * open databases at once. It logs any init failure rather than rethrowing it, then always calls
 * checkIntegrity. checkIntegrity calls deleteDatabaseFile both when the check reports a problem
 * and when the check throws.
 */
package com.cytavel.android.bos.component.datamanagement.database;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.DataManager;
import com.raizlabs.android.dbflow.annotation.NotNull;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.storageGeneratedDatabaseHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

/**
 * 初始化数据库
 * <p>
 * init里面的两个方法，分别做了如下几件事：<br>
 * 初始化dbflow的一些配置<br>
 * 检查数据库文件是否完整<br>
 */
public class DatabaseHelper {
    public static void init(@NotNull Context context) {
        AppMethodBeat.i(9899);
        // The application context is passed so the configuration does not keep a reference to a
        // shorter-lived context handed in by the caller.
        FlowConfig.Builder builder = new FlowConfig.Builder(context.getApplicationContext())
                .addDatabaseHolder(storageGeneratedDatabaseHolder.class)
                .openDatabasesOnInit(true);
        try {
            FlowManager.init(builder.build());
        } catch (Exception e) {
            DataManager.getStorage().infoWithError("DBHelper", "db init error", e);
        }
        // This still runs after a failed init, and an exception raised by the check then also
        // leads to deletion.
        checkIntegrity(context);
        AppMethodBeat.o(9899);
    }

    private static void checkIntegrity(Context context) {
        AppMethodBeat.i(9900);
        //检查db完整性，如果数据库文件有问题则删除
        try {
            // The database name main here and the file name main.db in deleteDatabaseFile must
            // refer to the same database.
            if (!FlowManager.isDatabaseIntegrityOk("main")) {
                deleteDatabaseFile(context);
            }
        } catch (Exception e) {
            deleteDatabaseFile(context);
        }
        AppMethodBeat.o(9900);
    }

    private static void deleteDatabaseFile(Context context) {
        AppMethodBeat.i(9901);
        File dbFile = context.getDatabasePath("main.db");
        if (dbFile != null && dbFile.exists()) {
            boolean deleteSuccess = dbFile.delete();
            // A failed delete is only logged, and the method returns normally.
            if (!deleteSuccess) {
                DataManager.getStorage().error("DBHelper", "delete db failed!");
            }
        }
        AppMethodBeat.o(9901);
    }


}
