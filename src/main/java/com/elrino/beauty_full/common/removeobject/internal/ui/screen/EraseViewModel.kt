/*
 * Holds the state and background work for the erase screen. It takes a photo path from an Intent,
 * decodes it with Glide, shrinks it to fit the screen and publishes it through bmOrigin. It
 * uploads the photo for segmentation and turns each detected segment into two objects: an
 * ObjectDetectedSelect (box and crop) and an ObjectDetectedGraphic (outline path). The two share a
 * generated id. For removal, it paints the chosen objects' outlines into a black-and-white mask
 * and uploads the mask with the image, reporting progress as the string constants in the companion
 * object. Detection has to finish before removal, because the mask is built by looking up outlines
 * in listObjectGraphic. The image should load before detection so that crops can be cut. A
 * free-use counter in SharedPref decides when a reward ad is preloaded, and a saved-photo flag
 * lives in SavedStateHandle.
 */
package com.elrino.beauty_full.common.removeobject.internal.ui.screen

import jp.wasabeef.glide.transformations.BlurTransformation
import app.analytics.EventTimer
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import android.util.Size
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingManager
import com.elrino.aigenerate.network.model.segment.SegmentationRequest
import com.elrino.beauty_full.common.removeobject.di.DIContainer
import com.elrino.beauty_full.common.removeobject.internal.data.repository.ApiRepository
import com.elrino.beauty_full.common.removeobject.internal.ui.models.erase.ObjectDetectedGraphic
import com.elrino.beauty_full.common.removeobject.internal.ui.models.erase.ObjectDetectedSelect
import com.elrino.beauty_full.common.enhance.utils.BitmapUtil
import com.elrino.beauty_full.common.removeobject.utils.FileUtil
import com.elrino.beauty_full.common.removeobject.utils.RewardAdUtils
import com.elrino.beauty_full.common.removeobject.utils.analytics.RemoveObjectEventTimeTracker
import com.elrino.beauty_full.common.removeobject.utils.pref.SharedPref
import com.elrino.beauty_full.common.removeobject.utils.scaleToRequiredSize
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.response.NetworkResult

/**
 * The constructor takes the remote segmentation and removal API, saved state for the download
 * flag, persistent counters and flags, and reward-ad handling.
 */
internal class EraseViewModel(
    private val aiServiceRepository: ApiRepository,
    private val savedStateHandle: SavedStateHandle,
    private val pref: SharedPref,
    private val rewardAdUtils: RewardAdUtils,
) : ViewModel() {
    /**
     * Holds the decoded image after it is fitted to the screen and passed through
     * scaleToRequiredSize. It is posted from IO coroutines, crops for detected objects are cut
     * from it, and onCleared recycles it.
     */
    val bmOrigin = MutableLiveData<Bitmap>()
    /**
     * Set from the Intent or from updateNewImage, then replaced by the path of the resized copy
     * whenever calculateBitmap has to shrink the image. It becomes null if saving that copy fails.
     */
    var pathImage: String? = null
        private set
    /**
     * Entries come from the latest detection and have valid boxes with crops when bmOrigin was
     * loaded. This list can therefore be shorter than listObjectGraphic, which has one entry per
     * segment.
     */
    val listObjectSelect = ArrayList<ObjectDetectedSelect>()
    /**
     * Outlines matched to selections by id. drawMask reads from this list and removeGraphicObject
     * deletes from it, so a removed outline no longer goes into masks.
     */
    val listObjectGraphic = ArrayList<ObjectDetectedGraphic>()
    /**
     * Receives the DETECT_OBJECT_* constants, always LOADING first and then one outcome.
     */
    val objectDetectedStatus = MutableLiveData<String>()
    /**
     * Receives the REMOVE_OBJECT_* constants. A missing connection or missing input produces a
     * failure without a LOADING value first.
     */
    val objectRemovalStatus = MutableLiveData<String>()
    /**
     * Receives download_image_start, then download_image_success or download_image_failed.
     */
    var downloadImage = MutableLiveData<String>()
    /**
     * Set only when removal succeeds, to the path of the returned file, or null if the response
     * carried no data.
     */
    var pathAfterErase: String? = null
    var bmObjectRemoved: Bitmap? = null
    var objRemovedOutput: File? = null
        private set
    var isShowMessage = false
    /**
     * Stays Uri.EMPTY until a download succeeds.
     */
    var uriPhotoSaved: Uri = Uri.EMPTY
        private set
    /**
     * Kept only in memory, unlike the saved-photo flag, which lives in SavedStateHandle.
     */
    private var _isReportedState = false

    /**
     * Runs once per ViewModel instance: it resets the persistent generation-failure counter and
     * lets the ad helper update its date-based state.
     */
    init {
        pref.countNumberGenFailure = 0
        rewardAdUtils.checkDate()
    }

    /**
     * Fits the image inside a square whose side equals the screen width, keeping the aspect ratio.
     * With a 1080 px screen, a 4000x3000 image (ratio 1.33) becomes 1080x810 and a 3000x4000 image
     * (ratio 0.75) becomes 810x1080. Images within bounds are returned as they are and pathImage
     * is left alone.
     */
    private fun calculateBitmap(context: Context, immutableBitmap: Bitmap): Bitmap {
        var mutableBitmap = immutableBitmap
        val aspectRatio = mutableBitmap.width.toFloat() / mutableBitmap.height
        val widthScreen = Resources.getSystem().displayMetrics.widthPixels.toFloat()

        if (mutableBitmap.width > widthScreen || mutableBitmap.height > widthScreen) {
            mutableBitmap = if (aspectRatio > 1) {
                BitmapUtil.resizeBitmap(
                    mutableBitmap,
                    widthScreen,
                    widthScreen / aspectRatio
                )
            } else {
                BitmapUtil.resizeBitmap(
                    mutableBitmap,
                    widthScreen * aspectRatio,
                    widthScreen
                )
            }

            // The shrunk copy is written to disk so that pathImage names a file with the same
            // dimensions as the returned bitmap.
            val file: File? = FileUtil.saveObjectRemovalBitmap(
                mutableBitmap,
                context,
                System.currentTimeMillis().toString(),
                REMOVE_OBJECT_FOLDER
            )
            pathImage = file?.absolutePath
        }
        return mutableBitmap
    }

    /**
     * Counts one free removal only while the count is below the allowance and at least one reward
     * flag is on. When the count reaches the allowance (for example 2 to 3 with an allowance of
     * 3), a reward ad is preloaded for the next paid use.
     */
    private fun countRemoveObjectFree(reference: WeakReference<Activity>) {
        if (pref.countNumberRemoveObjectFree < pref.currentEraserFreeTimes &&
            (pref.isShowRewardGenEraserNormal || pref.isShowRewardGenEraserHigh)
        ) {
            pref.countNumberRemoveObjectFree++
            if (pref.countNumberRemoveObjectFree == pref.currentEraserFreeTimes) {
                loadRewardAd(reference)
            }
        }
    }

    /**
     * Converts server segments into the two parallel lists. Each pair gets the same
     * System.nanoTime string as its id, which is the only link between an object's box and its
     * outline. Outline coordinates from the segment matrix become PointF values.
     */
    private fun createBaseObjectDetected(segment: List<SegmentationRequest>):
            Pair<List<ObjectDetectedSelect>, List<ObjectDetectedGraphic>> {
        val listSelectObject = mutableListOf<ObjectDetectedSelect>()
        val listGraphicObject = mutableListOf<ObjectDetectedGraphic>()

        segment.forEach { obj ->
            val idNewObj = System.nanoTime().toString()
            val newObjDetected = ObjectDetectedSelect(idNewObj, obj.className)
            newObjDetected.apply {
                left = obj.xLeft
                top = obj.yTop
                right = obj.xRight
                bottom = obj.yBottom
            }

            val listPointF = obj.matrix.map { matrix ->
                PointF(matrix.x, matrix.y)
            }
            val graphic = ObjectDetectedGraphic(
                idNewObj,
                obj.xLeft,
                obj.yTop,
                obj.xRight,
                obj.yBottom,
                listPointF
            )

            listSelectObject.add(newObjDetected)
            listGraphicObject.add(graphic)
        }

        return Pair(listSelectObject, listGraphicObject)
    }

    /**
     * Draws a mask the size of the input image: black everywhere, with each outline's path filled
     * white. Returns null if the file cannot be saved.
     */
    private fun createObjectMask(
        width: Int, height: Int, context: Context, list: List<ObjectDetectedGraphic>
    ): File? {
        val maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL_AND_STROKE
        }
        val combinedCanvas = Canvas(maskBitmap)
        combinedCanvas.drawColor(Color.BLACK)
        for (objGraphic in list) {
            combinedCanvas.drawPath(objGraphic.pathDetected, paint)
        }
        val fileName = "maskFile_" + System.currentTimeMillis()
        return FileUtil.saveObjectRemovalBitmap(
            maskBitmap, context, fileName, REMOVE_OBJECT_FOLDER
        )
    }

    /**
     * Resolves the selected objects to their outlines by id and skips ids with no outline, such as
     * ones already removed. If nothing matches, the mask is still saved, fully black.
     */
    private suspend fun drawMask(
        width: Int, height: Int, context: Context, list: List<ObjectDetectedSelect>
    ): File? {
        val listObjectDraw = mutableListOf<ObjectDetectedGraphic>()

        list.forEach { obj ->
            val objWithId = listObjectGraphic.find { it.id == obj.id }
            if (objWithId != null) {
                listObjectDraw.add(objWithId)
            }
        }

        return createObjectMask(width, height, context, listObjectDraw)
    }

    /**
     * True when remote config turns off both reward variants, which makes every removal free in
     * canRemoveObjectFree.
     */
    private fun isRemoteOffReward(): Boolean {
        return !pref.isShowRewardGenEraserNormal && !pref.isShowRewardGenEraserHigh
    }

    /**
     * Turns Glide's callback into a suspending call. Caching is off on disk and in memory, so the
     * file at the path is re-read each time. A failure resumes with IllegalStateException, which
     * both callers catch with runCatching.
     */
    private suspend fun loadImageAsync(context: Context, path: String): Bitmap {
        return suspendCoroutine { continuation ->
            val glide = Glide.with(context)
                .asBitmap()
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
            glide.into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    // Fitting to the screen happens here, inside Glide's callback, so it may also
                    // rewrite pathImage.
                    continuation.resume(calculateBitmap(context, resource))
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    continuation.resumeWithException(IllegalStateException("Image load failed"))
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // Do nothing
                }
            })
        }
    }

    /**
     * Cuts each object's crop from the bitmap using its box truncated to whole pixels. For
     * example, left 10.7 and right 50.2 give x 10 and width 40. Boxes with zero or negative width
     * or height are dropped. A box must lie inside the bitmap, since Bitmap.createBitmap rejects
     * regions outside the source.
     */
    @Suppress("SameParameterValue")
    private fun onCreateObjectDetected(
        segment: List<ObjectDetectedSelect>, bmOrigin: Bitmap
    ): List<ObjectDetectedSelect> {
        return segment.mapNotNull { obj ->
            val xLeft = obj.left.toInt()
            val yTop = obj.top.toInt()
            val xRight = obj.right.toInt()
            val yBottom = obj.bottom.toInt()

            val width = xRight - xLeft
            val height = yBottom - yTop

            if (width > 0 && height > 0) {
                obj.bmDetected = Bitmap.createBitmap(bmOrigin, xLeft, yTop, width, height)
                obj
            } else {
                null // Remove invalid objects directly in `mapNotNull`
            }
        }
    }

    /**
     * Produces a small blurred preview: decoded at 200x200 with blur radius 15 and Glide's default
     * caching. A failed load resumes with null instead of throwing.
     */
    suspend fun blurBitmap(context: Context, path: String): Bitmap? {
        return suspendCoroutine { continuation ->
            val glide = Glide.with(context)
                .asBitmap()
                .override(200, 200)
                .transform(BlurTransformation(15))
                .load(path)
            glide.into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    continuation.resume(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    continuation.resume(null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // Do nothing
                }
            })
        }
    }

    /**
     * Free when the used count is under the allowance, when both reward variants are off, or when
     * the user holds an active purchase.
     */
    fun canRemoveObjectFree(): Boolean {
        return pref.countNumberRemoveObjectFree < pref.currentEraserFreeTimes ||
                isRemoteOffReward() ||
                BillingManager.getInstance().hasActivePurchase
    }

    /**
     * Deletes the whole working folder, including resized copies and masks, so paths that point
     * into it stop being valid.
     */
    fun deleteCacheFile(context: Context) {
        val dir = FileUtil.getImageFolder(context, REMOVE_OBJECT_FOLDER)
        if (dir.exists()) {
            dir.deleteRecursively()
        }
    }

    /**
     * Runs on IO and reports progress through downloadImage. On success it marks the photo as
     * saved and keeps the returned Uri.
     */
    fun download(
        context: Context,
        path: String,
        enableWatermark: Boolean,
        watermarkSource: Int,
        applicationId: String,
        isStandardQuality: Boolean = true
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            downloadImage.postValue("download_image_start")
            FileUtil.download(
                context,
                path,
                enableWatermark,
                watermarkSource,
                applicationId,
                isStandardQuality,
                { uri ->
                    setPhotoSaved(true)
                    uriPhotoSaved = uri
                    downloadImage.postValue("download_image_success")
                }, {
                    downloadImage.postValue("download_image_failed")
                })
        }

    }

    /**
     * Load failures are swallowed by runCatching, so bmOrigin is simply not posted. pathImage may
     * be replaced with the resized copy's path while loading.
     */
    fun getExtra(context: Context, intent: Intent) {
        pathImage = intent.getStringExtra(REMOVE_OBJ_PATH_IMAGE_KEY).orEmpty()
        Log.d("EraseViewModel", "Received image path: $pathImage")
        val path = pathImage
        if (path != null) {
            viewModelScope.launch(Dispatchers.IO) {
                val result = async { runCatching { loadImageAsync(context, path) }.getOrNull() }.await() ?: return@launch
                bmOrigin.postValue(result.scaleToRequiredSize())
            }
        }
    }

    /**
     * Reads the flag from SavedStateHandle, defaulting to false, so it survives state restoration.
     */
    fun isPhotoSaved(): Boolean {
        return savedStateHandle[KEY_DOWNLOAD_PHOTO_ERASE] ?: false
    }

    fun isReportedState(): Boolean {
        return _isReportedState
    }

    fun setIsReportedState(isReportedState: Boolean) {
        _isReportedState = isReportedState
    }

    /**
     * Preloads the reward ad used for object removal. countRemoveObjectFree calls it once the free
     * allowance is used up.
     */
    fun loadRewardAd(weakActivity: WeakReference<Activity>) {
        rewardAdUtils.loadRewardGenRemoveObject(weakActivity)
    }

    /**
     * Frees the original bitmap and every crop. Views must not draw them after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        bmOrigin.value?.recycle()
        listObjectSelect.forEach {
            it.bmDetected?.recycle()
        }
    }

    /**
     * Drops the outlines whose ids match the given selections. Ids with no outline map to null,
     * which matches nothing in removeAll. listObjectSelect is left unchanged.
     */
    fun removeGraphicObject(objectSelected: List<ObjectDetectedSelect>) {
        val objRemove = objectSelected.map { obj ->
            listObjectGraphic.find { it.id == obj.id }
        }
        listObjectGraphic.removeAll(objRemove.toSet())
    }

    /**
     * Posts LOADING, then fails at once for a null or empty path. Otherwise it uploads the file on
     * IO. Success replaces both lists completely and posts SUCCESS even when the response has no
     * data, in which case the old lists stay. Error code 9999 is reported as the internet failure
     * status and any other code as a plain failure.
     */
    fun requestDetectObject(path: String?) {
        objectDetectedStatus.postValue(DETECT_OBJECT_LOADING)
        if (path.isNullOrEmpty()) {
            objectDetectedStatus.postValue(DETECT_OBJECT_FAIL)
        } else {
            val inputFile = File(path)
            viewModelScope.launch(Dispatchers.IO) {
                when (val response = aiServiceRepository.getSegmentObject(inputFile)) {
                    is NetworkResult.SuccessResult -> {
                        response.data?.let { segmentationData ->
                            var (listDetected, listGraphic) = createBaseObjectDetected(segmentationData.data)
                            listObjectGraphic.clear()
                            listObjectGraphic.addAll(listGraphic)
                            listObjectSelect.clear()
                            // Without a loaded image, objects keep no crop and invalid boxes are
                            // not filtered out.
                            if (bmOrigin.value != null) {
                                listDetected = onCreateObjectDetected(listDetected, bmOrigin.value!!)
                            }
                            listObjectSelect.addAll(listDetected)
                        }
                        objectDetectedStatus.postValue(DETECT_OBJECT_SUCCESS)
                    }

                    is NetworkResult.ErrorResult -> {
                        if (response.code == 9999) {
                            objectDetectedStatus.postValue(DETECT_OBJECT_FAIL_BY_INTERNET)
                        } else {
                            objectDetectedStatus.postValue(DETECT_OBJECT_FAIL)
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs the click with the first object's class, starts both timers, then runs on IO. It checks
     * connectivity, validates the inputs, builds the mask and calls the removal service. Every
     * outcome logs the elapsed "generate_result" time with a status and reason.
     */
    fun requestRemoveObject(
        inputPath: String?,
        bitmapInput: Bitmap?,
        activity: Activity,
        objectDetected: List<ObjectDetectedSelect>?
    ) {
        val reference = WeakReference(activity)
        objectDetected?.firstOrNull()?.className?.let {
            DIContainer.actionConfig.onGenRemoveClick("remove", it)
        }

        EventTimer.getInstance()
            .startEvent("generate_result_time_to_solution")
        RemoveObjectEventTimeTracker.getInstance().markEventStartTime("generate_result")

        viewModelScope.launch(Dispatchers.IO) {
            val connectivityManager = activity.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            val isConnected = networkInfo?.isConnected ?: false
            if (!isConnected) {
                EventTimer.getInstance()
                    .startEvent("generate_result_time_to_solution")
                DIContainer.actionConfig.logGenerateResult(
                    "failed",
                    "no_internet_connection",
                    RemoveObjectEventTimeTracker.getInstance()
                        .calculateEventDurationInMillis("generate_result"),
                    objectDetected?.firstOrNull()?.className
                )
                objectRemovalStatus.postValue(REMOVE_OBJECT_FAIL_BY_INTERNET)
                return@launch
            }

            // After this check the compiler treats inputPath, bitmapInput and objectDetected as
            // non-null, so first() below cannot fail on an empty list.
            if (inputPath == null || bitmapInput == null || objectDetected.isNullOrEmpty()) {
                DIContainer.actionConfig.logGenerateResult(
                    "failed",
                    "inappropriate_result",
                    RemoveObjectEventTimeTracker.getInstance()
                        .calculateEventDurationInMillis("generate_result"),
                    objectDetected?.firstOrNull()?.className
                )
                objectRemovalStatus.postValue(REMOVE_OBJECT_FAIL)
                return@launch
            } else {
                objectRemovalStatus.postValue(REMOVE_OBJECT_LOADING)
            }

            // The mask takes the input bitmap's size so that its pixels line up with the image
            // sent alongside it.
            val maskFile = drawMask(bitmapInput.width, bitmapInput.height, activity, objectDetected) ?: run {
                objectRemovalStatus.postValue(REMOVE_OBJECT_FAIL)
                return@launch
            }
            val sizeImage = Size(bitmapInput.width, bitmapInput.height)
            val inputFile = File(inputPath)

            when (val response =
                aiServiceRepository.removeObject(inputFile, maskFile, sizeImage)) {
                is NetworkResult.SuccessResult -> {
                    DIContainer.actionConfig.logGenerateResult(
                        "success",
                        "",
                        RemoveObjectEventTimeTracker.getInstance()
                            .calculateEventDurationInMillis("generate_result"),
                        objectDetected.first().className,
                    )
                    // Switches to Main because counting may trigger a reward-ad load that uses the
                    // Activity.
                    withContext(Dispatchers.Main) {
                        countRemoveObjectFree(reference)
                    }
                    objRemovedOutput = response.data?.let { File(it.absolutePath) }
                    pathAfterErase = response.data?.absolutePath
                    // A new result starts out unsaved, so isPhotoSaved returns false until it is
                    // downloaded again.
                    setPhotoSaved(false)
                    objectRemovalStatus.postValue(REMOVE_OBJECT_SUCCESS)
                }

                is NetworkResult.ErrorResult -> {
                    if (response.code == 9999) {
                        DIContainer.actionConfig.logGenerateResult(
                            "failed",
                            "no_internet_connection",
                            RemoveObjectEventTimeTracker.getInstance()
                                .calculateEventDurationInMillis("generate_result"),
                            objectDetected.first().className
                        )
                        objectRemovalStatus.postValue(REMOVE_OBJECT_FAIL_BY_INTERNET)
                    } else {
                        DIContainer.actionConfig.logGenerateResult(
                            "failed",
                            "server_not_responding",
                            RemoveObjectEventTimeTracker.getInstance()
                                .calculateEventDurationInMillis("generate_result"),
                            objectDetected.first().className
                        )
                        objectRemovalStatus.postValue(REMOVE_OBJECT_FAIL)
                    }
                }
            }
        }
    }

    /**
     * Stores the flag under KEY_DOWNLOAD_PHOTO_ERASE, where isPhotoSaved reads it back.
     */
    fun setPhotoSaved(isFavorites: Boolean) {
        savedStateHandle[KEY_DOWNLOAD_PHOTO_ERASE] = isFavorites
    }

    /**
     * Hands the reward-ad display to rewardAdUtils, passing onNextAction along for it to call.
     */
    fun showRewardGenExpand(weakActivity: WeakReference<Activity>, onNextAction: () -> Unit) {
        rewardAdUtils.showRewardGenRemoveObject(weakActivity, onNextAction)
    }

    /**
     * Sets pathImage before loading. If calculateBitmap shrinks the image, pathImage is replaced
     * with the copy's path. Load failures leave bmOrigin unchanged.
     */
    fun updateNewImage(context: Context, newPath: String) {
        pathImage = newPath
        viewModelScope.launch(Dispatchers.IO) {
            val result = async { runCatching { loadImageAsync(context, newPath) }.getOrNull() }.await() ?: return@launch
            bmOrigin.postValue(result.scaleToRequiredSize())
        }
    }

    /**
     * Saves the bitmap on Default into its own cache folder, which is separate from
     * REMOVE_OBJECT_FOLDER and so is not removed by deleteCacheFile. The callback runs on Main
     * with the saved path, or null if saving failed.
     */
    fun updatePathDownload(context: Context, currentBitmap: Bitmap, onSuccess: (String?) -> Unit) {
        viewModelScope.launch(Dispatchers.Default) {
            val pathCache: String? =
                FileUtil.saveBitmapToCache(context, currentBitmap, "remove_obj_cache_folder")?.absolutePath
            withContext(Dispatchers.Main) {
                onSuccess.invoke(pathCache)
            }
        }
    }

    /**
     * The status strings are the values posted to the LiveData fields. The folder holds resized
     * copies and masks. The keys name the saved-state entry and the Intent extra.
     */
    companion object {
        const val DETECT_OBJECT_LOADING = "DETECT_OBJECT_LOADING"
        const val DETECT_OBJECT_SUCCESS = "DETECT_OBJECT_SUCCESS"
        const val DETECT_OBJECT_FAIL = "DETECT_OBJECT_FAIL"
        const val DETECT_OBJECT_FAIL_BY_INTERNET = "DETECT_OBJECT_FAIL_BY_INTERNET"

        const val REMOVE_OBJECT_LOADING = "REMOVE_OBJECT_LOADING"
        const val REMOVE_OBJECT_SUCCESS = "REMOVE_OBJECT_SUCCESS"
        const val REMOVE_OBJECT_FAIL = "REMOVE_OBJECT_FAIL"
        const val REMOVE_OBJECT_FAIL_BY_INTERNET = "REMOVE_OBJECT_FAIL_BY_INTERNET"

        const val REMOVE_OBJECT_FOLDER = "object_removal"
        const val KEY_DOWNLOAD_PHOTO_ERASE = "key_download_photo_erase"
        const val REMOVE_OBJ_PATH_IMAGE_KEY = "key_bundle_path_image_origin"
    }
}
