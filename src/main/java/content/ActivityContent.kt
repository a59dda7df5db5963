package content

import androidx.compose.runtime.Composable
import ui.activity.BaseActivity2

/**
 * The whole screen of a [BaseActivity2]: the activity's Content composable, as the
 * content that setContent shows.
 */
fun ActivityContent(activity: BaseActivity2): @Composable () -> Unit = { activity.Content() }
