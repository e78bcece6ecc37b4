package unnamed;

import java.util.List;

/** A regex match as some callers hold it (see MatchResult): groups() are the groups' texts. */
public interface Matcher {

    List groups();
}
