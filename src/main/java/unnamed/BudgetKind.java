package unnamed;

/**
 * What a connection of a service is wanted for (ConnectionBudget.awaitConnection). ordinal() and
 * values() follow this declaration order.
 */
public enum BudgetKind {
  WATCH,
  RECONNECT,
  SWITCH,
  VERIFY
}
