package database;

import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.bean.publicity.DownloadFileBean;
import com.elvevex.cybclerk.bean.publicity.DownloadFileBeanDao;
import com.elvevex.cybclerk.utils.DatabaseManager;

import java.util.List;

import io.reactivex.Observable;

/**
 * The download manager's records in the app database (greenDAO, through DatabaseManager). Each
 * method returns an Observable that does its work when subscribed: insert and delete only
 * complete, queryAll emits the list of all records.
 */
public class DownloadRepository {

    private static DownloadFileBeanDao dao() {
        return DatabaseManager.getDaoSession(SysApplication.getInstance()).getDownloadFileBeanDao();
    }

    /**
     * Stores the record, replacing one with the same file id; a null record stores nothing.
     */
    public static Observable<List<DownloadFileBean>> insert(final DownloadFileBean bean) {
        return Observable.create(emitter -> {
            if (bean != null) {
                dao().insertOrReplace(bean);
            }
            emitter.onComplete();
        });
    }

    /**
     * Emits every stored record, in the order of their file ids.
     */
    public static Observable<List<DownloadFileBean>> queryAll() {
        return Observable.fromCallable(() -> dao().queryBuilder()
                .orderAsc(DownloadFileBeanDao.Properties.FileId)
                .list());
    }

    /**
     * Removes the record with the bean's file id; a null record removes nothing.
     */
    public static Observable<List<DownloadFileBean>> delete(final DownloadFileBean bean) {
        return Observable.create(emitter -> {
            if (bean != null && bean.getFileId() != null) {
                dao().deleteByKey(bean.getFileId());
            }
            emitter.onComplete();
        });
    }
}
