/*
 * Room shared statement whose SQL is picked by kind. The queries cover deleting a provider's data
 * tables, relinking channel guide ids, copying show_meta details into series, recordings, user
 * lists, and the SystemIdInfo, WorkProgress and workspec tables. Any kind not handled by a case,
 * including values above 28 or negative values, gets the default workspec pruning query. The
 * caller binds the ? placeholders in the order they appear.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

public final class WorkQuery extends SharedSQLiteStatement {
    public final int kind;

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0: {
                // Two placeholders: providerId, then kind.
                return "DELETE FROM categories WHERE providerId = ? AND kind = ?";
            }

            case 1: {
                // Sets a channel's epgChannelId to its own name when that name appears as a guide
                // id in the provider's programs and the current id does not. The same providerId
                // is bound three times. Example: a channel named X with a null epgChannelId
                // becomes X if programs hold X.
                return "UPDATE channels SET epgChannelId = name WHERE providerId = ?\n"
                        + "        AND name IN (SELECT DISTINCT epgChannelId FROM programs WHERE providerId = ?)\n"
                        + "        AND (epgChannelId IS NULL OR epgChannelId NOT IN (SELECT DISTINCT epgChannelId FROM programs WHERE providerId = ?))";
            }

            case 2: {
                // No placeholders; clears both guide columns on every channel that has guidePid
                // set.
                return "UPDATE channels SET guidePid = NULL, guideId = NULL WHERE guidePid IS NOT NULL";
            }

            case 3:
                return "DELETE FROM categories WHERE providerId = ?";
            case 4: {
                return "DELETE FROM channels WHERE providerId = ?";
            }

            case 5: {
                return "DELETE FROM vod WHERE providerId = ?";
            }

            case 6: {
                return "DELETE FROM series WHERE providerId = ?";
            }

            case 7: {
                return "DELETE FROM playlist_episodes WHERE providerId = ?";
            }

            case 8: {
                // Matches both the positive and the negated id: binding 4 deletes programs of
                // provider 4 and of -4.
                return "DELETE FROM programs WHERE providerId = ? OR providerId = -?";
            }

            case 9: {
                return "DELETE FROM programs WHERE stopMs < ?";
            }

            case 10: {
                // Five placeholders in order: title, description, stopMs, h, rowId.
                return "UPDATE programs SET title = ?, description = ?, stopMs = ?, h = ? WHERE rowId = ?";
            }

            case 11:
                return "DELETE FROM programs WHERE providerId = ?";
            case 12: {
                return "UPDATE recordings SET status = ? WHERE id = ?";
            }

            case 13: {
                return "DELETE FROM recordings WHERE id = ?";
            }

            case 14: {
                return "UPDATE series SET groupKey = ? WHERE uid = ?";
            }

            case 15: {
                return "DELETE FROM show_meta WHERE found = 0";
            }

            case 16: {
                // Fills a cover only where it is null or empty, and only from a show_meta row with
                // the same key and a non-empty cover; existing covers are kept.
                return "UPDATE series SET cover = (SELECT m.cover FROM show_meta m WHERE m.`key` = series.groupKey)\n        WHERE COALESCE(cover, '') = '' AND groupKey IN (SELECT `key` FROM show_meta WHERE COALESCE(cover, '') != '')";
            }

            case 17: {
                return "UPDATE series SET plot = (SELECT m.plot FROM show_meta m WHERE m.`key` = series.groupKey)\n        WHERE COALESCE(plot, '') = '' AND groupKey IN (SELECT `key` FROM show_meta WHERE COALESCE(plot, '') != '')";
            }

            case 18: {
                // Ratings of '', '0' or '0.0' count as missing and are replaced, unlike cover and
                // plot, where only an empty value counts.
                return "UPDATE series SET rating = (SELECT m.rating FROM show_meta m WHERE m.`key` = series.groupKey)\n        WHERE COALESCE(rating, '') IN ('', '0', '0.0') AND groupKey IN (SELECT `key` FROM show_meta WHERE COALESCE(rating, '') != '')";
            }

            case 19: {
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            }

            case 20: {
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            }

            case 21: {
                return "DELETE FROM user_lists WHERE list = ?";
            }

            case 22: {
                return "DELETE from WorkProgress where work_spec_id=?";
            }

            case 23: {
                return "DELETE FROM WorkProgress";
            }

            case 24: {
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            }

            // Case labels may appear in any order; the switch matches on the value of kind.
            case 27: {
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            }

            case 28: {
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            }

            case 25: {
                return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
            }

            case 26: {
                // Pushes the override to Long.MAX_VALUE only when the row's override generation
                // matches the bound one.
                return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
            }

            default: {
                // Deletes workspec rows in states 2, 3 or 5 that no dependency row still requires
                // for work outside those states.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
            }
        }
    }

    public WorkQuery(DatabaseDao database, int kind) {
        super(database);
        this.kind = kind;
    }
}
