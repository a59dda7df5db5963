/*
 * Singleton UiConfigBase with no overrides; being a data object, it gets a readable toString and
 * generated equality.
 */
package app.torvetix.feature

import app.torvetix.api.UiConfigBase

data object TorveTixUiConfig : UiConfigBase()
