package app.media

import android.content.Context

/**
 * Media actions of the all-feature toolbar (download, share), bound to the screen's context.
 */
class MediaActionHelper(val context: Context)
