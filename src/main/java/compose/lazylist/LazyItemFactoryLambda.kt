/*
 * Ignores the given scope and wraps the stored handle in a new item scope on each call.
 */
package compose.lazylist

import app.log.ItemScope

class LazyItemFactoryLambda(
    val itemProvider: LazyItemHandle
) : Function1<ItemScope, LazyItemScopeImpl> {
    override fun invoke(scope: ItemScope): LazyItemScopeImpl {
        return LazyItemScopeImpl(itemProvider)
    }
}
