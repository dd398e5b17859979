/*
 * Loads the path data for args.shapeId and parses it into a Path, using a fixed outline if parsing
 * throws. It then runs ShapeFiller with the collection, path and scope on DispatcherHolder's
 * dispatcher. invoke builds a fresh instance through create before starting resume, so each call
 * gets its own coroutine object.
 */
package app.dialogs

import android.content.Context
import android.graphics.Path
import androidx.core.graphics.PathParser
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

class PathLoadCoroutine(
    val resources: ResourceHolder,
    val args: ShapeArgs,
    val collection: Collection<*>,
    val scope: ShapeScope,
    continuation: Continuation<Any?>?
) : SuspendedExpression<Context>(2, continuation), (Context, Continuation<Any?>) -> Any? {

    override fun create(input: Any?, continuation: Continuation<Any?>): Continuation<Any?> =
        PathLoadCoroutine(resources, args, collection, scope, continuation)

    override suspend fun resume(input: Context): Any? {
        // The cast sits outside the try, so a provider that is not a PathSource throws instead of
        // falling back.
        val rawPath = (resources.pathProvider as PathSource).getPathData(args.shapeId)
        val path: Path = try {
            PathParser.createPathFromPathData(rawPath)
        } catch (_: RuntimeException) {
            // Unparseable path data falls back to a squircle outline.
            PathParser.createPathFromPathData("M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z")
        }
        // ShapeFiller is the block that withContext runs on that dispatcher, and its result
        // becomes this coroutine's result.
        return withContext(DispatcherHolder.dispatcher, ShapeFiller(collection, path, scope, null))
    }

    override fun invoke(input: Context, continuation: Continuation<Any?>): Any? {
        val fresh = create(input, continuation) as PathLoadCoroutine
        // This returns either the finished result or the suspension marker, which the caller's
        // continuation then handles.
        return fresh::resume.startCoroutineUninterceptedOrReturn(input, continuation)
    }
}
