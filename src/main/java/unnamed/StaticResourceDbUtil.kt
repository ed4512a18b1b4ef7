/*
 * Writes a server-supplied static resource item into its local table when its version has changed,
 * then announces the update on the EventBus. launchSaveToDb runs saveToDb on Dispatchers.IO and
 * passes the outcome to an ApiCallback. saveToDb reports onSuccess(true) after a rewrite,
 * onSuccess(false) when nothing needed writing, and onFailure with code -9 otherwise. The version
 * stored through updateVersion is what lets a later call skip or redo the write.
 */
package unnamed

import android.text.TextUtils
import android.util.Log
import com.callerex.skwy.base.request.exception.ApiException
import com.callerex.skwy.common.bean.StaticResourceBean
import com.callerex.skwy.db.dao.BaseDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AppLogger as Logger4
import org.greenrobot.eventbus.EventBus as nb1
import kotlin.Suppress

object StaticResourceDbUtil {

    const val TAG = "StaticResourceDbUtil_"

    fun notifyResourceUpdated(staticResourceType: String) {
        if (TextUtils.isEmpty(staticResourceType)) {
            return
        }
        // Only these four types also post ResourceUpdateDone; every other type gets nothing from
        // this method.
        val ignoreList = arrayOf("entrance", "gift", "gift_section", "goods")
        if (ignoreList.contains(staticResourceType)) {
            nb1.getDefault().post(ResourceUpdateDone(staticResourceType))
        }
    }

    /**
     * Each call makes its own scope on a new Job, cancelled once either callback returns, so the
     * callbacks run on an IO thread; the caller can cancel early through the returned Job.
     */
    fun launchSaveToDb(item: StaticResourceBean.StaticResourceItem<*>?, callback: ApiCallback<Boolean>): Job {
        val job = Job()
        val parentContext = Dispatchers.IO + job
        val scope = CoroutineScope(parentContext)
        scope.launch {
            saveToDb(item, {
                callback.onSuccess(it)
                job.cancel()
            }, {
                callback.onError(it)
                job.cancel()
            })
        }
        return job
    }

    suspend fun saveToDb(
        item: StaticResourceBean.StaticResourceItem<*>?,
        onSuccess: (Boolean) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        Log.e(
            "hmhmhm",
            "run in thread ${Thread.currentThread().name} - ${item?.staticResourceType}"
        )
        if (item == null) {
            Logger4.info(TAG, "入库数据为空")
            onFailure(ApiException(-9, "入库数据为空"))
            return
        }
        if (TextUtils.isEmpty(item.currentVersion)) {
            Logger4.info(TAG, "静态资源：${item.staticResourceType}：server数据版本号异常")
            onFailure(ApiException(-9, "静态资源：${item.staticResourceType}：server数据版本号异常"))
            return
        }
        // With an unchanged version the table is checked rather than rewritten: lastVersion "3"
        // and currentVersion "3" with count 0 clears the stored version and fails, while any rows
        // end with onSuccess(false).
        if (!TextUtils.isEmpty(item.lastVersion) && item.lastVersion == item.currentVersion) {
            if (item.dao == null) {
                Logger4.info(TAG, "静态资源：${item.staticResourceType}：Dao为null，Version无变化")
                onSuccess(false)
                return
            }
            val daoCount = item.dao!!.count()
            if (daoCount <= 0) {
                Logger4.info(
                    TAG,
                    "静态资源：${item.staticResourceType}：Version一致，但是数据库数据异常，清空版本号重新获取"
                )
                // Clearing the version makes the next call take the write path below.
                item.updateVersion("")
                onFailure(ApiException(-9, "静态资源：${item.staticResourceType}本地虽然有版本号，但是数据库数据异常"))
            } else {
                Logger4.info(TAG, "静态资源：${item.staticResourceType}：Version一致，并且数据库存在数据，结束")
                onSuccess(false)
            }
            return
        }

        // The version is stored before the write and cleared again if the write fails, so the
        // next call rewrites the table.
        item.updateVersion(item.currentVersion)
        try {
            val staticData = item.data
            @Suppress("UNCHECKED_CAST")
            val dao = item.dao as BaseDao<Any>?
            if (dao != null) {
                // Old rows are always deleted first; null data leaves the table empty, a List is
                // inserted row by row, and any other object as one row.
                dao.deleteAll()
                @Suppress("UNCHECKED_CAST")
                when (staticData) {
                    null -> Unit
                    is List<*> -> dao.insertAll(staticData as List<Any>)
                    else -> dao.insert(staticData)
                }
            }
            Logger4.info(TAG, "静态资源：${item.staticResourceType}：更新数据库成功")
            // The item itself is posted, so subscribers get the new data whatever its type.
            nb1.getDefault().post(item)
            notifyResourceUpdated(item.staticResourceType)
            onSuccess(true)
        } catch (e: Exception) {
            Logger4.info(TAG, "静态资源：${item.staticResourceType}：更新数据库失败：${e.message}")
            // Any exception from the delete or insert lands here and undoes the version stored
            // above.
            item.updateVersion("")
            onFailure(ApiException(-9, e.message ?: "未知错误"))
        }
    }

}
