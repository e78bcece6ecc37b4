package unnamed;

/**
 * Marks the application that configures the shared image loader (ComposeConstantHolder
 * getWorkManager builds it from the IptvApp); it declares no members.
 */
public interface SyncScopeHolder {
}
