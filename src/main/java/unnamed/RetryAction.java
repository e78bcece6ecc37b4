package unnamed;

/**
 * ordinal() and values() follow this declaration order.
 */
public enum RetryAction {
  WATCH,
  RECONNECT,
  SWITCH,
  VERIFY
}
