package app.scope

import d4.OoO0o_2

/**
 * Provides the scope of its owner.
 */
interface ScopeProvider {
    /**
     * Read-only to callers; only the implementing owner decides which scope this returns.
     */
    val scope: OoO0o_2
}
