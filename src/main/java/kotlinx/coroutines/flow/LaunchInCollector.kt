/*
 * Collects a flow to completion, discarding every emitted value.
 */
package kotlinx.coroutines.flow

import kotlinx.coroutines.flow.internal.NopCollector

internal suspend fun LaunchInCollector(flow: Flow<*>): Unit = flow.collect(NopCollector)
