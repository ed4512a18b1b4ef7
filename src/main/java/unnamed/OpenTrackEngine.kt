/*
 * Buffers tracking events on a dedicated HandlerThread, writes them to an SQLite database named
 * after the session's authCode, and runs timed workers. On construction the thread starts and
 * message 4 is queued; it moves the shared cache items into pendingEvents and saves them. Both
 * lists are locked before being copied or cleared, while the inserts and worker runs happen on the
 * handler thread. Message 2 runs each worker whose nextRunTime has passed, records the outcome,
 * then reposts itself for the earliest next run, never sooner than checkWorkerMinIntervalMills.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Message

internal class OpenTrackEngine(
    private val context: Context,
    private val openTracker: DouYinAuthSession,
    private val cache: DouYinAuthSession.RequestQueue
) : Handler.Callback {
    /**
     * Events waiting to be written, filled by message 4 and drained by saveEvents under this
     * list's own lock.
     */
    private val pendingEvents: ArrayList<EventType> = ArrayList(32)
    /**
     * Every worker ever added by message 1; message 2 iterates this list, not activeWorkers.
     */
    private val workers: ArrayList<BaseOpenWorker> = ArrayList()
    /**
     * Only the latest batch of workers, which is the set scheduleWorkCheck flags after a flush.
     */
    private var activeWorkers: List<BaseOpenWorker> = ArrayList()
    private var isStarted = false
    /**
     * Keyed by authCode, so each session writes to its own database file.
     */
    private val dbName by lazy { "${openTracker.authCode}_dy_open_event.db" }
    private val dbStore by lazy { EventDbStore(context, openTracker.authCode, dbName, settings) }
    private val workHandler: Handler
    /**
     * Falls back to a default OpenTrackerConfig when the global getter returns null; the getter is
     * first queried on first use.
     */
    private val settings by lazy {
        OpenTracker.dyCfgGetter.getConfig() ?: OpenTrackerConfig()
    }

    val settingsPublic: OpenTrackerConfig
        get() = settings

    init {
        val thread = HandlerThread("open_tracker_:${openTracker.authCode}")
        thread.start()
        // Passing this as the callback makes handleMessage run on the new thread, one message at a
        // time.
        workHandler = Handler(thread.looper, this)
        workHandler.sendEmptyMessage(4)
    }

    /**
     * Flags the workers, then replaces any queued message 2, the timer one included, with one that
     * runs at once, so repeated calls collapse into a single check that reschedules the timer
     * itself.
     */
    private fun scheduleWorkCheck(workers: List<BaseOpenWorker>, requestFrom: String) {
        workers.forEach { it.runRequested = true }

        workHandler.removeMessages(2)
        val msg = workHandler.obtainMessage(2)
        msg.obj = requestFrom
        workHandler.sendMessage(msg)
    }

    private fun saveEvents(fromCheckWork: Boolean) {
        if (pendingEvents.size == 0) {
            if (fromCheckWork) {
                scheduleWorkCheck(activeWorkers, "flush")
            }
            return
        }

        // Copying and clearing under one lock means no event added by another thread falls between
        // the two steps; inserts then run without holding the lock.
        val copyEvents = synchronized(pendingEvents) {
            val eventCopied = ArrayList(pendingEvents)
            pendingEvents.clear()
            eventCopied
        }

        if (copyEvents.size > 0) {
            val db = dbStore.dbHelper().writableDatabase
            try {

                for (dbData in copyEvents) {
                    val values = ContentValues()
                    dbData.writeTo(values)
                    // SQLiteDatabase.insert returns -1 on failure, and that value is kept as the
                    // event's rowId.
                    dbData.rowId = db.insert(dbData.tableName(), null, values)

                    if (dbData.rowId >= 0) {
                        EventHub.instance.post("on_save_db", dbData)
                    } else {
                        OpenLog.errorFormat(DB_STORE_TAG, "insert data failed")
                    }
                }
            } catch (e: Throwable) {
                OpenLog.errorFormat(DB_STORE_TAG, "save  failed", e)
            } finally {
                // Runs whether or not the inserts succeeded.
                dbStore.endTransaction(db)
            }
        }

        if (fromCheckWork) {
            scheduleWorkCheck(activeWorkers, "flush")
        }
    }

    // 1 starts the workers, 2 runs due workers and reschedules itself,
    // 3 saves pending events, 4 moves cached events into the pending list
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> {
                OpenLog.debug(TAG, "start work")

                val list = ArrayList<BaseOpenWorker>()
                list.add(SendPackWorker(this, SENDER_NAME))
                activeWorkers = list
                workers.addAll(activeWorkers)

                workHandler.removeMessages(2)
                workHandler.sendEmptyMessage(2)
            }

            3 -> {
                OpenLog.debug(TAG, "MSG_PROCESS_DATA")
                saveEvents(fromCheckWork = false)
            }

            2 -> {
                OpenLog.debug(TAG, "check work, work size=${workers.size}")
                // Used as the delay only when no workers exist.
                var nextCheck = settings.checkWorkerIntervalMills
                if (workers.size > 0) {
                    var minNext = Long.MAX_VALUE
                    for (worker in workers) {
                        // Stopped workers neither run nor count toward the next check time.
                        if (worker.isStopped()) continue

                        // Null obj, as from sendEmptyMessage in message 1, becomes an empty
                        // string.
                        val requestFrom = msg.obj as String? ?: ""
                        var next = worker.nextRunTime()
                        if (next <= System.currentTimeMillis()) {
                            synchronized(worker) {
                                OpenLog.debugFormat(WORKER_TAG, "${worker.getName()} start")
                                var worked = false
                                try {
                                    worked = worker.doWork(requestFrom)
                                } catch (e: Throwable) {
                                    OpenLog.errorFormat(WORKER_TAG, e)
                                } finally {
                                    // Set even when doWork throws; a throw counts as a failure, so
                                    // failCount rises just as when doWork returns false.
                                    worker.lastRunTime = System.currentTimeMillis()
                                    if (worked) {
                                        worker.failCount = 0
                                    } else {
                                        worker.failCount++
                                    }
                                    OpenLog.debugFormat(
                                        WORKER_TAG,
                                        "${worker.getName()} worked:$worked requestFrom:$requestFrom",
                                    )
                                }
                            }
                            // Re-read because the run just changed lastRunTime and failCount.
                            next = worker.nextRunTime()
                        }

                        if (next < minNext) {
                            minNext = next
                        }
                    }

                    // Example: earliest run 5000 ms ahead gives nextCheck 5000; an overdue worker
                    // gives a negative value that the max below raises to the minimum interval.
                    nextCheck = minNext - System.currentTimeMillis()
                }

                val nextMsg = workHandler.obtainMessage(2)
                nextMsg.obj = "REQUEST_FROM_TIMER"
                workHandler.sendMessageDelayed(
                    nextMsg,
                    Math.max(nextCheck, settings.checkWorkerMinIntervalMills)
                )
            }

            // Locks are always taken pendingEvents first, then cache.items.
            4 -> {
                OpenLog.debug(TAG, "MSG_PROCESS_CACHE_DATA cache size=${cache.items.size}")
                synchronized(pendingEvents) {
                    synchronized(cache.items) {
                        pendingEvents.addAll(cache.items)
                        cache.items.clear()
                    }
                }
                saveEvents(fromCheckWork = false)
            }
        }
        // Returning false still counts as handled here; Handler only falls back to its own
        // handleMessage.
        return false
    }

    companion object {
        const val TAG: String = "OpenTrackEngine"
        const val DB_STORE_TAG: String = "OpenEventDBStore"
        const val WORKER_TAG: String = "BaseOpenWorker"
        const val SENDER_NAME: String = "Sender"
    }
}
