/*
 * Gives one greenDAO session over a Database for the RemoteDB and UserInfo entities. The
 * constructor takes each entity's shared DaoConfig from the map, clones it, sets up an identity
 * scope of the requested type on the clone, builds the DAO on that clone and registers it under
 * its entity class. The getters hand out those two DAOs, and clear() empties both identity scopes.
 */
package com.obrevia.redremote.gen;

import com.obrevia.redremote.bean.RemoteDB;
import com.obrevia.redremote.bean.UserInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig remoteDBDaoConfig;
    private final DaoConfig userInfoDaoConfig;

    private final RemoteDBDao remoteDBDao;
    private final UserInfoDao userInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold entries for both RemoteDBDao and UserInfoDao. A missing one yields
        // null and the clone() call throws before any DAO exists. The scope is set up on the
        // clone, so it belongs to this session's config.
        remoteDBDaoConfig = daoConfigMap.get(RemoteDBDao.class).clone();
        remoteDBDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        remoteDBDao = new RemoteDBDao(remoteDBDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);

        registerDao(RemoteDB.class, remoteDBDao);
        registerDao(UserInfo.class, userInfoDao);
    }
    
    /**
     * Only the cached entity instances are dropped. Rows in the database are untouched, so the
     * next load builds fresh objects.
     */
    public void clear() {
        remoteDBDaoConfig.getIdentityScope().clear();
        userInfoDaoConfig.getIdentityScope().clear();
    }

    public RemoteDBDao getRemoteDBDao() {
        return remoteDBDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

}
