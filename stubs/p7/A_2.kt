// Stand-in for minified kotlinx.coroutines calls: hands on to the served library.
package p7

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.*

object A_2 {
  fun a(context: CoroutineContext) = CoroutineScope(context)
  fun c() = MainScope()
  fun d() = SupervisorJob()
}

object I_2 {
  val b = Dispatchers.IO
}
