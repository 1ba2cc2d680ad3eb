/*
 * Counts down once per second as a flow launched in the given scope; onStart runs before the first
 * value, onTick gets each value, and onFinish runs when the flow completes or the returned Job is
 * cancelled.
 */
package com.sk.weichat.emoa.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * DESC  倒数
 *
 */
fun countDownCoroutines(total: Int, scope: CoroutineScope,
                        onTick: (Int) -> Unit,
                        onStart: (() -> Unit)? = null,
                        onFinish: (() -> Unit)? = null): Job {
    return flow {
        // Total 3 emits 3, 2, 1, 0; a negative total emits nothing.
        for (i in total downTo 0) {
            emit(i)
            delay(1000)
        }
    }.flowOn(Dispatchers.Main)
            .onStart { onStart?.let { it() } }
            .onCompletion { onFinish?.let { it() } }
            .onEach { onTick(it) }
            .launchIn(scope)
}
