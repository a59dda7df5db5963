package gallery.model

data class ImageFolder(val bucketId: Int?, val bucketName: String?, val coverImagePath: String?){
    /**
     * Declared outside the constructor, so copy() starts it again at zero.
     */
    var imagesCount = 0

    // imagesCount is shown here but takes no part in equals/hashCode
    override fun toString(): String =
        "ImageFolder(bucketId=$bucketId, bucketName=$bucketName, coverImagePath=$coverImagePath, imagesCount=$imagesCount)"
}
