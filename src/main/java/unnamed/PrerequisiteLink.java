/*
 * Holds two ids. The constructor passes prerequisiteId and its name to jP.p before storing it, but
 * does not pass workId.
 */
package unnamed;

/** Prerequisite link between [prerequisiteId] and [workId]. */
public final class PrerequisiteLink {
    public final String workId;

    public final String prerequisiteId;

    public PrerequisiteLink(String workId, String prerequisiteId) {
        jP.p(prerequisiteId, "prerequisiteId");
        this.workId = workId;
        this.prerequisiteId = prerequisiteId;
    }
}
