/*
 * Coroutine step that merges an AppStatus, a List of items and a Set of selected entries into one
 * StatusSnapshot. j receives the three values plus a Continuation, stores them on a fresh instance
 * and runs w on it at once. w builds the snapshot from those fields.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class CombineFlowContinuation extends yz0 implements QuadFunction {
    public AppStatus status;
    public List items;
    public Set selected;

    public CombineFlowContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        AppStatus appStatus = (AppStatus) obj;
        List list = (List) obj2;
        Set set = (Set) obj3;
        Continuation continuation = (Continuation) obj4;
        // A new instance holds each call's arguments, so concurrent calls never share the status,
        // items or selected fields.
        CombineFlowContinuation copy = new CombineFlowContinuation(4, continuation);
        copy.status = appStatus;
        copy.items = list;
        copy.selected = set;
        return copy.w(EG0.a);
    }

    @Override
    public final Object w(Object obj) {
        ug0.t(obj);
        // Reads only the fields that j set just before calling w.
        return new StatusSnapshot(this.status, this.items, this.selected);
    }
}
