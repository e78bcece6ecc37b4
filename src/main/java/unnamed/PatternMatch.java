package unnamed;

import java.util.List;

/** A regex match as some callers hold it (see MatchResult). */
public interface PatternMatch {

    IndexRange getRange();

    List getGroups();
}
