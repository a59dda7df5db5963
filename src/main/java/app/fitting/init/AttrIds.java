/*
 * Static arrays of attribute resource ids for reading styled attributes. Each array is a fixed
 * set, and its order gives the index of each value in the result.
 */
package app.fitting.init;

/**
 * Attribute id arrays used when reading styled attributes.
 */
public final class AttrIds {
    /**
     * One entry, so a lookup with this array has only index 0.
     */
    public static final int[] singleAttrs  = {R.attr.rciv_cornerRadius};
    public static final int[] quintetAttrs = {R.attr.textInputStyle, R.attr.toolbarSurfaceStyle, R.attr.tooltipStyle, R.attr.trackColor, R.attr.trackStopIndicatorSize};
    /**
     * A TypedArray obtained with this array lists values in this order; for example, index 2 is
     * qb_imageOrigin.
     */
    public static final int[] quintetAttrs2= {R.attr.qb_cornerRadius, R.attr.qb_enableWatermark, R.attr.qb_imageOrigin, R.attr.qb_scaleType, R.attr.qb_watermark};
    /**
     * Thirty theme attributes, five per row, covering action modes, popups, dialogs, buttons,
     * dividers and toolbars; reordering them shifts every index after the change.
     */
    public static final int[] sweepAttrs   = {
        R.attr.actionModeShareDrawable, R.attr.actionModeFindDrawable, R.attr.actionModeWebSearchDrawable, R.attr.actionModeCloseContentDescription, R.attr.actionModePopupWindowStyle,
        R.attr.textAppearanceLargePopupMenu, R.attr.textAppearanceSmallPopupMenu, R.attr.textAppearancePopupMenuHeader, R.attr.dialogTheme, R.attr.dialogPreferredPadding,
        R.attr.listDividerAlertDialog, R.attr.dialogCornerRadius, R.attr.actionDropDownStyle, R.attr.dropdownListPreferredItemHeight, R.attr.spinnerDropDownItemStyle,
        R.attr.homeAsUpIndicator, R.attr.actionButtonStyle, R.attr.buttonBarStyle, R.attr.buttonBarButtonStyle, R.attr.selectableItemBackground,
        R.attr.selectableItemBackgroundBorderless, R.attr.borderlessButtonStyle, R.attr.dividerVertical, R.attr.dividerHorizontal, R.attr.activityChooserViewStyle,
        R.attr.toolbarStyle, R.attr.toolbarNavigationButtonStyle, R.attr.popupMenuStyle, R.attr.popupWindowStyle, R.attr.editTextColor,
    };
}
