/*
 * Starts the app through its first-open screens and checks each job Home opens: the category list,
 * the photo picker and camera, the all-features hub, share targets, settings with language change,
 * and the rate dialog for high and low stars. Each test resets process-wide state first and
 * afterwards restores remote config and stops Koin, so flags set through remote config before a
 * journey starts hold only for that test. Later tests check the feature-to-screen routing by
 * calling the picker directly, and the download gate that counts free saves, asks for a rewarded
 * ad, and skips it once a purchase is held.
 */
package com.elrino.facemagic

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.billing.BillingManager
import com.elrino.beauty_full.common.beautify.template2.ui.beautify.BeautyV2Activity
import com.elrino.beauty_full.common.clothes.ui.editclothes.VslEditClothesActivity
import com.elrino.beauty_full.internal.ui.activity.all_feature.AllFeatureActivity
import com.elrino.beauty_full.internal.ui.activity.share.ShareActivity
import com.elrino.facemagic.model.home.CategoryModel
import com.elrino.facemagic.ui.home.HomeActivity
import com.elrino.facemagic.ui.languagesetting.LanguageSettingActivity
import com.elrino.facemagic.ui.pick_photo.PickPhotoActivity
import com.elrino.facemagic.ui.preview.PreviewActivity
import com.elrino.facemagic.ui.settings.SettingsActivity
import com.elrino.rates.feedback.FeedbackActivity
import app.rate.dialog.RateAppDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The jobs that Home opens, each from the app's start: the categories and what Home's views open,
 * picking a photo, the all-features hub, share, settings with the language, rate and feedback;
 * then the rules they rest on (routing by feature, the free downloads, the purchase gate).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [AnalyticsRecorder::class])
class HomeJobsTest {

    @Before
    fun freshProcess() = FreshProcess.reset()

    @After
    fun tearDown() {
        FreshProcess.clearRemoteConfig()
        stopKoin()
    }

    /**
     * Checks that an intent names the given activity class and returns it for further extra
     * checks; a null intent fails the equality first, before the non-null assertion is reached.
     */
    private fun assertOpens(cls: Class<*>, intent: Intent?): Intent {
        assertEquals(cls.name, intent?.component?.className)
        return intent!!
    }

    @Test
    fun homeShowsTheEnabledCategoriesAndOpensPickerSettingsAndTheRateDialog() {
        // The flags are set before start so Home builds its categories from them.
        FreshProcess.remoteConfig("show_beautify_feature" to true, "show_outfit_feature" to true, "show_rate" to true)
        val journey = AppJourney()
        val home = journey.start()
        // With beautify, outfit and rate enabled, Home lists exactly these three categories in
        // this order.
        assertEquals(listOf("BeautifulFace", "Outfits", "BodyContouring"), home.categoryAdapter.items.map { (it as CategoryModel).type })
        assertEquals(home.categoryAdapter.items.size, home.categoryAdapter.itemCount) // no stray trailing row

        // Each tap returns the intent the app started; a category passes its type as
        // KEY_OPEN_FEATURE, and the content layout passes AllFeatures.
        val pick = assertOpens(PickPhotoActivity::class.java, journey.tap(journey.categoryItem("Outfits")))
        assertEquals("Outfits", pick.getStringExtra("KEY_OPEN_FEATURE"))
        val all = assertOpens(PickPhotoActivity::class.java, journey.tap(journey.view("content_layout")))
        assertEquals("AllFeatures", all.getStringExtra("KEY_OPEN_FEATURE"))
        assertOpens(SettingsActivity::class.java, journey.tap(journey.view("avatar_view")))

        // Back on Home shows the rate dialog first rather than finishing the activity.
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(journey.await { home.supportFragmentManager.fragments.any { it is RateAppDialog } })
        assertFalse(home.isFinishing)
    }

    @Test
    fun pickerListsTheDeviceFoldersAndThePickedPhotoOpensTheCategoryFeature() {
        FreshProcess.remoteConfig("show_hair_feature" to true)
        val journey = AppJourney()
        journey.start()
        val picker = journey.follow(journey.tap(journey.categoryItem("Hairstyles")))
        journey.view("tv_folder_name", picker) // permission held: the folder header (opens the folder list) shows
        // Picks a photo and returns the folder names the picker offered; the test media store
        // provides at least Camera and Download.
        val folders = journey.pickPhoto(picker)
        assertTrue(folders.toString(), folders.containsAll(listOf("Camera", "Download")))
        val editor = assertOpens(VslEditClothesActivity::class.java, journey.awaitStarted())
        // The editor receives the picked photo's path in some extra, found by any value ending in
        // .jpg.
        assertTrue(editor.extras.toString(), editor.extras!!.keySet().any { editor.extras!!.get(it).toString().endsWith(".jpg") })
    }

    @Test
    fun pickerCameraAsksForThePermissionThenOpensTheCaptureAndTheSampleOpensTheFeature() {
        FreshProcess.remoteConfig("show_hair_feature" to true)
        val journey = AppJourney()
        journey.start()
        val picker = journey.follow(journey.tap(journey.categoryItem("Hairstyles"))) as FragmentActivity
        journey.await { journey.text("Camera", picker).isShown }
        journey.text("Camera", picker).performClick()
        // Without the camera permission the first tap only asks for it, and exactly that one
        // permission is requested.
        assertEquals(android.Manifest.permission.CAMERA, shadowOf(picker).lastRequestedPermission?.requestedPermissions?.single())
        shadowOf(journey.app).grantPermissions(android.Manifest.permission.CAMERA)
        // Once the permission is granted, the same tap puts the capture fragment on the picker's
        // back stack.
        journey.text("Camera", picker).performClick()
        journey.driver.settle { false }
        val stack = picker.supportFragmentManager.run { (0 until backStackEntryCount).map { getBackStackEntryAt(it).name } }
        assertTrue(stack.toString(), "ImageCaptureFragment" in stack)
        // Back pops the capture fragment, leaving the picker where the bundled sample can be
        // picked instead.
        picker.onBackPressedDispatcher.onBackPressed()
        journey.driver.settle { false }
        journey.text("Sample", picker).performClick()
        journey.view("txt_next", picker).performClick()
        assertOpens(VslEditClothesActivity::class.java, journey.awaitStarted())
    }

    @Test
    fun hubShowsTheImageAndFeaturesOpensAnEditorAndDownloadsToTheGallery() {
        // One free download allows the hub's single save below without any reward prompt.
        FreshProcess.remoteConfig("beauty_down_free_times" to 1, "show_outfit_feature" to true, "show_beautify_feature" to true)
        val journey = AppJourney()
        val hub = journey.toHub()
        assertTrue((hub as AllFeatureActivity).viewModel.uiState.value.imageOrigin.endsWith(".jpg"))
        val shows = journey.shows(hub)
        assertTrue(shows.toString(), shows.containsAll(listOf("Back", "Download", "Outfit", "Beautify")))
        assertOpens(VslEditClothesActivity::class.java, journey.press("Outfit", hub))

        val before = journey.mediaStore.images().size
        assertOpens(ShareActivity::class.java, journey.press("Download", hub))
        // A download both saves one image to the media store and opens the share screen.
        assertEquals(before + 1, journey.mediaStore.images().size)
        assertTrue(journey.mediaStore.images().first().second > 0)
    }

    @Test
    fun shareBuildsEachTargetsIntentWithTheImageAndGoesBackOrHome() {
        FreshProcess.remoteConfig("beauty_down_free_times" to 1)
        val journey = AppJourney()
        val share = journey.follow(journey.press("Download", journey.toHub())) as ShareActivity
        // The share targets need the saved image's URI, which is filled asynchronously.
        journey.await { share.viewModel.shareFlow?.uri != null }
        // Installs a package so that the share target at index 1 resolves and its intent is aimed
        // at that package.
        shadowOf(journey.app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.twitter.android" })
        val twitter = journey.press("More Application", share, index = 1)!!
        assertEquals("com.twitter.android", twitter.`package`)
        val any = journey.press("More Application", share, index = 4)!!
        // The generic target wraps the real send intent in EXTRA_INTENT, whose stream must be the
        // same URI the share screen holds.
        val sent = any.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(share.viewModel.shareFlow!!.uri, sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

        // The two back buttons lead to different screens: the hub for back-to-before and Home for
        // back-to-home.
        assertOpens(AllFeatureActivity::class.java, journey.press("Back To Before", share))
        assertOpens(HomeActivity::class.java, journey.press("Back To Home", share))
    }

    @Test
    fun settingsOpensLanguageSubscriptionsAndPolicyAndTheLanguageIsStoredAndApplied() {
        // Set before start so Settings is built while a purchase is held.
        BillingManager.getInstance().hasActivePurchase = true
        val journey = AppJourney()
        journey.start()
        val settings = journey.follow(journey.tap(journey.view("avatar_view")))
        // Subscription and privacy policy each start an intent carrying a web address as its data.
        assertEquals("https://play.google.com/store/account/subscriptions", journey.tap(journey.text("Subscription"))!!.dataString)
        assertEquals("https://app.example/privacy-policy", journey.tap(journey.text("Privacy policy"))!!.dataString)
        val language = journey.follow(journey.tap(journey.text("Language"))) as LanguageSettingActivity
        journey.text("French", language).performClick()
        journey.driver.settle { false }
        // Confirming stores the language code at once; the settings screen learns of it only
        // through the result below.
        journey.view("language_confirm", language).performClick()
        assertEquals("fr", language.getSettings().getLanguageCode())
        // The language screen's result is delivered to Settings by hand, since the driver does not
        // pass results between activities.
        shadowOf(settings).receiveResult(Intent(settings, LanguageSettingActivity::class.java), Activity.RESULT_OK, null)
        journey.driver.settle { false }
        // A new Settings activity shows the stored language in its own resource configuration.
        val again = journey.follow(Intent(journey.app, SettingsActivity::class.java))
        assertEquals("fr", again.resources.configuration.locales[0].language)
    }

    /** Home's back shows the rate dialog: picks [stars] there and returns its next button. */
    private fun AppJourney.rate(stars: Int): android.view.View {
        // Enables the rate dialog on back and sets star_vote_on_store, on which the 5-star and
        // 2-star tests take different paths.
        FreshProcess.remoteConfig("show_rate" to true, "star_vote_on_store" to 4)
        start().onBackPressedDispatcher.onBackPressed()
        await { home.supportFragmentManager.fragments.any { it is RateAppDialog } }
        val dialog = home.supportFragmentManager.fragments.first { it is RateAppDialog }.requireView()
        // Star n is child n - 1 of the star list, so 5 stars clicks child 4.
        dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(id("item_list")).getChildAt(stars - 1).performClick()
        return dialog.findViewById(id("next_button"))
    }

    @Test
    fun rateHighStarsAskPlayForTheReviewThenHomeCloses() {
        val journey = AppJourney()
        // A null from the tap means the next button started no activity for high stars.
        assertEquals(null, journey.tap(journey.rate(5)))
        // Play's review service is not on this device: the request fails, which the dialog takes as not rated
        assertTrue(journey.await { journey.home.isFinishing })
        // The chosen star count is still logged, and no event of the review view is recorded.
        assertEquals("5", AnalyticsRecorder.named("star_rating").last().string("star_value"))
        assertTrue(AnalyticsRecorder.named("rate_google_view").isEmpty())
    }

    @Test
    fun rateLowStarsOpenFeedbackWhichSendsTextAndPhotos() {
        val journey = AppJourney()
        // With 2 stars the next button opens the feedback screen instead of the review.
        val feedback = journey.follow(journey.tap(journey.rate(2))) as FeedbackActivity
        (journey.view("search_edit", feedback) as android.widget.EditText).setText("The colours look wrong")
        val photo = TestMediaStore.addImage(journey.app, "Camera", "face.jpg")
        feedback.openPhotoPicker()
        // The photo picker is started for a result, so its answer is delivered by hand with the
        // added photo's URI.
        val pickIntent = shadowOf(feedback).nextStartedActivityForResult
        shadowOf(feedback).receiveResult(pickIntent.intent, Activity.RESULT_OK, Intent().setData(photo))
        // The send button starts a wrapping intent whose EXTRA_INTENT carries the typed text at
        // the end and the picked photo as the only stream.
        val send = journey.tap(journey.view("action_button", feedback))!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("The colours look wrong"))
        assertEquals(listOf(photo), send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun eachPickedFeatureOpensItsScreen() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        TestMediaStore.install()
        TestMediaStore.addImage(app, "Camera", "p.jpg")
        // The test media store places the added image under DCIM/Camera, so the picker gets that
        // file path.
        val path = java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera/p.jpg").path
        val routes = mapOf(
            "Hairstyles" to VslEditClothesActivity::class.java, "Outfits" to VslEditClothesActivity::class.java,
            "BeautifulFace" to BeautyV2Activity::class.java, "BodyContouring" to PreviewActivity::class.java,
            "AllFeatures" to AllFeatureActivity::class.java,
        )
        // Each feature gets its own picker built directly, without a journey; Hairstyles and
        // Outfits both open the clothes editor.
        for ((feature, screen) in routes) {
            val intent = Intent(app, PickPhotoActivity::class.java).putExtra("KEY_OPEN_FEATURE", feature)
            val picker = Robolectric.buildActivity(PickPhotoActivity::class.java, intent).setup().get()
            picker.openNextScreen(path, "IMAGE_FROM_GALLERY")
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // The feature name is the assertion message, so a wrong route names the feature that
            // failed.
            assertEquals(feature, screen.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun downloadsPastTheFreeCountAskForARewardedAdUnlessBought() {
        // One free download, then the rewarded-ad prompt is turned on for downloads beyond it.
        FreshProcess.remoteConfig("beauty_down_free_times" to 1, "show_all_down_o_reward" to true)
        val journey = AppJourney()
        val hub = journey.toHub()
        val before = journey.mediaStore.images().size
        val saved = { journey.mediaStore.images().size - before }
        journey.press("Download", hub)
        assertEquals(1, saved())

        // The second download is past the free count: a reward dialog shows and nothing new is
        // saved.
        journey.press("Download", hub)
        val asks = { org.robolectric.shadows.ShadowDialog.getShownDialogs().filterIsInstance<reward.dialog.RewardAdDialog>() }
        val ask = asks().single()
        assertTrue(ask.isShowing)
        assertEquals(1, saved())
        // Tapping the dialog's thumbnail goes through the ad path, after which the second image is
        // saved.
        ask.binding.imageThumb.performClick()
        assertTrue(journey.await { saved() == 2 })

        // With a purchase held, the third download saves without a new prompt, so the list of
        // shown reward dialogs still holds only the first.
        BillingManager.getInstance().hasActivePurchase = true
        journey.press("Download", hub)
        assertTrue(journey.await { saved() == 3 })
        assertEquals(listOf(ask), asks())
    }
}
