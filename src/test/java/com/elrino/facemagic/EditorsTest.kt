package com.elrino.facemagic

import aiserver.AiServiceStandIn
import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Environment
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import aiservice.AiServiceConfig
import apiclient.ApiClient
import app.ui.action.ResourceState
import app.ui.binding.FrameTwoSlotBinding
import com.elrino.aigenerate.ServiceFactory
import com.elrino.aigenerate.network.repository.bodybeautify.BodyBeautifyRepository
import com.elrino.facemagic.ui.beauty.BeautyActivity
import com.elrino.facemagic.ui.body.BodyActivity
import com.elrino.facemagic.ui.clothes.ClothesActivity
import com.elrino.facemagic.ui.enhance.EnhanceActivity
import com.elrino.facemagic.ui.preview.PreviewActivity
import com.elrino.facemagic.ui.torbefen.TorbeFenActivity
import kotlinx.coroutines.runBlocking
import network.response.NetworkResult
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import result.ConfirmDialogFragment
import result.PhotoAction
import result.ResultFragment
import java.io.File

/**
 * Each editor from Home: the Body Contouring card, the photo picker with a picked photo, the
 * preview's tool, the editor calling the AI service stand-in through the client, before and after,
 * and the result saved to the gallery. Then the rules they rest on: the body editor's free
 * generation and reward gate, a failed call, and the requests the client sends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EditorsTest {

    companion object {
        private lateinit var service: AiServiceStandIn

        @BeforeClass @JvmStatic
        fun startService() {
            service = AiServiceStandIn.start(0)
            System.setProperty(ApiClient.SERVICE_URL_PROPERTY, service.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopService() {
            // Clearing the property after stopping leaves no URL pointing at a stopped service for
            // later test classes.
            service.stop()
            System.clearProperty(ApiClient.SERVICE_URL_PROPERTY)
        }
    }

    @Before
    fun fresh() {
        FreshProcess.reset()
        // Tests such as the failing-call test switch failure on; switching it off here keeps that
        // from leaking into the next test.
        service.failing = false
        service.requests.clear()
    }

    @After
    fun tearDown() {
        // Puts back any remote config values a test changed, then stops Koin so the next test's
        // application starts without the previous context.
        FreshProcess.clearRemoteConfig()
        stopKoin()
    }

    /**
     * Climbs from a view to the nearest ancestor with a click listener, since labels usually sit
     * inside the card that takes the tap; for example a text inside a card returns the card, and a
     * view with no such ancestor fails with the message below.
     */
    private fun clickable(v: View): View {
        var x: View? = v
        while (x != null && !x.hasOnClickListeners()) x = x.parent as? View
        return checkNotNull(x) { "nothing clickable holds $v" }
    }

    /** Home's Body Contouring card, the picker's photo and Next: the preview with the photo. */
    private fun openPreview(journey: AppJourney): PreviewActivity {
        // The Body Contouring card is the last category, so the list scrolls to its end first; a
        // RecyclerView only lays out children near the visible range.
        val home = journey.start()
        val list = journey.view("item_list", home) as RecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        journey.driver.settle { false }
        val picker = journey.follow(journey.tap(clickable(journey.text("Slim Body", home))))
        val photos = journey.view("rv_photos", picker) as RecyclerView
        // The photo list fills asynchronously, so the test waits for at least one child before
        // clicking the last laid-out one.
        journey.await { photos.childCount > 0 }
        photos.getChildAt(photos.childCount - 1).performClick()
        journey.driver.settle { false }
        return journey.follow(journey.tap(journey.view("txt_next", picker))) as PreviewActivity
    }

    private fun tool(journey: AppJourney, preview: PreviewActivity, name: String): Activity =
        journey.follow(journey.tap(clickable(journey.text(name, preview))))

    /** The confirm dialog shown last in [fm]; [press] presses its positive button. */
    private fun dialog(fm: FragmentManager) = fm.fragments.filterIsInstance<ConfirmDialogFragment>().lastOrNull()

    /**
     * Fails through checkNotNull when no dialog is shown, then settles the looper so the positive
     * button's work runs before the caller checks results.
     */
    private fun press(journey: AppJourney, dialog: ConfirmDialogFragment?) {
        checkNotNull(dialog).requireView().findViewById<View>(R.id.tv_dialog_positive).performClick()
        journey.driver.settle { false }
    }

    /** The red of the picked photo (200) brightened by the stand-in's beauty work (x1.12). */
    private fun assertEdited(path: String?) {
        // Takes the red channel of the ARGB pixel at (5, 5) by shifting 16 bits and masking to 8;
        // the expected 224 sits inside 218..230.
        val red = BitmapFactory.decodeFile(path).getPixel(5, 5) shr 16 and 255
        assertTrue("red $red", red in 218..230)
    }

    /**
     * Waits until the media store holds the count this check expects; a save that never lands
     * makes the wait return false and the calling assertTrue fail.
     */
    private fun savedToGallery(journey: AppJourney) = journey.await { journey.mediaStore.images().size == 4 }

    private fun body(journey: AppJourney): BodyActivity {
        val body = tool(journey, openPreview(journey), "Body") as BodyActivity
        // Opening the body editor starts a generation at once, so callers get the editor only
        // after its loading ends.
        journey.await(30) { !body.isLoading }
        return body
    }

    @Test
    fun bodyContouring() {
        val journey = AppJourney()
        val body = body(journey)
        assertEdited(body.currentImagePath)
        // The first save tap shows a confirm dialog, which the recreation below then discards
        // instead of restoring in a usable form.
        journey.tap(journey.view("btn_body_save", body))
        // recreated under its dialog: the restored dialog has lost its caller's listener and closes
        val restored = journey.driver.controller!!.recreate().get() as BodyActivity
        journey.driver.settle { false }
        assertEquals(null, dialog(restored.supportFragmentManager))
        // A fresh tap on the recreated activity shows a new dialog whose listener is live, so
        // pressing it saves.
        journey.tap(journey.view("btn_body_save", restored))
        press(journey, dialog(restored.supportFragmentManager))
        assertTrue(savedToGallery(journey))
    }

    @Test
    fun enhance() {
        val journey = AppJourney()
        val enhance = tool(journey, openPreview(journey), "Enhance") as EnhanceActivity
        // The compare view lives in a ResultFragment added once the enhance call returns; the last
        // such fragment is the current result.
        journey.await(30) { enhance.supportFragmentManager.fragments.any { it is ResultFragment } }
        val result = enhance.supportFragmentManager.fragments.last { it is ResultFragment }
        val compare = DataBindingUtil.getBinding<FrameTwoSlotBinding>(result.requireView())!!.footerSlot
        assertTrue(compare.compareView.beforeBitmap != null && compare.compareView.afterBitmap != null)
        compare.captionView.performClick()
        journey.driver.settle { false }
        // The caption tap may save directly or ask first; the dialog is pressed only when one is
        // shown.
        dialog(result.childFragmentManager)?.let { press(journey, it) }
        assertTrue(savedToGallery(journey))
    }

    @Test
    fun faceBeauty() {
        // Supplies a single face style with one item, so the first child of each list is the only
        // choice.
        FreshProcess.remoteConfig("beautify_beta_preview" to true,
            "beauty_style" to """{"styles":[{"category":"face","name":"Eyes","items":[{"param":"2","name":"Bright","thumbnail":""}]}]}""")
        val journey = AppJourney()
        val beauty = tool(journey, openPreview(journey), "Beautify") as BeautyActivity
        beauty.binding.listView.getChildAt(0).performClick()
        // the style screen opens for a result over the editor, which stays below it
        val asked = checkNotNull(journey.awaitStarted())
        // The style screen is started for a result, so the test builds it from the started intent
        // and later hands its result code and intent back to the editor with receiveResult.
        val styles = Robolectric.buildActivity(TorbeFenActivity::class.java, asked).setup().get()
        journey.driver.settle { false }
        styles.binding.recyclerView.getChildAt(0).performClick()
        // Selecting a style triggers the AI call; the action button is pressed only after the
        // selection reaches Success.
        journey.await(30) { styles.viewModel.selectedFlow.value is ResourceState.Success }
        styles.binding.actionView.performClick()
        shadowOf(beauty).receiveResult(asked, shadowOf(styles).resultCode, shadowOf(styles).resultIntent)
        journey.driver.settle { false }
        assertEdited(beauty.beautyViewModel.imageOriginPathFlow.value)
        beauty.binding.titleView.performClick()
        journey.driver.settle { false }
        press(journey, dialog(beauty.supportFragmentManager))
        // This editor saves into a folder under public Downloads, not the media store, so the
        // check lists that folder's files.
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "FaceEditor")
        assertTrue(journey.await { folder.list().orEmpty().isNotEmpty() })
    }

    @Test
    fun outfits() {
        val journey = AppJourney()
        val clothes = tool(journey, openPreview(journey), "Outfits") as ClothesActivity
        clothes.binding.rvStyle.getChildAt(0).performClick()
        // The outfit result arrives asynchronously; the title tap that leads to the confirm dialog
        // waits for the Success status.
        journey.await(30) { clothes.viewModel.uiStateFlow.value.status is ResourceState.Success }
        clothes.binding.titleView.performClick()
        journey.driver.settle { false }
        press(journey, dialog(clothes.supportFragmentManager))
        assertTrue(savedToGallery(journey))
    }

    /** With one free generation, the body after it asks for a reward ad first; after the ad it is generated. */
    @Test
    fun bodyGivesTheFreeGenerationThenAsksForARewardAd() {
        // Enables the reward gate for the body editor and allows one free generation.
        FreshProcess.remoteConfig("show_911_reso_o_reward" to true, "body_gen_free_times" to 1L)
        val journey = AppJourney()
        val body = body(journey)
        val items = journey.view("rv_body_items", body) as RecyclerView
        items.getChildAt(1).performClick()
        journey.await(30) { !body.isLoading }
        assertEquals(null, dialog(body.supportFragmentManager))
        // After the first pick the free counter reads 1, equal to body_gen_free_times, so the next
        // pick must pass the gate.
        assertEquals(1, body.getSettings().prefs.getInt("count_number_body_free_down", 0))
        items.getChildAt(2).performClick()
        journey.driver.settle { false }
        val gate = dialog(body.supportFragmentManager)
        // The gate is the confirm dialog carrying PhotoAction.ConfirmBeauty as its content
        // argument.
        assertEquals(PhotoAction.ConfirmBeauty, gate?.arguments?.getSerializable("KEY_CONTENT_DIALOG"))
        press(journey, gate)
        journey.await(30) { !body.isLoading && body.bodyAdapter.items[2].imageResultPath != null }
        // One POST per generation: the one on opening, the free pick and the pick after the gate
        // make 3.
        assertEquals(3, service.requests.count { it[0] == "POST" })
    }

    /** A failed call ends the loading as an error (the failure text shows for a moment), unlocks the screen, and the next pick generates. */
    @Test
    fun failedCallShowsTheFailureAndTheEditorStaysUsable() {
        service.failing = true
        val journey = AppJourney()
        val body = body(journey)
        assertTrue(body.viewModel.uiStateFlow.value.uiState is ResourceState.Error)
        // The save button is enabled again after the failure and the report image is hidden, so
        // the screen is not left locked.
        assertTrue(journey.view("btn_body_save", body).isEnabled)
        assertFalse(journey.driver.findById(body, "img_body_report")!!.isShown)
        service.failing = false
        (journey.view("rv_body_items", body) as RecyclerView).getChildAt(1).performClick()
        // With failure switched off, picking the second item generates normally and the image
        // shows the edit.
        journey.await(30) { body.viewModel.uiStateFlow.value.uiState is ResourceState.Success }
        assertEdited(body.currentImagePath)
    }

    /** The client asks for a link, uploads the photo to it, then asks for the edit of that upload, with the service key. */
    @Test
    fun clientUploadsThePhotoThenAsksForTheEdit() {
        // The client is called directly with a file path; the test media store places the image at
        // DCIM/Camera/me.jpg under external storage.
        val photo = File(Environment.getExternalStorageDirectory(), "DCIM/Camera/me.jpg")
        TestMediaStore.install()
        TestMediaStore.addImage(androidx.test.core.app.ApplicationProvider.getApplicationContext(), "Camera", "me.jpg")
        val result = runBlocking { ServiceFactory.getService<BodyBeautifyRepository>().genBodyBeautifyImageAi(photo.path, 2, "V2") }
        assertEdited((result as NetworkResult.SuccessResult).data!!.path)
        // Each logged request is read as a list: method at 0, path at 1, and for the POST the key
        // at 2 and the body at 3; only /api calls and the PUT upload are kept.
        val sent = service.requests.filter { it[1].startsWith("/api") || it[0] == "PUT" }
        // The upload path is not fixed, so it is read from the second request and reused in both
        // the order check and the expected body.
        val upload = sent[1][1]
        assertEquals(listOf("GET /api/v5/beauty/presigned-link", "PUT $upload", "POST /api/v5/beauty"), sent.map { it[0] + " " + it[1] })
        assertEquals("""{"file":"${service.baseUrl()}$upload","bodySeed":2,"type":"V2"}""", sent[2][3])
        assertEquals(AiServiceConfig.apiKey, sent[2][2])
    }
}
