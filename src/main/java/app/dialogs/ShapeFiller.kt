package app.dialogs

import android.graphics.Path
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Gives each item of [collection] its own copy of [path] in [scope], and returns the shapes.
 */
class ShapeFiller(
    val collection: Collection<*>,
    val path: Path,
    val scope: ShapeScope,
    val completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        collection.forEach { scope.shapes[it] = Path(path) }
        return scope.shapes
    }
}
