package com.sk.weichat.emoa.data.db;

import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * The holder DBFlow's annotation processor writes for the app's databases; FlowManager.init(Context)
 * loads it by this name.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        new DbConfig_Database(this);
    }
}
