/*
 * Most calls are forwarded unchanged to composer.delegate, while onStop and onFinish move
 * composer.depth down and up by one. Child composers passed to onAttach wait in pendingChildren,
 * and onDetach or flushPending strips their trackedKey from every set given to trackSet.
 */
package unnamed

/**
 * Context of a child composer: forwards most calls to the parent context and keeps track of
 * the sets registered by child composers so they can be cleaned up.
 */
class CompositionContextImpl(
    private val composer: ComposerState,
    override val groupKind: Int,
    private val isReusable: Boolean,
    private val isAdaptive: Boolean,
    scopeData: ScopeData?,
) : CodecSession() {
    /**
     * Created on the first trackSet call, so it stays null and both removal loops do nothing until
     * a set is registered.
     */
    private var trackedSets: HashSet<MutableSet<Any?>>? = null
    private val pendingChildren = LinkedHashSet<ComposerState>()
    private val rootScopeState = stateOf(
        CompositionLocalsMap.Empty,
        IdentityPolicy
    )

    override fun onStop() {
        composer.depth--
    }

    override fun isDirty() = composer.delegate.isDirty()

    override fun isReusableFlag() = isReusable

    override fun isAdaptiveFlag() = isAdaptive

    override fun dispatch(record: Record, context: ReadContext) =
        composer.delegate.dispatch(record, context)

    override fun getState() = rootScopeState.value as CompositionLocals

    override fun recordInsert(record: Record) =
        composer.delegate.recordInsert(record)

    override fun recordRemoval(record: Record) {
        // The composer's own anchor is handed to recordRemoval before the record itself.
        composer.delegate.recordRemoval(composer.anchor)
        composer.delegate.recordRemoval(record)
    }

    override fun onFinish() {
        composer.depth++
    }

    override fun recordChange(record: Record) =
        composer.delegate.recordChange(record)

    override fun getSlots() = composer.delegate.getSlots()

    override fun getCache(key: CacheKey) =
        composer.delegate.getCache(key)

    override fun trackSet(set: MutableSet<Any?>) {
        trackedSets.let { it -> it ?: hashSetOf<MutableSet<Any?>>().also { trackedSets = it } }.add(set)
    }

    override fun onAttach(child: ComposerState) {
        pendingChildren.add(child)
    }

    override fun onDetach(child: ComposerState) {
        // Only this child's key is removed here; other pending children keep theirs until
        // flushPending.
        trackedSets?.forEach { it.remove(child.trackedKey) }
        pendingChildren.remove(child)
    }

    fun flushPending() {
        if (pendingChildren.isEmpty()) return
        // Every pending child's key leaves every tracked set, then the pending set is emptied so a
        // second call returns at once.
        trackedSets?.forEach { set -> pendingChildren.forEach { composer -> set.remove(composer.trackedKey) } }
        pendingChildren.clear()
    }
}
