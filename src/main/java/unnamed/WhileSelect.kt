/*
 * Runs select rounds in a loop, stopping once the chosen clause yields false.
 */
package unnamed

import kotlinx.coroutines.selects.SelectBuilder
import kotlinx.coroutines.selects.select

suspend inline fun whileSelect(crossinline builder: SelectBuilder<Boolean>.() -> Unit) {
    do {
        val selected = select(builder)
    } while (selected)
}
