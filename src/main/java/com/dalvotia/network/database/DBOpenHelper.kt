package com.dalvotia.network.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import org.greenrobot.greendao.database.Database

/**
 * Opens the app's greenDAO database. The rows are a cache of server data (nodes, the logged-in
 * user), so when the schema version changes the tables are dropped and created again at the new
 * version; the app fetches the nodes again and the token is kept in the preferences as well.
 */
class DBOpenHelper(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?) :
    DaoMaster.OpenHelper(context, name, factory) {

    override fun onUpgrade(db: Database, oldVersion: Int, newVersion: Int) {
        Log.i("greenDAO", "Upgrading schema from version $oldVersion to $newVersion by recreating all tables")
        DaoMaster.dropAllTables(db, true)
        onCreate(db)
    }
}
