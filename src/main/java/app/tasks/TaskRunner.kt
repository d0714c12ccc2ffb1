/*
 * Runs one of many small deferred jobs, picked by taskId, against an untyped target that each
 * branch casts to the type it expects. The taskId chosen at construction fixes the branch, and a
 * target of the wrong type fails with a ClassCastException only when run. Several branches wrap
 * this runner as the target of a new one (15 to 14, 19 to 18, 21 to 20, 28 to 27), so a check or
 * loop hands work to the UI thread and the inner branch reaches the real object through
 * target.target. Branch 6 and queryInvalidatedIds read pending table invalidations and pass them
 * to registered observers. Any id outside 0 to 28 enqueues a request job.
 */
package app.tasks

import android.content.res.Configuration
import android.database.sqlite.SQLiteException
import android.media.AudioManager
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.appcompat.app.ToolbarActionBar
import androidx.core.widget.ListViewAutoScrollHelper
import androidx.lifecycle.LiveData
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.ListenableWorker.Result
import androidx.work.Logger
import ads.AdReloadTask
import ads.AdRetryTask
import audio.VolumeNotifier
import audio.VolumeObserver
import callbacks.CallbackHolder
import com.belromex.autodafe.AutodafeBridge
import com.belromex.intrace.extensions.AdManager
import com.belromex.intrace.ui.BoardActivity
import com.belromex.intrace.ui.PermissionsActivity
import com.belromex.intrace.ui.PremiumActivity
import com.belromex.xshell.ui.XShellInputView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.yandex.div.internal.widget.tabs.RtlViewPager
import constraints.ConstraintChecker
import deferred.DeferredAction
import dispatch.ThreadRunner
import drag.DragHelper
import futures.FutureListener
import holders.ValueHolder
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import jobs.QueuedJob
import jobs.RequestJob
import logging.TaskLogging
import menu.PanelMenu
import persistence.TableObserver
import query.SqlQuery
import requests.RequestBuilder
import scheduling.TaskScheduler
import screens.ActivityCheckTask
import screens.ActivityResumeTask
import screens.InterstitialTask
import util.ActivityChecks
import utils.AppUtils
import web.WebViewHolder
import work.WorkRuntime

/**
 * Instances hold only target and taskId, so one runner can be posted many times; branch 3 reposts
 * itself every frame.
 */
class TaskRunner(
    val target: Any?,
    val taskId: Int
) : Runnable {
    /**
     * Binds the holder's webView to id 26, so running this runner destroys that WebView.
     */
    constructor(holder: WebViewHolder) : this(target = holder.webView, taskId = 26)

    override fun run() {
        when (taskId) {
            0 -> {
                val settleTask = target as PendingTask
                settleTask.posted = false
                val bottomSheetBehavior = settleTask.owner as BottomSheetBehavior<*>
                val viewDragHelper = bottomSheetBehavior.viewDragHelper
                // While the drag helper still reports settling, settleTo is called again with the
                // same target state. Once settling ends, the sheet is moved to that state only if
                // it is still STATE_SETTLING, so a state set meanwhile elsewhere is kept. posted
                // is cleared on every run, whichever path follows.
                if (null != viewDragHelper && viewDragHelper.continueSettling())
                    settleTask.settleTo(settleTask.state)
                else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_SETTLING)
                    bottomSheetBehavior.setStateInternal(settleTask.state)
            }

            1 -> {
                val scheduler = target as TaskScheduler
                // runCallCount is bumped and the first task taken in one locked step. A null task
                // returns before the thread is renamed.
                var task = synchronized(scheduler) {
                    scheduler.runCallCount++
                    scheduler.nextTask()
                }
                if (task == null) return
                val thread = Thread.currentThread()
                val oldName = thread.getName()
                // The thread carries each task's name while that task runs; the finally restores
                // the old name even when a task throws.
                try {
                    while (true) {
                        val current = task ?: break
                        try {
                            thread.setName(current.name)
                            val logger = scheduler.logger
                            val queue = current.queue
                            val loggingOn = logger.isLoggable(Level.FINE)
                            // startedNs is -1 when FINE logging is off and is then never read,
                            // since each elapsed-time log also checks loggingOn.
                            val startedNs = if (loggingOn) {
                                val now = System.nanoTime()
                                TaskLogging.log(logger, current, queue, "starting")
                                now
                            } else {
                                -1L
                            }
                            // runOnce returns the delay handed to afterRun. A throw is logged with
                            // its elapsed time and rethrown to the outer catch.
                            val delayNs = try {
                                current.runOnce()
                            } catch (e: Throwable) {
                                if (loggingOn) TaskLogging.log(logger, current, queue, "failed a run in " + TaskLogging.formatDuration(System.nanoTime() - startedNs))
                                throw e
                            }
                            if (loggingOn) TaskLogging.log(logger, current, queue, "finished run in " + TaskLogging.formatDuration(System.nanoTime() - startedNs))
                            // Recording the result and taking the next task share one lock, so no
                            // other runner sees the scheduler between them. The loop ends when
                            // nextTask returns null.
                            synchronized(scheduler) {
                                TaskScheduler.afterRun(scheduler, current, delayNs, true)
                                task = scheduler.nextTask()
                            }
                        } catch (e: Throwable) {
                            // A failed run is reported to afterRun with delay -1 and false. An
                            // InterruptedException restores the interrupt flag and ends the loop
                            // quietly; any other throwable propagates after the finally restores
                            // the name.
                            synchronized(scheduler) {
                                TaskScheduler.afterRun(scheduler, current, -1L, false)
                            }
                            if (e !is InterruptedException) throw e
                            Thread.currentThread().interrupt()
                            break
                        }
                    }
                } finally {
                    thread.setName(oldName)
                }
            }

            2 -> {
                val actionBar = target as ToolbarActionBar
                val decorCallback = actionBar.mWindowCallback
                // suspendUpdates and resumeUpdates bracket the rebuild only when the menu is a
                // PanelMenu. Resume sits in the finally, so a throwing callback does not leave
                // updates suspended.
                val menu = actionBar.getMenu()
                val panelMenu = menu as? PanelMenu
                panelMenu?.suspendUpdates()
                try {
                    menu.clear()
                    // If either callback returns false, the menu is cleared again, leaving an
                    // empty options menu instead of a partial one. onPreparePanel is skipped when
                    // onCreatePanelMenu already returned false.
                    if (!decorCallback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
                        || !decorCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu))
                        menu.clear()
                } finally {
                    panelMenu?.resumeUpdates()
                }
            }

            3 -> {
                val helper = target as ListViewAutoScrollHelper
                val view = helper.mTarget
                val scroller = helper.mScroller
                // Once mAnimating is false the branch does nothing and is not reposted.
                if (helper.mAnimating) {
                    // The first frame after a start resets timing: start time now, no stop time,
                    // and mDeltaTime equal to the start, so the first delta is measured from it.
                    if (helper.mNeedsReset) {
                        helper.mNeedsReset = false
                        scroller.mStartTime = AnimationUtils.currentAnimationTimeMillis()
                        scroller.mStopTime = -1L
                        scroller.mDeltaTime = scroller.mStartTime
                        scroller.mStopValue = 0.5f
                    }
                    // Scrolling ends when a stop time is set and its ramp-down has elapsed, or
                    // when shouldAnimate returns false; mAnimating is then cleared and no repost
                    // happens.
                    if (scroller.mStopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.mStopTime + scroller.mEffectiveRampDown
                        || !helper.shouldAnimate()) {
                        helper.mAnimating = false
                    } else {
                        // A single ACTION_CANCEL at (0, 0) is sent so the view drops its current
                        // touch handling, then the event is recycled.
                        if (helper.mNeedsCancel) {
                            helper.mNeedsCancel = false
                            val eventTime = SystemClock.uptimeMillis()
                            val cancelEvent = MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                            view.onTouchEvent(cancelEvent)
                            cancelEvent.recycle()
                        }
                        // mDeltaTime is first set when mNeedsReset is handled above. If it is still
                        // 0, no start happened, and a delta cannot be computed.
                        if (scroller.mDeltaTime == 0L)
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        val time = AnimationUtils.currentAnimationTimeMillis()
                        val a = scroller.getValueAt(time)
                        // mDeltaTime moves to now, so the next frame measures only its own elapsed
                        // time.
                        val timePassed = time - scroller.mDeltaTime
                        scroller.mDeltaTime = time
                        // 4a - 4a² equals 4a(1 - a). It is 0 at a = 0 and a = 1 and peaks at 1
                        // when a = 0.5. For 16 ms passed and a = 0.25, the factor is 0.75, so dx =
                        // 16 * 0.75 * mTargetVelocityY = 12 * mTargetVelocityY.
                        val dx = (timePassed * (4.0f * a - 4.0f * a * a) * scroller.mTargetVelocityY).toInt()
                        helper.mTargetList.scrollListBy(dx)
                        // The task reposts itself every animation frame until mAnimating is cleared.
                        view.postOnAnimation(this)
                    }
                }
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val liveData = target as LiveData<Any?>
                var newValue: Any?
                synchronized(liveData.mDataLock) { newValue = liveData.mPendingData; liveData.mPendingData = LiveData.NOT_SET }
                liveData.setValue(newValue)
            }

            5 -> {
                // The end icon is clicked from code, then jumpDrawablesToCurrentState snaps its
                // drawables to their final state instead of animating the press.
                val input = (target as TextInputLayout).endLayout.endIconView
                input.performClick()
                input.jumpDrawablesToCurrentState()
            }

            6 -> notifyInvalidatedTables()

            7 -> {
                val worker = target as ConstraintTrackingWorker
                val className = worker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                // With no delegate class name, no work is started and the future completes with
                // a failure.
                if (TextUtils.isEmpty(className)) {
                    Logger.get().error()
                    worker.mFuture.set(Result.Failure())
                    return
                }
                // The worker factory builds the delegate from the class name; a null delegate
                // fails the work without starting anything.
                worker.mDelegate = worker.getWorkerFactory()
                    .createWorkerWithDefaultFallback(worker.getApplicationContext(), className, worker.mWorkerParameters)
                if (worker.mDelegate == null) {
                    Logger.get().debug()
                    worker.mFuture.set(Result.Failure())
                    return
                }

                // Create the spec for the delegate.
                val workSpecDao = WorkRuntime.getInstance(worker.getApplicationContext())
                    .workDatabase.workSpecDao()
                // The spec is looked up by this worker's id; a missing row fails the work before
                // any constraint check.
                val workSpec = workSpecDao.getWorkSpec(worker.getId().toString())
                if (workSpec == null) {
                    worker.mFuture.set(Result.Failure())
                    return
                }

                // Start tracking constraints specifically for the worker
                val tracker = ConstraintChecker(
                    worker.getApplicationContext(),
                    worker.getTaskExecutor(), worker
                )
                // The tracker gets only this worker's spec, and the check below asks about the
                // same id.
                tracker.replace(Collections.singletonList(workSpec))
                // If constraints aren't met, reschedule.
                if (!tracker.areAllConstraintsMet(worker.getId().toString())) {
                    Logger.get().debug()

                    /**
                     * Reschedule the work and it will run
                     * when constraints are met.
                     */
                    worker.mFuture.set(Result.Retry())
                    return
                }
                Logger.get().debug()
                try {
                    // Start the delegated work
                    val innerFuture = worker.mDelegate.startWork()
                    // The delegate's future gets a FutureListener with id 10 on the background
                    // executor; this path returns without setting mFuture.
                    innerFuture.addListener(FutureListener(10, worker, innerFuture, false), worker.getBackgroundExecutor())
                } catch (throwable: Throwable) {
                    Logger.get().error(arrayOf(throwable))
                    // mAreConstraintsUnmet is read under mLock. It picks a retry over a failure when
                    // startWork itself throws.
                    synchronized(worker.mLock) {
                        if (worker.mAreConstraintsUnmet) {
                            Logger.get().debug()
                            worker.mFuture.set(Result.Retry())
                        } else {
                            worker.mFuture.set(Result.Failure())
                        }
                    }
                }
            }

            8 -> (target as DeferredAction).perform()

            9 -> {
                val ad = target as AdRetryTask
                // Branches 9 to 12 act on their AdManager only when AppUtils.isAlive accepts its
                // activity, and otherwise do nothing.
                if (AppUtils.isAlive(ad.adManager.activity))
                    AdManager.reloadAd(ad.adManager)
            }

            10 -> {
                // Here the AdManager is reached through the holder's value; branch 12 reaches it
                // through owner.
                val adManager = (target as ValueHolder).value as AdManager
                if (AppUtils.isAlive(adManager.activity))
                    AdManager.refreshAd(adManager)
            }

            11 -> {
                val ad = target as AdReloadTask
                if (AppUtils.isAlive(ad.adManager.activity))
                    AdManager.requestAd(ad.adManager)
            }

            12 -> {
                val adManager = (target as CallbackHolder).owner as AdManager
                if (AppUtils.isAlive(adManager.activity))
                    AdManager.restoreAd(adManager)
            }

            13 -> {
                val rtlViewPager = target as RtlViewPager
                // Kick off the repopulating of the pager
                rtlViewPager.setScrollState(0)
                rtlViewPager.populate()
            }

            // target is the runner built in branch 15, whose own target is the BoardActivity.
            14 -> ActivityChecks.onVerified((target as TaskRunner).target as BoardActivity)

            15 -> {
                // If either check passes, a branch-14 runner wrapping this one is run on the UI
                // thread; otherwise AutodafeBridge.debug is called and onVerified is not reached.
                if (com.belromex.intrace.Class.passesPrimaryCheck() || com.belromex.intrace.Class.passesSecondaryCheck())
                    ThreadRunner.runOnUiThread(target as BoardActivity, TaskRunner(target = this, taskId = 14))
                else
                    AutodafeBridge.debug()
            }

            16 -> {
                val adManager = (target as InterstitialTask).host.adManager
                val activity = adManager.activity
                // Nothing is shown for premium users or when the activity fails isAlive.
                // googleInterstitial is shown with immersive mode when present; if it is null,
                // yandexInterstitial is shown when present, and loadInterstitial is called when
                // neither exists.
                if (!PremiumActivity.isPremium() && AppUtils.isAlive(activity)) {
                    val googleAd = adManager.googleInterstitial
                    if (googleAd != null) {
                        googleAd.setImmersiveMode(true)
                        adManager.googleInterstitial.show(activity)
                    }
                    else {
                        val currentActivity = adManager.activity
                        if (!PremiumActivity.isPremium() && AppUtils.isAlive(currentActivity)) {
                            val yandexAd = adManager.yandexInterstitial
                            if (yandexAd != null) {
                                yandexAd.show(currentActivity)
                            } else {
                                adManager.loadInterstitial()
                            }
                        }
                    }
                }
            }

            // Branches 17 and 22 take the activity straight from their task object and call
            // onVerified with no check first.
            17 -> ActivityChecks.onVerified((target as ActivityCheckTask).activity)

            18 -> ActivityChecks.onVerified((target as TaskRunner).target as PermissionsActivity)

            19 -> {
                // Same two-step pattern as branches 15 and 14, here for PermissionsActivity.
                if (com.belromex.intrace.Class.passesPrimaryCheck() || com.belromex.intrace.Class.passesSecondaryCheck())
                    ThreadRunner.runOnUiThread(target as PermissionsActivity, TaskRunner(target = this, taskId = 18))
                else
                    AutodafeBridge.debug()
            }

            20 -> ActivityChecks.onVerified((target as TaskRunner).target as PremiumActivity)

            21 -> {
                // Same two-step pattern again, for PremiumActivity through branch 20.
                if (com.belromex.intrace.Class.passesPrimaryCheck() || com.belromex.intrace.Class.passesSecondaryCheck())
                    ThreadRunner.runOnUiThread(target as PremiumActivity, TaskRunner(target = this, taskId = 20))
                else
                    AutodafeBridge.debug()
            }

            22 -> ActivityChecks.onVerified((target as ActivityResumeTask).activity)

            23 -> {
                val volumeChangeObserver = target as VolumeObserver
                val audioManager = volumeChangeObserver.audioManager
                val streamType = AudioManager.STREAM_MUSIC
                val currentVolume = audioManager.getStreamVolume(streamType)
                val maxVolume = audioManager.getStreamMaxVolume(streamType)
                var pureVolume = 0.0f
                // The music stream volume is scaled to 0..1: current 7 with max 15 gives about
                // 0.467. A max or current of 0 leaves 0 and skips the division, and results above
                // 1 are clamped.
                if (maxVolume > 0 && currentVolume > 0) {
                    pureVolume = currentVolume.toFloat() / maxVolume
                    if (pureVolume > 1.0f) {
                        pureVolume = 1.0f
                    }
                }
                volumeChangeObserver.updatePending.set(false)
                // getAndSet stores the new level and returns the old one atomically, and a
                // VolumeNotifier is posted only when the level changed, so repeated runs at one
                // volume post nothing.
                val oldValue = volumeChangeObserver.lastVolume.getAndSet(pureVolume)
                if (oldValue != pureVolume) {
                    val event = VolumeNotifier(this, pureVolume)
                    volumeChangeObserver.handler.post(event)
                }
            }

            24 -> (target as DragHelper).setDragState(0)

            25 -> {
                val probe = target as PendingTask
                try {
                    // Waits up to 5 seconds for handle to end; exceptions from the wait are
                    // ignored, and the alive check below decides what follows.
                    probe.handle.waitFor(5, TimeUnit.SECONDS)
                } catch (ignored: Exception) {
                }

                // Only a handle still alive after the wait is destroyed forcibly, given up to 5
                // more seconds, then has its output closed quietly; a handle that ended in time
                // keeps its output open here.
                if (probe.handle.isAlive) {
                    probe.handle.destroyForcibly()
                    try {
                        probe.handle.waitFor(5, TimeUnit.SECONDS)
                    } catch (ignored: Exception) {
                    }
                    PendingTask.closeQuietly(probe.output())
                }
            }

            26 -> (target as WebView).destroy()

            27 -> {
                val inputView = (target as TaskRunner).target as XShellInputView
                // Soft input is hidden only when the configuration reports a hardware keyboard;
                // HIDE_IMPLICIT_ONLY leaves it open if it was shown explicitly.
                if (inputView.resources.configuration.keyboard != Configuration.KEYBOARD_NOKEYS) {
                    val imm = inputView.inputMethodManager
                    imm.hideSoftInputFromWindow(inputView.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY)
                }
            }

            28 -> {
                val inputView = target as XShellInputView
                // About once a second, while autoHide and keyboardShown both stay true, a
                // branch-27 runner wrapping this one is posted to uiHandler. An interrupt during
                // sleep is swallowed and the loop keeps checking.
                while (inputView.autoHide && inputView.keyboardShown) {
                    try { Thread.sleep(1000L) } catch (e: InterruptedException) {}
                    inputView.uiHandler.post(TaskRunner(target = this, taskId = 27))
                }
            }

            else -> {
                // Every id outside 0 to 28 lands here: the request is wrapped in a RequestJob,
                // added to its dispatcher's pending list, and started at once only when the
                // dispatcher has no current job.
                val requestBuilder = target as RequestBuilder

                val dispatcher = requestBuilder.request.dispatcher
                val job: QueuedJob = RequestJob(requestBuilder.request)
                job.queue = dispatcher
                dispatcher.pending.add(job)
                if (dispatcher.current == null) dispatcher.startNext()
            }
        }
    }

    private fun notifyInvalidatedTables() {
        val observer = target as TableObserver
        // Holding the read side of closeLock keeps the database from being closed during the read.
        // Every early return passes through the finally, which unlocks.
        val lock = observer.database.closeLock.readLock()
        var invalidatedTableIds: Set<Int>? = null
        try {
            lock.lock()
            if (!observer.isReady()) {
                return
            }

            // compareAndSet lets only one run take a pending refresh, and clears the flag for
            // later runs.
            if (!observer.pendingRefresh.compareAndSet(true, false)) {
                // Table ids are not retrieved, meaning that others observers have already consumed
                // invalidations.
                return
            }

            if (observer.database.openHelper.getWritableDatabase().delegate.inTransaction()) {
                // Because we are called in a transaction, no invalidation will be seen by our
                // queries. "Consume" the invalidations by not calling onInvalidated().
                return
            }
            val database = observer.database
            // With write-ahead logging, the read and cleanupStatement run in one transaction on
            // the writable database; without it they run directly.
            if (database.writeAheadLogging) {
                val writableDatabase = database.openHelper.getWritableDatabase()
                writableDatabase.beginTransaction()
                try {
                    invalidatedTableIds = queryInvalidatedIds()
                    writableDatabase.setTransactionSuccessful()
                } finally {
                    writableDatabase.endTransaction()
                }
            } else {
                invalidatedTableIds = queryInvalidatedIds()
            }
        } catch (ignored: IllegalStateException) {
            // exit quietly
        } catch (ignored: SQLiteException) {
            // exit quietly
        } finally {
            lock.unlock()
        }

        // Observers are called after the lock is released, under the observers set's monitor; a
        // null or empty set notifies no one.
        if (invalidatedTableIds != null && !invalidatedTableIds.isEmpty()) {
            synchronized(observer.observers) {
                // Each registered observer is told the invalidated table ids.
                for (tableObserver in observer.observers)
                    tableObserver.onInvalidated(invalidatedTableIds)
            }
        }
    }

    /**
     * Collects the first column of every row with invalidated = 1 into a set, so duplicate ids
     * collapse, and closes the cursor even if reading throws. cleanupStatement runs only when at
     * least one id was found, and an empty set is returned otherwise. Its caller above holds
     * closeLock's read lock and, under write-ahead logging, an open transaction.
     */
    fun queryInvalidatedIds(): HashSet<Int> {
        val invalidatedTableIds = HashSet<Int>()
        val cursor = (target as TableObserver).database.query(
            SqlQuery(
                "SELECT * FROM room_table_modification_log "
                        + "WHERE invalidated = 1;", 1
            )
        )
        try {
            while (cursor.moveToNext()) {
                invalidatedTableIds.add(cursor.getInt(0))
            }
        } finally {
            cursor.close()
        }
        if (!invalidatedTableIds.isEmpty()) {
            target.cleanupStatement.execute()
        }
        return invalidatedTableIds
    }
}
