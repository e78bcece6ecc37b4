/*
 * Read and listener access to one session: its UUID, tags, activity, state, priority and
 * underlying Session.
 */
package unnamed;

import java.util.UUID;

public interface SessionHandle {

  UUID getUuid();

  boolean hasTag(String tag);

  boolean isActive();

  SessionState getState();

  int getPriority();

  void addListener(ListenerDispatcher listener);

  void removeListener(ListenerDispatcher listener);

  Session getSession();
}
