package com.elrino.facemagic

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.koin.core.context.GlobalContext
import org.koin.core.waitAllStartJobs
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Drives the app as a user would on its first open: starts the launcher activity that the
 * manifest names, then on each screen presses the app's own buttons (the [language] item of a
 * language list and the screen's done button, the onboarding next buttons) and follows every
 * activity the app starts, until a screen matches [isEnd]. Each screen reached is recorded in
 * [screens].
 */
class FirstOpenDriver(private val language: String = "English", private val isEnd: (Activity) -> Boolean) {

    /** One screen reached: the activity's simple name and what it shows. */
    data class Screen(val name: String, val shows: String) {
        override fun toString() = "$name: $shows"
    }

    val app: Application = ApplicationProvider.getApplicationContext()
    val screens = mutableListOf<Screen>()
    private val looper = shadowOf(Looper.getMainLooper())
    var controller: ActivityController<out Activity>? = null
        private set
    val current: Activity? get() = controller?.get()

    /** The ids of the buttons that move a first-open screen on, in the order they are tried. */
    private val nextButtons = listOf(
        "buttonLanguageNext", "btnNextOnboarding", "nextButton", "btnSkip", "txtSkipAd",
    )

    /** The launcher intent of the app, as the package manager resolves it from the manifest. */
    fun launcherIntent(): Intent =
        checkNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) { "no launcher activity" }

    /**
     * Creates the content providers the manifest declares, highest initOrder first, as the
     * platform does when it starts the app's process (Robolectric makes them only on first use);
     * androidx.startup's provider so starts ProcessLifecycleOwner.
     */
    fun startProviders() {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty().sortedByDescending { it.initOrder }) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(provider.name) as Class<ContentProvider>
            Robolectric.buildContentProvider(cls).create(provider)
        }
    }

    /** Runs the journey from the launcher to the end screen and returns that screen's activity. */
    fun run(maxScreens: Int = 20): Activity {
        startProviders()
        // the App loads its Koin modules in the background (lazyModules); the first screen needs them
        GlobalContext.get().waitAllStartJobs()
        var intent: Intent? = launcherIntent()
        while (intent != null) {
            check(screens.size < maxScreens) { "no end screen after ${screens.joinToString(" -> ")}" }
            val activity = open(intent)
            if (isEnd(activity)) {
                settle { false }
                screens += Screen(activity.javaClass.simpleName, describe(activity))
                return activity
            }
            intent = advance(activity)
        }
        error("the app started no further screen after ${screens.joinToString(" -> ")}")
    }

    /** Creates the activity an intent names and brings it to the resumed state. */
    fun open(intent: Intent): Activity {
        val className = checkNotNull(intent.component) { "implicit intent $intent" }.className
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(className) as Class<out Activity>
        val previous = controller
        // the screen left behind is paused and stopped, and destroyed when it finished itself
        if (previous != null) {
            previous.pause().stop()
            if (previous.get().isFinishing) previous.destroy()
        }
        val next = Robolectric.buildActivity(cls, intent).setup()
        controller = next
        return next.get()
    }

    /**
     * Presses the screen's buttons until the app starts another activity; returns its intent, or
     * null when the screen stays and starts nothing.
     */
    private fun advance(activity: Activity): Intent? {
        settle { startedIntentPending() }
        val shows = describe(activity)
        val pages = LinkedHashSet<String>()
        var languagePicked = false
        var picked: String? = null
        var next: Intent? = null
        for (press in 0 until 12) {
            pages += shownFragments(activity)
            next = nextStarted()
            if (next != null) break
            val list = findById(activity, "recyclerViewLanguageList") as RecyclerView?
            val target: View = if (list != null && !languagePicked) {
                languagePicked = true
                val item = languageItem(list) ?: error("${activity.javaClass.simpleName} shows no language item")
                picked = texts(item).firstOrNull { it.isNotBlank() }
                item
            } else {
                nextButtons.firstNotNullOfOrNull { name -> findAll(activity, name).firstOrNull { onScreen(it) } }
                    ?: break
            }
            target.performClick()
            settle { startedIntentPending() }
        }
        val withPages = if (pages.size > 1) "$shows [pages: ${pages.joinToString()}]" else shows
        screens += Screen(activity.javaClass.simpleName, picked?.let { "$withPages [picked: $it]" } ?: withPages)
        return next ?: nextStarted()
    }

    /** The shown item of [language] (its name starts so) in a language list, else its first shown item. */
    private fun languageItem(list: RecyclerView): View? {
        val items = (0 until list.childCount).map { list.getChildAt(it) }.filter { visible(it) }
        return items.firstOrNull { item -> texts(item).any { it.startsWith(language, ignoreCase = true) } }
            ?: items.firstOrNull()
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The fragments of the screen whose views are on screen (a pager's current page). */
    private fun shownFragments(activity: Activity): List<String> =
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .filter { f -> f.view?.let { visible(it) } == true }
            .map { it.javaClass.simpleName }

    private var pending: Intent? = null

    private fun startedIntentPending(): Boolean {
        if (pending == null) pending = shadowOf(app).nextStartedActivity
        return pending != null
    }

    fun nextStarted(): Intent? {
        startedIntentPending()
        return pending.also { pending = null }
    }

    /**
     * Runs the main looper until [done] or until nothing is left to run: due tasks run at once;
     * while a view still scrolls, frames of 16 ms pass; a delayed task runs when its time comes,
     * after background threads had a short while to post their results first. Bounded by
     * [maxVirtual] of looper time and 30 s of real time.
     */
    fun settle(maxVirtual: Duration = Duration.ofSeconds(60), done: () -> Boolean): Boolean {
        val realDeadline = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        var virtual = Duration.ZERO
        while (System.nanoTime() < realDeadline && virtual <= maxVirtual) {
            looper.idle()
            if (done()) return true
            // give background work a moment to post to the main thread before the clock moves on
            var posted = false
            val waitUntil = System.nanoTime() + Duration.ofMillis(100).toNanos()
            while (System.nanoTime() < waitUntil) {
                if (!looper.isIdle) { posted = true; break }
                Thread.sleep(1)
            }
            if (posted) continue
            if (frameStep()) {
                virtual = virtual.plus(FRAME)
                continue
            }
            val next = looper.nextScheduledTaskTime
            if (next == Duration.ZERO) return done()
            val step = next.minus(Duration.ofMillis(SystemClock.uptimeMillis()))
            val advance = if (step.isNegative) Duration.ZERO else step
            virtual = virtual.plus(advance)
            looper.idleFor(advance)
        }
        return done()
    }

    /**
     * One drawn frame: Robolectric draws nothing, so the views that scroll in computeScroll (a
     * pager moving to its next page) are stepped here after 16 ms; true while some view moved.
     */
    private fun frameStep(): Boolean {
        val root = current?.window?.decorView ?: return false
        val before = scrolls(root)
        looper.idleFor(FRAME)
        fun step(v: View) {
            v.computeScroll()
            if (v is ViewGroup) for (i in 0 until v.childCount) step(v.getChildAt(i))
        }
        step(root)
        return scrolls(root) != before
    }

    private fun scrolls(root: View): List<Int> {
        val all = mutableListOf<Int>()
        fun walk(v: View) {
            all += v.scrollX
            all += v.scrollY
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return all
    }

    /** The visible texts of a screen (the first few), and the size of each list it shows. */
    fun describe(activity: Activity): String {
        val root = activity.window.decorView
        val texts = LinkedHashSet<String>()
        val lists = mutableListOf<String>()
        fun walk(v: View) {
            if (!visible(v)) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString().trim().replace('\n', ' ')
            if (v is RecyclerView) lists += "${v.adapter?.itemCount ?: 0} items"
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        val shown = texts.take(8).joinToString(" | ")
        return (if (lists.isEmpty()) shown else "$shown [list: ${lists.joinToString()}]").ifBlank { "(no text)" }
    }

    fun findById(activity: Activity, name: String): View? = findAll(activity, name).firstOrNull()

    /** Every view of the screen that has the id resource [name]. */
    fun findAll(activity: Activity, name: String): List<View> {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        if (id == 0) return emptyList()
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (v.id == id) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }

    /** Shown and inside the window (a pager's neighbouring pages are not). */
    fun visible(v: View): Boolean = v.isShown && v.getGlobalVisibleRect(Rect())

    /** Visible and enabled: a button a user can press. */
    fun onScreen(v: View): Boolean = visible(v) && v.isEnabled

    private companion object {
        val FRAME: Duration = Duration.ofMillis(16)
    }
}
