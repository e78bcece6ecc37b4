/*
 * Sets state.e from Dp.z0, then passes state.a two objects built from the owner, job, scope and
 * config.
 */
package unnamed

import kotlinx.coroutines.Job

internal suspend fun LayoutJob(
    state: aH0,
    owner: Dp,
    config: Ae,
    context: Job,
    scope: wo0,
) {
    state.e = Dp.z0(owner, config)
    state.a(
        M7(owner, context, scope, 5),
        pc(owner, state, config, 3),
    )
}
