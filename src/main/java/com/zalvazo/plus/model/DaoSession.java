/*
 * Builds the greenDAO session that hands out the two data access objects for city records and
 * parent code records. For each table the constructor clones the config from the shared map, gives
 * the clone an identity scope of the requested type, builds the DAO on it and registers it against
 * its entity class. clear empties both identity caches without touching the database.
 */
package com.zalvazo.plus.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig cityInfoDaoConfig;
    private final DaoConfig parentCodeInfoDaoConfig;

    private final CityInfoDao cityInfoDao;
    private final ParentCodeInfoDao parentCodeInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions built from the
        // same config map. A map with no entry for the DAO class makes get return null, and clone
        // then throws.
        cityInfoDaoConfig = daoConfigMap.get(CityInfoDao.class).clone();
        cityInfoDaoConfig.initIdentityScope(type);

        parentCodeInfoDaoConfig = daoConfigMap.get(ParentCodeInfoDao.class).clone();
        parentCodeInfoDaoConfig.initIdentityScope(type);

        cityInfoDao = new CityInfoDao(cityInfoDaoConfig, this);
        parentCodeInfoDao = new ParentCodeInfoDao(parentCodeInfoDaoConfig, this);

        registerDao(CityInfo.class, cityInfoDao);
        registerDao(ParentCodeInfo.class, parentCodeInfoDao);
    }
    
    public void clear() {
        cityInfoDaoConfig.clearIdentityScope();
        parentCodeInfoDaoConfig.clearIdentityScope();
    }

    public CityInfoDao getCityInfoDao() {
        return cityInfoDao;
    }

    public ParentCodeInfoDao getParentCodeInfoDao() {
        return parentCodeInfoDao;
    }

}
