/*
 * Collects the controller's lists into a fresh SnapshotCollector built from the pairing settings.
 */
package unnamed

internal suspend fun cacheProbeRoutine(
    controller: PairingController,
    settings: PairingSettings,
) {
    val collector = SnapshotCollector(settings, null)
    ListFactory.collectInto(controller, collector)
}
