package com.elrino.facemagic

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.elrino.facemagic.ui.home.HomeActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

/**
 * Goes on from Home as a user does: the test puts pictures into the device's media store and
 * sets remote config values by the stand-in's own call, the app opens from its launcher through
 * the first-open flow to Home (by [FirstOpenDriver]), then [tap] presses the app's own views and
 * [follow] opens the screen the app started.
 */
class AppJourney(remoteConfig: Map<String, Any> = emptyMap()) {

    val driver = FirstOpenDriver { it is HomeActivity }
    val app get() = driver.app
    val mediaStore: TestMediaStore
    lateinit var home: HomeActivity
        private set

    init {
        FreshProcess.remoteConfig(*remoteConfig.toList().toTypedArray())
        shadowOf(app).grantPermissions(
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.POST_NOTIFICATIONS",
        )
        mediaStore = TestMediaStore.install()
        TestMediaStore.addImage(app, "Camera", "portrait.jpg")
        TestMediaStore.addImage(app, "Camera", "beach.jpg")
        TestMediaStore.addImage(app, "Download", "saved.jpg")
    }

    /** Opens the app from its launcher to Home. */
    fun start(): HomeActivity = (driver.run() as HomeActivity).also { home = it }

    val current: Activity get() = checkNotNull(driver.current)

    /** Presses [view] and lets the app run; returns the intent of the activity it started, if any. */
    fun tap(view: View): Intent? {
        check(view.performClick()) { "nothing handles a click on $view" }
        return awaitStarted()
    }

    /**
     * Lets the app run until [done], also while its background work (a file saved, a picture
     * decoded) goes on; bounded by [seconds] of real time.
     */
    fun await(seconds: Long = 10, done: () -> Boolean): Boolean {
        val deadline = System.nanoTime() + seconds * 1_000_000_000
        while (System.nanoTime() < deadline) {
            if (driver.settle(done = done)) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** The intent of the activity the app starts next (within a short while), or null. */
    fun awaitStarted(seconds: Long = 3): Intent? {
        await(seconds, ::started)
        return driver.nextStarted()
    }

    private fun started() = shadowOf(app).peekNextStartedActivity() != null

    /** Opens the activity the app started last (or [intent]) and lets it settle. */
    fun follow(intent: Intent? = driver.nextStarted()): Activity {
        val next = driver.open(checkNotNull(intent) { "the app started no screen" })
        driver.settle { false }
        return next
    }

    fun view(name: String, activity: Activity = current): View =
        checkNotNull(driver.findAll(activity, name).firstOrNull { driver.visible(it) }) {
            "${activity.javaClass.simpleName} shows no $name: ${driver.describe(activity)}"
        }

    /** The list item (or else the shown view) whose text is [text]. */
    fun text(text: String, activity: Activity = current): View {
        val found = mutableListOf<TextView>()
        fun walk(v: View) {
            if (v is TextView && v.text.toString() == text && driver.visible(v)) found += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        var item: View = checkNotNull(found.firstOrNull()) { "${activity.javaClass.simpleName} shows no \"$text\": ${driver.describe(activity)}" }
        while (item.parent is View && item.parent !is RecyclerView) item = item.parent as View
        return if (item.parent is RecyclerView) item else found.first()
    }

    /** The semantics nodes of a Compose screen (merged, as a user sees them). */
    fun nodes(activity: Activity = current): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    /** What a Compose screen shows: its texts and content descriptions. */
    fun shows(activity: Activity = current): List<String> = nodes(activity).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** Clicks the Compose node that shows [label] (text or content description); returns the started intent. */
    fun press(label: String, activity: Activity = current, index: Int = 0): Intent? {
        fun has(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)
        // a lazy list composes only its shown items: scroll it until the item is there
        for (list in nodes(activity).filter { it.config.contains(SemanticsActions.ScrollToIndex) }) {
            if (nodes(activity).any(::has)) break
            val scroll = list.config[SemanticsActions.ScrollToIndex].action!!
            var index = 0
            // the list refuses an index past its end
            while (nodes(activity).none(::has) && runCatching { scroll(index++) }.getOrDefault(false)) driver.settle { false }
        }
        val node = nodes(activity).filter { it.config.contains(SemanticsActions.OnClick) && has(it) }.getOrNull(index) ?: error("${activity.javaClass.simpleName} has no clickable \"$label\": ${shows(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        return awaitStarted()
    }

    fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    /** The first item of Home's category row of [type] (e.g. "Outfits"). */
    fun categoryItem(type: String): View {
        val list = view("item_list", home) as RecyclerView
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { row ->
            (list.getChildViewHolder(row) as? app.home.adapter.CategoryViewHolder2)?.selectedCategory?.type == type
        }
        return (row.findViewById<RecyclerView>(id("recycler_view"))).getChildAt(0)
    }

    /**
     * Waits for the picker to list the device's photos, picks the first one that is not the
     * sample and presses next; returns the names of the folders the picker lists.
     */
    fun pickPhoto(picker: Activity): List<String> {
        val photos = view("rv_photos", picker) as RecyclerView
        val photo = { (0 until photos.childCount).map { photos.getChildAt(it) }.firstOrNull { it.findViewById<View>(id("img_photo")) != null && !it.findViewById<View>(id("tv_badge")).isShown } }
        check(await { photo() != null }) { "the picker lists no photo: ${driver.describe(picker)}" }
        photo()!!.performClick()
        driver.settle { false }
        val folders = (picker as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<app.photopicker.PickPhotoFragment>().first().viewModel.folders.value.mapNotNull { it.bucketName }
        view("txt_next", picker).performClick()
        return folders
    }

    /** From Home's banner through the picker to the all-features hub, with a photo picked. */
    fun toHub(): Activity {
        start()
        val picker = follow(tap(view("content_layout")))
        pickPhoto(picker)
        return follow(awaitStarted())
    }

    companion object {
        /** The remote config that shows every category on Home. */
        val ALL_FEATURES: Map<String, Any> = mapOf(
            "show_beautify_feature" to true, "show_hair_feature" to true, "show_outfit_feature" to true,
        )
    }
}
