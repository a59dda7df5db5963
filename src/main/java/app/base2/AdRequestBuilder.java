package app.base2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The scope and the two context parts that ChangePhotoLauncher kind 0 joins into one scope.
 */
public final class AdRequestBuilder {
    public final CoroutineScope scope;
    public final CoroutineContext context;
    public final CoroutineContext tag;

    public AdRequestBuilder(CoroutineScope scope, CoroutineContext context, CoroutineContext tag) {
        this.scope = scope;
        this.context = context;
        this.tag = tag;
    }
}
