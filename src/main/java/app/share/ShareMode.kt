package app.share

/**
 * Where the share screen sends the image: Messenger, any app (system chooser), Instagram, a
 * Facebook post or Twitter.
 */
enum class ShareMode {
    FACEBOOK_MESS,
    E_MESS,
    GALLERY,
    FACEBOOK_POST,
    TWITTER,
}
