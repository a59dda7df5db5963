package outpainting

import com.google.gson.annotations.SerializedName

/**
 * Body of the image-outpainting request. file is first the local image path; the repository sends
 * a copy that holds the uploaded image's url instead. left/right/top/bottom are the pixels to add
 * on each side, as a share of the image size.
 */
data class ExpandParams(
    @SerializedName("file") val file: String,
    @SerializedName("prompt") val prompt: String,
    @SerializedName("negativePrompt") val negativePrompt: String?,
    @SerializedName("left") val left: Float,
    @SerializedName("right") val right: Float,
    @SerializedName("top") val top: Float,
    @SerializedName("bottom") val bottom: Float,
    @SerializedName("maxSize") val maxSize: Int,
    @SerializedName("guidanceScale") val guidanceScale: Int,
    @SerializedName("steps") val steps: Int,
    @SerializedName("seed") val seed: Int,
    @SerializedName("enhance") val enhance: Boolean,
    @SerializedName("type") val type: String
)
