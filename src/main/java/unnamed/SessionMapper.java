/*
 * Function object with one method, where parent picks one of three uses of the stored time and
 * payload. Case 0 runs AppUtils.runStateMachine on a DatabaseHandle payload with the given
 * Continuation. Case 1 tests whether a channel record's cached parsed event matches the payload
 * event at that time. Every other value turns a PendingUploadState into a TileRow, using the
 * payload as a scoring function to choose the best channel name. The second constructor fixes
 * parent to 0.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.NoSuchElementException;
import kotlin.coroutines.Continuation;

public final class SessionMapper implements rG {
    public final int parent;
    public final long time;
    public final Object payload;

    public SessionMapper(int i, long j, Object obj) {
        this.parent = i;
        this.time = j;
        this.payload = obj;
    }

    @Override
    public final Object c(Object obj) {
        Object obj2 = this.payload;
        long time = this.time;
        switch (this.parent) {
            case 0:
                Continuation continuation = (Continuation) obj;
                DatabaseHandle databaseHandle = (DatabaseHandle) obj2;
                // getClass acts as a null check, so a null payload throws NullPointerException
                // before the call.
                databaseHandle.getClass();
                Object ret = AppUtils.runStateMachine(databaseHandle, time, continuation);
                return ret;
            case 1:
                ChannelRecord ch = (ChannelRecord) obj;
                jP.p(ch.name, "name");
                EventInfo found = SportsChannelIndex.parseCached(time, ch.name, ch.catNorm);
                // A name that does not parse to an event gives false; otherwise the parsed event
                // is compared with the payload, and the time is passed as a Long.
                return found != null && found.matches((EventInfo) obj2, Long.valueOf(time));
            default:
                PendingUploadState g = (PendingUploadState) obj;
                jP.p(g, "g");
                Long l = g.timestamp;
                // The date is accepted if the guide shows it on air (finished), or if time falls within 3.5 hours after
                // the timestamp (12600000 ms). Both ends are inclusive.
                boolean dateOk = g.finished || (l != null && l <= time && time <= l + 12600000L);
                EventInfo event = g.source;
                String str = event.eventId;
                // The key base falls back from eventId to alias, and then to "pair:" plus the
                // title.
                if (str == null
                        && (str = event.alias) == null) {
                    str = "pair:" + event.title;
                }
                // A timestamp adds an hour bucket to the key, so timestamp 7200000 makes the key
                // end in "@2", and two timestamps in the same hour give the same key.
                String eventKey = l == null ? str : str + "@" + l / 3600000L;
                String str3 = g.path;
                HashMap index = g.index;
                LinkedHashSet<String> names = g.items;
                rG disJaccard = (rG) obj2;
                String best;
                // Pick the candidate with the lowest score; foreign names are penalised.
                if (disJaccard != null && names.size() != 1) {
                    Iterator<String> iterator = names.iterator();
                    if (!iterator.hasNext()) {
                        // An empty name set reaching this point throws NoSuchElementException.
                        throw new NoSuchElementException();
                    }
                    best = iterator.next();
                    if (iterator.hasNext()) {
                        double bestScore = ((Number) disJaccard.c(best)).doubleValue();
                        String tag = (String) index.get(best);
                        if (tag == null) {
                            tag = "";
                        }
                        if (ChannelSearch.isForeignName(tag)) {
                            // A foreign name gets 50 added to its score, so a foreign name scoring
                            // 0.2 (50.2) loses to a non-foreign name scoring 1.0.
                            bestScore += 50.0;
                        }
                        do {
                            String name = iterator.next();
                            double score = ((Number) disJaccard.c(name)).doubleValue();
                            String tag2 = (String) index.get(name);
                            if (tag2 == null) {
                                tag2 = "";
                            }
                            double bonus = score;
                            if (ChannelSearch.isForeignName(tag2)) {
                                bonus = score + 50.0;
                            }
                            // Only a strictly lower score replaces the best, so on a tie the name
                            // that comes earlier in the set's insertion order wins.
                            if (Double.compare(bestScore, bonus) > 0) {
                                bestScore = bonus;
                                best = name;
                            }
                        } while (iterator.hasNext());
                    }
                } else {
                    best = (String) zl.y0(names);
                }
                String str4 = g.label;
                // The label is kept as the fight value only when jP.h(path, "fight") returns true;
                // otherwise it is null.
                if (!jP.h(g.path, "fight")) {
                    str4 = null;
                }
                String fight = str4;
                // Quality is "4K" if the UHD pattern matches the best name's tag, otherwise "HD"
                // if the HD pattern matches, otherwise null; a name with no tag gets null.
                String tag3 = (String) index.get(best);
                String quality;
                if (tag3 != null) {
                    if (SportsChannelIndex.uhdPattern.a(tag3)) {
                        quality = "4K";
                    } else {
                        quality = SportsChannelIndex.hdPattern.a(tag3) ? "HD" : null;
                    }
                } else {
                    quality = null;
                }
                // newlyAdded is simply the inverse of the state's modified flag.
                boolean newlyAdded = !g.modified;
                Pair2 sportAlias = event.sportAlias;
                return new TileRow(eventKey, str3, event.title, dateOk, names.size(), best, sportAlias, fight, l, null, quality, newlyAdded, 1536);
        }
    }

    /**
     * Constructor for case 0, storing the handle as the payload.
     */
    public SessionMapper(DatabaseHandle handle, long time) {
        this.parent = 0;
        this.payload = handle;
        this.time = time;
    }
}
