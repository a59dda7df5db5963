/*
 * Process-wide work manager singleton that ties together the work database, a global logger, two
 * schedulers and a Processor. The companion's initialize2 and getInstance create and hand out the
 * shared instance under one lock, with getInstance initializing on demand when the application
 * implements Configuration.Provider. Construction builds the Room database, installs the logger,
 * enables SystemJobService and then queues a ForceStopRunnable. startWork and stopWork post
 * runnables to the background executor, while pruneWork runs on the calling thread and onDestroy
 * finishes any held broadcast result.
 */
package app.work

import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.work.Configuration
import androidx.work.WorkerParameters
import androidx.work.impl.Ooo0000o_2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.work.impl.utils.ForceStopRunnable
import dao.NextAction
import greedy.GreedyScheduler
import systemjob.SystemJobScheduler
import taskexecutor.WorkManagerTaskExecutor
import work.Logger
import work.WorkManager
import workutils.PackageManagerHelper
import workutils.StartWorkRunnable
import workutils.StopWorkRunnable
import workutils.WorkDatabaseHelper

/**
 * A WorkManager implementation.
 */
class WorkManagerImpl : WorkManager {
    val appContext: Context
    val configuration: Configuration
    val taskExecutor: WorkManagerTaskExecutor
    val database: WorkDatabase
    /**
     * Fixed at construction to the SystemJobScheduler followed by the GreedyScheduler; the same
     * list goes to the Processor and to Schedulers.schedule in pruneWork.
     */
    val schedulers: List<Scheduler>
    val processor: Processor

    val workDatabaseHelper: WorkDatabaseHelper

    /**
     * Starts false and is set to true only by onDestroy, under lock.
     */
    var stopped = false

    /**
     * Pending broadcast result, finished by [onDestroy].
     */
    var pendingResult: BroadcastReceiver.PendingResult? = null

    companion object {
        init {
            Logger.tagWithPrefix("WorkManagerImpl")
        }

        @JvmField
        var instance: WorkManagerImpl? = null
        @JvmField
        var pendingInstance: WorkManagerImpl? = null
        @JvmField
        val lock: Any = Any()

        @JvmStatic
        fun initialize2(context: Context, configuration: Configuration) {
            // After a first successful call both fields point to the same object, so any second
            // call throws.
            synchronized(lock) {
                if (instance != null && pendingInstance != null) {
                    throw IllegalStateException(
                        "WorkManager is already initialized.  Did you try to initialize it manually without disabling " +
                                "WorkManagerInitializer? See " +
                                "WorkManager#initialize(Context, Configuration) or the class level Javadoc for more information."
                    )
                }
                if (instance == null) {
                    val context1 = context.applicationContext
                    if (pendingInstance == null) {
                        pendingInstance = WorkManagerImpl(
                            context1, configuration,
                            WorkManagerTaskExecutor(configuration.OoO0o)
                        )
                    }
                    instance = pendingInstance
                }
            }
        }

        @JvmStatic
        fun getInstance(context: Context): WorkManagerImpl {
            synchronized(lock) {
                var localInstance = instance
                // Prefers instance, then pendingInstance, and only initializes when both are null.
                if (localInstance == null) {
                    localInstance = pendingInstance
                }
                if (localInstance == null) {
                    val applicationContext = context.applicationContext
                    if (applicationContext is Configuration.Provider) {
                        initialize2(applicationContext, applicationContext.Ooo0000o())
                        // The recursive call re-enters lock, which JVM monitors allow, and now
                        // finds the instance initialize2 just stored.
                        localInstance = getInstance(applicationContext)
                    } else {
                        throw IllegalStateException(
                            "WorkManager is not initialized properly.  You have explicitly " +
                                    "disabled WorkManagerInitializer in your manifest, have not manually called " +
                                    "WorkManager#initialize at this point, and your Application does " +
                                    "not implement Configuration.Provider."
                        )
                    }
                }
                return localInstance
            }
        }
    }

    constructor(
        context: Context,
        configuration: Configuration,
        taskExecutor: WorkManagerTaskExecutor
    ) {
        // Bool resource that selects an in-memory database
        val inMemory = context.resources.getBoolean(2131034118)
        val applicationContext = context.applicationContext
        val queryExecutor = taskExecutor.serialTaskExecutor
        val builder: RoomDatabase.Builder<WorkDatabase>
        if (inMemory) {
            // A null name makes Room keep the database in memory, so the no-backup factory is not
            // used on this branch.
            builder = RoomDatabase.Builder(applicationContext, WorkDatabase::class.java, null)
            builder.oOoOOoo = true
        } else {
            // NoBackupOpenHelperFactory requires this non-empty name to place the file.
            builder = Room.databaseBuilder(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
            builder.o000Ooo = NoBackupOpenHelperFactory(applicationContext)
        }
        // Room queries run on the task executor's serial executor.
        builder.o0OOo = queryExecutor
        builder.oO0O00.add(WorkDatabaseCallback())
        builder.Ooo0000o(Ooo0000o_2.Ooo0000o)
        builder.Ooo0000o(Ooo0000o_2.oO0oO0Ooo_2(applicationContext, 2, 3))
        builder.Ooo0000o(Ooo0000o_2.OoO0o)
        builder.Ooo0000o(Ooo0000o_2.OO0OO00O0o)
        builder.Ooo0000o(Ooo0000o_2.oO0oO0Ooo_2(applicationContext, 5, 6))
        builder.Ooo0000o(Ooo0000o_2.oO0O00)
        builder.Ooo0000o(Ooo0000o_2.OoOOOo)
        builder.Ooo0000o(Ooo0000o_2.OOOO0O)
        builder.Ooo0000o(Ooo0000o_2.o000Ooo_2(applicationContext))
        builder.Ooo0000o(Ooo0000o_2.oO0oO0Ooo_2(applicationContext, 10, 11))
        builder.Ooo0000o(Ooo0000o_2.o0OOo)
        builder.O0oOO0 = false
        builder.O0o0oO = true
        val workDatabase = builder.OoO0o()

        val schedulerContext = context.applicationContext
        // The logger is installed globally before the schedulers are created, so the debug message
        // below already goes through it.
        val logger = Logger.LogcatLogger(configuration.OOOO0O)
        synchronized(Logger::class.java) {
            Logger.instance = logger
        }
        val systemJobScheduler = SystemJobScheduler(schedulerContext, this)
        PackageManagerHelper.setComponentEnabled(schedulerContext, SystemJobService::class.java, true)
        Logger.get().debug(Schedulers.TAG, "Created SystemJobScheduler and enabled SystemJobService")
        val schedulers = listOf<Scheduler>(
            systemJobScheduler,
            GreedyScheduler(schedulerContext, configuration, taskExecutor, this)
        )
        // The Processor receives the same database and scheduler list that this instance keeps.
        val processor = Processor(
            context, configuration, taskExecutor, workDatabase,
            schedulers
        )

        this.appContext = context.applicationContext
        this.configuration = configuration
        this.taskExecutor = taskExecutor
        this.database = workDatabase
        this.schedulers = schedulers
        this.processor = processor
        this.workDatabaseHelper = WorkDatabaseHelper(this.database)
        this.stopped = false

        // WorkManager cannot run in direct boot mode.
        if (appContext.isDeviceProtectedStorage()) {
            // Throwing here leaves both companion fields unset, because the assignment in
            // initialize2 never completes, even though the database and schedulers were already
            // built.
            throw IllegalStateException("Cannot initialize WorkManager in direct boot mode")
        }
        // Checks for app force stops.
        this.taskExecutor.executeOnBackgroundThread(ForceStopRunnable(appContext, this))
    }

    /**
     * @param workSpecId A Work identifier
     */
    fun startWork(
        workSpecId: String,
        runtimeExtras: WorkerParameters.RuntimeExtras?
    ) {
        // Fields are set before the runnable is queued, so it sees this instance, the id and the
        // possibly null extras when it runs.
        taskExecutor.executeOnBackgroundThread(StartWorkRunnable().also { runnable ->
            runnable.workManagerImpl = this
            runnable.workSpecId = workSpecId
            runnable.runtimeExtras = runtimeExtras
        })
    }

    /**
     * Runs entirely on the calling thread: it cancels pending JobScheduler jobs, runs one update
     * statement from the dao in a transaction, then reschedules with the same schedulers.
     */
    fun pruneWork() {
        val workDatabase = database
        val context = appContext
        // Cancel every job still pending in JobScheduler.
        val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
        if (jobScheduler != null) {
            // A null or empty job list skips cancelling.
            val jobs = SystemJobScheduler.getPendingJobs(context, jobScheduler)
            if (jobs != null && !jobs.isEmpty()) {
                for (info in jobs) {
                    SystemJobScheduler.cancelJobById(jobScheduler, info.id)
                }
            }
        }
        val dao = workDatabase.OOOO0O() as NextAction
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val statement = dao.statement
        // The statement is acquired before the transaction and released in finally, so it is
        // returned even when the update throws; on failure setTransactionSuccessful is skipped and
        // endTransaction rolls back.
        val stmt = statement.acquire()
        db.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            statement.release(stmt)
        }
        // Rescheduling happens only after the update has committed, since a throw above skips it.
        Schedulers.schedule(
            configuration, workDatabase,
            schedulers
        )
    }

    /**
     * @param workSpecId The id of the work to stop
     */
    fun stopWork(workSpecId: String) {
        taskExecutor.executeOnBackgroundThread(StopWorkRunnable(this, workSpecId, false))
    }

    /**
     * Marks the force-stop check as done and finishes the pending
     * [BroadcastReceiver.PendingResult], if any.
     */
    fun onDestroy() {
        // Shares lock with the companion, so it cannot interleave with initialize2 or getInstance;
        // clearing pendingResult after finish makes a second call only set stopped again.
        synchronized(lock) {
            stopped = true
            if (pendingResult != null) {
                pendingResult!!.finish()
                pendingResult = null
            }
        }
    }
}
