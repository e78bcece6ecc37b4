package unnamed;

/**
 * Callers choose whether an initial refresh is launched or skipped.
 */
public enum RefreshStrategy {
    LAUNCH_INITIAL_REFRESH,
    SKIP_INITIAL_REFRESH;
}
