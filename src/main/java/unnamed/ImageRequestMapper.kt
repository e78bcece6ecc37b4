/*
 * Copies request r through a builder, clears M, N and O, fills in fields r leaves unset from
 * owner, runs the new request through Mh0.s0 with owner's current state, and wraps the result by
 * its type.
 */
package unnamed

class ImageRequestMapper(
    private val owner: xa
) {
    suspend operator fun invoke(r: gN): oa {
        val current = owner.K.value as di0
        val builder = gN.a(r)
        builder.d = ta(owner)
        builder.M = (null)
        builder.N = (null)
        builder.O = (null)
        val params = r.L
        if (params.b == null) {
            builder.K = (ta(owner))
            builder.M = (null)
            builder.N = (null)
            builder.O = (null)
        }
        if (params.c == null) {
            // Only when c is unset: FIT if owner.F is Fp.b or Fp.c, FILL otherwise.
            builder.L = (if (owner.F == Fp.b || owner.F == Fp.c) qn0.FIT else qn0.FILL)
        }
        if (params.i != Re0.EXACT) {
            builder.j = (Re0.INEXACT)
        }
        val newReq = builder.a()
        val result = Mh0.s0(wY.a.x, Zh0(current, newReq, null)) as hN
        // Any result other than hz0 or Bz throws Nm.
        return when (result) {
            is hz0 -> na(owner.j(result.a), result)
            is Bz -> la(result.a?.let { owner.j(it) }, result)
            else -> throw Nm()
        }
    }
}
