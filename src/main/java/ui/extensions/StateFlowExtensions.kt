/*
 * Keeps only successful results and unwraps them; a success whose getOrNull gives null is dropped
 * too.
 */
package ui.extensions

import app.event.Result
import app.event.getOrNull
import app.event.isSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull

fun <T> Flow<Result<T>>.filterSuccess(): Flow<T> = filter { it.isSuccess }.mapNotNull { it.getOrNull() }
