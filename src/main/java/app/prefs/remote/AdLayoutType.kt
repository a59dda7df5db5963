package app.prefs.remote

/**
 * The native ad layouts a screen can be set to by remote config; value is the remote/stored text.
 */
enum class AdLayoutType(val value: String) {
    LAYOUT_1("layout_1"),
    LAYOUT_2("layout_2");

    /**
     * The text stored in preferences for this layout (the same as value).
     */
    val layoutId: String
        get() = value
}
