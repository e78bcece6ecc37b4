package unnamed

/** A hook an activity holds; IndexedHook is the one the code builds. */
interface Hook
