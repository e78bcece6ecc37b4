package unnamed;

import java.util.List;

/** The texts of a match's groups, as some callers hold them (see XY). */
public interface GroupList extends List<String> {
}
