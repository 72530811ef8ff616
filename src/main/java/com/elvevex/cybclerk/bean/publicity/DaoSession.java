/*
 * Builds the session's single DAO from the config that DaoMaster registered for
 * DownloadFileBeanDao. The constructor clones that config, gives the copy an identity scope of the
 * requested type, wraps it in the DAO and registers the DAO for DownloadFileBean, so the session's
 * generic entity calls reach it. clear empties only that scope.
 */
package com.elvevex.cybclerk.bean.publicity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session over the app's database, holding one DAO per entity. Written in the shape of
 * greenDAO's generated code.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig downloadFileBeanDaoConfig;

    private final DownloadFileBeanDao downloadFileBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The shared map entry is cloned so this session's identity scope stays apart from the
        // scope of any other session built from the same map.
        downloadFileBeanDaoConfig = daoConfigMap.get(DownloadFileBeanDao.class).clone();
        downloadFileBeanDaoConfig.initIdentityScope(type);

        downloadFileBeanDao = new DownloadFileBeanDao(downloadFileBeanDaoConfig, this);

        registerDao(DownloadFileBean.class, downloadFileBeanDao);
    }

    public void clear() {
        downloadFileBeanDaoConfig.clearIdentityScope();
    }

    public DownloadFileBeanDao getDownloadFileBeanDao() {
        return downloadFileBeanDao;
    }
}
