/*
 * Holds one DAO per entity for a single session. Each DAO runs on its own copy of the DaoConfig
 * from DaoMaster, so its identity cache is not shared with other sessions.
 */
package com.dalvotia.network.database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig profileDaoConfig;
    private final DaoConfig authUserDaoConfig;

    private final ProfileDao profileDao;
    private final AuthUserDao authUserDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null for a DAO class that DaoMaster did not register, and clone() on that
        // null then throws.
        profileDaoConfig = daoConfigMap.get(ProfileDao.class).clone();
        profileDaoConfig.initIdentityScope(type);

        authUserDaoConfig = daoConfigMap.get(AuthUserDao.class).clone();
        authUserDaoConfig.initIdentityScope(type);

        profileDao = new ProfileDao(profileDaoConfig, this);
        authUserDao = new AuthUserDao(authUserDaoConfig, this);

        registerDao(Profile.class, profileDao);
        registerDao(AuthUser.class, authUserDao);
    }

    public void clear() {
        // Empties both identity caches. Entities loaded afterwards are new objects, and objects
        // held from before are no longer the cached ones.
        profileDaoConfig.clearIdentityScope();
        authUserDaoConfig.clearIdentityScope();
    }

    public ProfileDao getProfileDao() {
        return profileDao;
    }

    public AuthUserDao getAuthUserDao() {
        return authUserDao;
    }

}
