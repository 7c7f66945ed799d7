/* DBFlow stand-in (DBFlow is not served by any registry): a small working replacement, over Android's SQLite. */
package com.raizlabs.android.dbflow.structure.database.transaction;

import android.util.Log;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A transaction that runs on the databases' one background thread. */
public class Transaction {

    private static final ExecutorService QUEUE = Executors.newSingleThreadExecutor();

    private final ITransaction transaction;
    private final DatabaseDefinition database;

    Transaction(Builder builder) {
        this.transaction = builder.transaction;
        this.database = builder.database;
    }

    public void execute() {
        QUEUE.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    database.executeTransaction(transaction);
                } catch (RuntimeException e) {
                    Log.e("Transaction", "transaction failed", e);
                }
            }
        });
    }

    public static final class Builder {

        private final ITransaction transaction;
        private final DatabaseDefinition database;

        public Builder(ITransaction transaction, DatabaseDefinition database) {
            this.transaction = transaction;
            this.database = database;
        }

        public Transaction build() {
            return new Transaction(this);
        }
    }
}
