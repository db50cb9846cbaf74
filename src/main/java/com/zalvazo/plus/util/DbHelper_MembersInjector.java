package com.zalvazo.plus.util;

import com.zalvazo.plus.model.DaoMaster;
import com.zalvazo.plus.model.DaoSession;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the package-private daoMaster and daoSession fields of DbHelper directly, so those fields
 * must not become private.
 */
public final class DbHelper_MembersInjector implements MembersInjector<DbHelper> {
  private final Provider<DaoMaster> daoMasterProvider;
  private final Provider<DaoSession> daoSessionProvider;

  public DbHelper_MembersInjector(
      Provider<DaoMaster> daoMasterProvider, Provider<DaoSession> daoSessionProvider) {
    this.daoMasterProvider = daoMasterProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<DbHelper> create(
      Provider<DaoMaster> daoMasterProvider, Provider<DaoSession> daoSessionProvider) {
    return new DbHelper_MembersInjector(daoMasterProvider, daoSessionProvider);
  }

  @Override
  public void injectMembers(DbHelper instance) {
    injectDaoMaster(instance, daoMasterProvider.get());
    injectDaoSession(instance, daoSessionProvider.get());
  }

  public static void injectDaoMaster(DbHelper instance, DaoMaster daoMaster) {
    instance.daoMaster = daoMaster;
  }

  public static void injectDaoSession(DbHelper instance, DaoSession daoSession) {
    instance.daoSession = daoSession;
  }
}
