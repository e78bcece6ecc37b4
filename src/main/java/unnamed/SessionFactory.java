/*
 * Holds a view scope and a dispatcher provider. Each createSession call wraps them, together with
 * a fresh SessionState and a false flag, in a new ActiveSession.
 */
package unnamed;

public final class SessionFactory {
    public final View2 scope;
    public final DispatcherProvider dispatcher;

    public SessionFactory(View2 view2, DispatcherProvider dispatcherProvider) {
        this.scope = view2;
        this.dispatcher = dispatcherProvider;
    }

    public final ActiveSession createSession() {
        SessionState sessionState = new SessionState();
        return new ActiveSession(this.dispatcher, false, this.scope, sessionState);
    }
}
