package pickerconfig

/**
 * Drawable ids of the picker's icons. The builder reads them under the names of PickerIcons.
 */
class PickPhotoIcons {
    var backIcon = 0
    var closeIcon = 0
    var checkIcon = 0
    var moreIcon = 0
    var doneIcon = 0

    val close: Int
        get() = closeIcon
    val selectedPhoto: Int
        get() = checkIcon
    val unselectedPhoto: Int
        get() = moreIcon
    val buttonMain: Int
        get() = doneIcon
    val buttonNegative: Int
        get() = backIcon

    // the module pickers' names for the same icons
    var iconSelected: Int
        get() = checkIcon
        set(value) { checkIcon = value }
    var iconUnSelected: Int
        get() = moreIcon
        set(value) { moreIcon = value }
    var iconButtonMain: Int
        get() = doneIcon
        set(value) { doneIcon = value }
}
