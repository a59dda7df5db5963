package com.elrino.facemagic

import aiserver.AiServiceStandIn
import allfeature.FeatureItemClickHandler
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import apiclient.ApiClient
import app.actions.ImagePathStore
import app.ads4.FacemagicConfigProvider
import com.elrino.beauty_full.common.beautify.template2.BeautyApiV2
import app.databinding.BaseCardBinding
import app.databinding.BasePhotoItemBinding
import app.databinding.EraseControlsBinding
import app.databinding.EditorToolbarBinding
import app.databinding.FragmentMainBinding
import app.text2.FeatureOption
import com.elrino.beauty_full.common.beautify.core.ui.base.BaseBeautyActivity
import com.elrino.beauty_full.common.beautify.core.ui.edit.BaseEditActivity
import com.elrino.beauty_full.common.clothes.VslClothesConfig
import com.elrino.beauty_full.common.clothes.base.BaseActivity as ClothesBaseActivity
import com.elrino.beauty_full.common.fitting.VslFittingModule
import com.elrino.beauty_full.common.fitting.base.BaseActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.elrino.beauty_full.common.enhance.internal.base.VslEnhanceBaseActivity
import com.elrino.beauty_full.common.expand.internal.base.VslExpandBaseActivity
import com.elrino.beauty_full.common.removeobject.internal.base.VslRemoveObjectBaseActivity
import com.elrino.beauty_full.internal.ui.activity.all_feature.AllFeatureActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Each feature module's job: the all-features hub opens the module with the photo, the module
 * generates through the AI service stand-in, and its approve saves the result as the app's
 * current image and returns to the hub.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ModulesTest {

    companion object {
        private var service: AiServiceStandIn? = null

        @BeforeClass
        @JvmStatic
        fun startService() {
            service = AiServiceStandIn.start(0)
            System.setProperty(ApiClient.SERVICE_URL_PROPERTY, service!!.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopService() {
            service?.stop()
            System.clearProperty(ApiClient.SERVICE_URL_PROPERTY)
        }
    }

    private val journey = AppJourney()
    private val photo: File = File(journey.app.filesDir, "photo.jpg").apply {
        val bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888)
        for (y in 0 until 160) for (x in 0 until 120) bitmap.setPixel(x, y, if (x in 40..80 && y in 50..110) Color.RED else Color.rgb(40, 90, 160))
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }

    /**
     * Beautify keeps its set-up flag in a process-wide object and puts its definitions into the
     * running Koin only on the first set-up; a new process has no flag, so each test's app gets
     * them as App's first set-up does.
     */
    @Before
    fun setUpBeautifyAsANewProcess() {
        BeautyApiV2.javaClass.getDeclaredField("isInitialized").apply { isAccessible = true }.setBoolean(BeautyApiV2, false)
        BeautyApiV2.initialize(FacemagicConfigProvider(journey.app as App))
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The hub with [photo] as the current image; its item click opens [option]'s screen. */
    private fun openFromHub(option: FeatureOption): Activity {
        journey.driver.startProviders()
        ImagePathStore.saveOriginalImage(photo.path)
        ImagePathStore.saveCurrentImage(photo.path)
        val hub = journey.driver.open(Intent(journey.app, AllFeatureActivity::class.java)) as AllFeatureActivity
        journey.driver.settle { false }
        FeatureItemClickHandler(hub)(option)
        return journey.follow(journey.awaitStarted())
    }

    /** Presses [approve]: the result is the app's current image and the hub opens again. */
    private fun approveSaves(approve: View): BufferedImage {
        val hub = journey.tap(approve)
        assertEquals(AllFeatureActivity::class.java.name, hub?.component?.className)
        val saved = File(ImagePathStore.sharedPrefLazy.value.getString("current_image", "")!!)
        assertNotEquals(photo.path, saved.path)
        return checkNotNull(ImageIO.read(saved)) { "$saved is no image" }
    }

    /** Presses [button]; returns once the service's result is stored as a new image file. */
    private fun generate(screen: Activity, button: View) {
        journey.await { button.isShown }
        val before = images()
        journey.tap(button)
        assertTrue(journey.driver.describe(screen), journey.await(30) { (images() - before).isNotEmpty() })
        journey.driver.settle { false }
    }

    private fun images(): Set<File> = listOf(journey.app.dataDir, Environment.getExternalStorageDirectory()).flatMap { root ->
        root.walk().filter { it.isFile && it.length() > 0 && it.extension.lowercase() in setOf("jpg", "jpeg", "png", "webp") }
    }.toSet()

    @Test
    fun expandWidensThePhotoAndSavesIt() {
        val edit = openFromHub(FeatureOption.EXPAND)
        val binding = (edit as VslExpandBaseActivity<*>).binding as BaseCardBinding
        // the photo shows (its red middle), and still does after a tap on it
        val view = journey.view("expand_view", edit)
        fun middle() = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }.getPixel(view.width / 2, view.height / 2)
        fun red(pixel: Int) = (pixel shr 16 and 255) > 200 && (pixel and 255) < 100
        assertTrue(journey.await { red(middle()) })
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, view.width / 2f, view.height / 2f, 0))
        assertTrue(Integer.toHexString(middle()), red(middle()))
        generate(edit, binding.listItem.dividerTop)
        // the first ratio, 1:1: the 3:4 photo is widened to a square
        val result = approveSaves(binding.iconImage)
        assertTrue("${result.width}x${result.height}", result.width > 120 && Math.abs(result.width - result.height) <= 2)
    }

    /** The prompt sheet open when its screen is recreated: restored without what its opener set, it closes. */
    @Test
    fun expandPromptSheetClosesWhenItsScreenIsRecreated() {
        val edit = openFromHub(FeatureOption.EXPAND) as AppCompatActivity
        ((edit as VslExpandBaseActivity<*>).binding as BaseCardBinding).listItem.emptyText.performClick()
        journey.driver.settle { false }
        assertNotNull(edit.supportFragmentManager.findFragmentByTag("ExpandPromptDialog"))
        val restored = journey.driver.controller!!.recreate().get() as AppCompatActivity
        journey.driver.settle { false }
        assertEquals(null, restored.supportFragmentManager.findFragmentByTag("ExpandPromptDialog"))
    }

    @Test
    fun enhanceImprovesThePhotoAndSavesIt() {
        val edit = openFromHub(FeatureOption.ENHANCE)
        val binding = (edit as VslEnhanceBaseActivity<*>).binding as BasePhotoItemBinding
        generate(edit, binding.footer)
        approveSaves(binding.iconImage)
    }

    @Test
    fun removeObjectErasesADetectedObjectAndSavesIt() {
        val erase = openFromHub(FeatureOption.REMOVE)
        val binding = (erase as VslRemoveObjectBaseActivity<*>).binding as EraseControlsBinding
        assertTrue(journey.await(30) { (binding.itemList.adapter?.itemCount ?: 0) > 0 })
        journey.driver.settle { false }
        binding.itemList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        generate(erase, binding.actionButton)
        // the mask covers the detected object (the red square in the middle), which is painted over
        val result = approveSaves(binding.closeIcon)
        val middle = result.getRGB(result.width / 2, result.height / 2)
        assertTrue(Integer.toHexString(middle), (middle shr 16 and 255) < 128 && (middle and 255) > 100)
    }

    @Test
    fun fittingDressesThePhotoInAStyleOfTheCollectionAndSavesIt() {
        // a garment picture on the service, and the collection naming it as remote config brings it
        val cloth = java.net.URL(service!!.baseUrl() + "/files/cloth.jpg").openConnection() as java.net.HttpURLConnection
        cloth.requestMethod = "PUT"
        cloth.doOutput = true
        cloth.outputStream.use { it.write(photo.readBytes()) }
        assertEquals(200, cloth.responseCode)
        FreshProcess.remoteConfig("fitting_style" to """{"styles":[{"category":"Tops","id":"tops","items":[{"name":"Red top","thumbnail":"${cloth.url}","clothtype":"upper_body"}]}]}""")
        VslFittingModule.syncRemoteConfig(FirebaseRemoteConfig.getInstance())
        try {
            val edit = openFromHub(FeatureOption.FITTING)
            val binding = (edit as BaseActivity<*>).binding as FragmentMainBinding
            assertTrue(journey.await(30) { (binding.mList.adapter?.itemCount ?: 0) > 0 })
            journey.driver.settle { false }
            generate(edit, binding.mList.findViewHolderForAdapterPosition(0)!!.itemView)
            approveSaves(binding.mBadge)
        } finally {
            FreshProcess.clearRemoteConfig()
        }
    }

    @Test
    fun outfitChangesTheClothesInAStyleAndSavesIt() {
        val edit = openFromHub(FeatureOption.OUTFIT)
        val binding = (edit as ClothesBaseActivity<*>).binding as EditorToolbarBinding
        assertTrue(journey.await(30) { (binding.toolsRecyclerView.adapter?.itemCount ?: 0) > 0 })
        journey.driver.settle { false }
        generate(edit, binding.toolsRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        approveSaves(binding.shareButton)
    }

    @Test
    fun outfitWithAnEmptyStyleListOpensWithNoStyles() {
        FreshProcess.remoteConfig("styles_gen" to """{"styles":[]}""")
        VslClothesConfig.setupRemoteConfig(FirebaseRemoteConfig.getInstance())
        // an exception nothing catches on the main thread would end the app
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val before = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val edit = openFromHub(FeatureOption.OUTFIT)
            journey.driver.settle { false }
            assertEquals(listOf<Throwable>(), crashes)
            val binding = (edit as ClothesBaseActivity<*>).binding as EditorToolbarBinding
            assertEquals(0, binding.toolsRecyclerView.adapter?.itemCount ?: 0)
            assertFalse(edit.isFinishing)
        } finally {
            thread.uncaughtExceptionHandler = before
            FreshProcess.clearRemoteConfig()
        }
    }

    /** A new collection from remote config replaces the stored one: kept, added and dropped styles. */
    @Test
    fun fittingCollectionFollowsTheLatestRemoteList() {
        fun sync(vararg items: Pair<String, String>) {
            val json = items.joinToString(",") { (name, url) -> """{"name":"$name","thumbnail":"$url"}""" }
            FreshProcess.remoteConfig("fitting_style" to """{"styles":[{"category":"Tops","id":"tops","items":[$json]}]}""")
            VslFittingModule.syncRemoteConfig(FirebaseRemoteConfig.getInstance())
        }
        fun stored() = runBlocking { VslFittingModule.container.styleRepository.getStyleCategories().first() }
        fun names() = stored().flatMap { it.items }.map { it.name }.sorted()
        try {
            sync("A" to "http://127.0.0.1/a.jpg", "B" to "http://127.0.0.1/b.jpg")
            assertTrue(names().toString(), journey.await { names() == listOf("A", "B") })
            sync("A" to "http://127.0.0.1/a.jpg", "C" to "http://127.0.0.1/c.jpg", "" to "http://127.0.0.1/d.jpg")
            assertTrue(names().toString(), journey.await { names() == listOf("A", "C") })
            assertEquals(listOf("Tops"), stored().map { it.categoryName })
            assertEquals("full_body", stored()[0].items[0].clothType)
        } finally {
            FreshProcess.clearRemoteConfig()
        }
    }

    @Test
    fun beautifyAppliesAnOptionThroughTheEditorAndSavesTheResultToTheGallery() {
        // remote config brings the beautify styles (here the list the app bundles) and turns the eyes tool on
        val styles = journey.app.resources.getIdentifier("elrino_beautify_style", "raw", journey.app.packageName)
        FreshProcess.remoteConfig("beauty_style" to journey.app.resources.openRawResource(styles).reader().readText(), "beautify_eyes" to true)
        try {
            val preview = openFromHub(FeatureOption.BEAUTIFY) as BaseBeautyActivity
            assertTrue(journey.await { (preview.binding.rvTools.adapter?.itemCount ?: 0) > 0 })
            journey.driver.settle { false }
            val editIntent = journey.tap(preview.binding.rvTools.findViewHolderForAdapterPosition(0)!!.itemView)
            // the editor opens over the beautify screen, which waits for its result
            val edit = Robolectric.buildActivity(Class.forName(editIntent!!.component!!.className) as Class<out Activity>, editIntent).setup().get() as BaseEditActivity
            assertTrue(journey.await { (edit.binding.itemsList.adapter?.itemCount ?: 0) > 1 })
            journey.driver.settle { false }
            generate(edit, edit.binding.itemsList.findViewHolderForAdapterPosition(1)!!.itemView)
            // the editor's apply hands the result back to the beautify screen, whose save puts it in the gallery
            edit.binding.iconFifth.performClick()
            assertTrue(edit.isFinishing)
            val edited = shadowOf(edit).resultIntent.getParcelableExtra<BaseEditActivity.EditResult>("image_path_was_gen")!!
            assertNotEquals(photo.path, edited.imagePath)
            shadowOf(preview).receiveResult(editIntent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
            assertEquals(edited.imagePath, preview.viewModel.currentImage.value)
            // the save copies the result into the public downloads and asks the media scanner to add it
            preview.binding.btnSave.performClick()
            val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            assertTrue(journey.await(30) { ShadowMediaScannerConnection.getSavedPaths().any { File(it).startsWith(downloads) && File(it).length() > 0 } })
            // home returns to the hub with the result as the app's current image
            approveSaves(preview.binding.imgHome)
        } finally {
            FreshProcess.clearRemoteConfig()
        }
    }
}
