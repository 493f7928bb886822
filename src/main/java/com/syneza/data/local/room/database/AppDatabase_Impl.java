/*
 * Room database implementation backed by one table, device_files_table. Room opens the database
 * through AppDatabaseOpenDelegate, and change tracking watches only that table. Every caller
 * shares a single FilesDao_Impl, built lazily the first time filesDao is called. No type
 * converters, auto-migration specs or auto-migrations are declared, so those methods return empty
 * collections.
 */
package com.syneza.data.local.room.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import com.syneza.data.local.room.dao.FilesDao;
import com.syneza.data.local.room.dao.FilesDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import delegates.AppDatabaseOpenDelegate;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unlocked first read in filesDao sees an instance fully built inside the
  // synchronized block.
  public volatile FilesDao_Impl filesDaoImpl;

  @Override
  @NonNull
  public final RoomOpenDelegateMarker createOpenDelegate() {
    // The delegate receives this database instance, so it can reach initInvalidationTracker once a
    // connection exists.
    return new AppDatabaseOpenDelegate(this);
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, the tracker's only table is device_files_table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "device_files_table");
  }

  @Override
  @NonNull
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // FilesDao maps to an empty list because it needs no type converters.
    _typeConvertersMap.put(FilesDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public void clearAllTables() {
    // The false argument tells performClear the schema has no foreign keys, so the listed table is
    // cleared without any constraint handling.
    performClear(false, "device_files_table");
  }

  /**
   * Lets the open delegate start the invalidation tracker on the opened connection.
   */
  public final void initInvalidationTracker(@NonNull final SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @Override
  public final FilesDao filesDao() {
    // Fast path without locking once the DAO exists.
    if (filesDaoImpl != null) {
      return filesDaoImpl;
    } else {
      synchronized(this) {
        // Checked again under the lock: two threads that both saw null still create only one DAO.
        if(filesDaoImpl == null) {
          filesDaoImpl = new FilesDao_Impl(this);
        }
        return filesDaoImpl;
      }
    }
  }
}
