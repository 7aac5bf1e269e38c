// Stand-in for the minified sum of two coroutine contexts.
package E2

import kotlin.coroutines.CoroutineContext

object I_2 {
  fun F(a: CoroutineContext, b: CoroutineContext) = a + b
}
