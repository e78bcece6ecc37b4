/*
 * Gathers standalone helpers: a pssh box builder, line-boundary searches in text, a rounded
 * fixed-width duration formatter, a rectangle-span helper, and queries over the vod and user_lists
 * tables. buildVodQuery asks buildVodFilterSql for a WHERE clause, which appends bind arguments to
 * a shared list in placeholder order, and then adds the sort. replaceUserLists reads one named
 * list through Room and writes it again only when its contents differ as a set.
 */
@file:JvmName("TimestampUtil")
@file:JvmMultifileClass

package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
// The code's short names for the types below (the vod sort, the collection helpers).
import unnamed.CollectionSizing as IterableUtils
import unnamed.SortMode as VodSortOrder

fun buildPsshBox(uuid: UUID, initData: ByteArray?): ByteArray {
    val dataSize = initData?.size ?: 0
    // The layout is size, box type, a zero version-and-flags word, the 16-byte UUID, the data
    // length, then the data. The fixed fields sum to 32 bytes, so 10 bytes of initData give a
    // 42-byte box whose first int is 42.
    val totalSize = 32 + dataSize
    val buffer = ByteBuffer.allocate(totalSize)
    buffer.putInt(totalSize)
    buffer.putInt(0x70737368)
    buffer.putInt(0) // version 0 + flags 0
    buffer.putLong(uuid.mostSignificantBits)
    buffer.putLong(uuid.leastSignificantBits)
    // Null and empty initData both write a zero length, leaving a 32-byte box.
    if (initData != null && initData.isNotEmpty()) {
        buffer.putInt(initData.size)
        buffer.put(initData)
    } else {
        buffer.putInt(0)
    }
    return buffer.array()
}

fun intsEqual(a: Int, b: Int): Boolean {
    return a == b
}

/**
 * Returns the index of the first newline at or after startIndex, or the length when none follows;
 * this includes the case where startIndex is already at or past the end.
 */
fun indexOfLineEnd(sequence: CharSequence, startIndex: Int): Int {
    for (i in startIndex until sequence.length) {
        if (sequence[i] == '\n') {
            return i
        }
    }
    return sequence.length
}

/**
 * Returns the index just after the nearest newline before lineEndIndex, or 0. If the character
 * right before lineEndIndex is a newline, lineEndIndex itself comes back. lineEndIndex must not
 * exceed the length.
 */
fun lineStartIndex(sequence: CharSequence, lineEndIndex: Int): Int {
    for (i in lineEndIndex downTo 1) {
        if (sequence[i - 1] == '\n') {
            return i
        }
    }
    return 0
}

/**
 * Rounds to the nearest unit by adding half a unit before the truncating division, and subtracts
 * it for negatives because division truncates toward zero. Thresholds sit half a unit below 1000,
 * so 999_499 ns shows 999 µs while 999_500 ns shows 1 ms. 1_500_000_000 ns becomes "  2 s " after
 * padding to width six; the space after s keeps every unit two characters wide.
 */
fun formatDuration(ns: Long): String {
    val str = when {
        ns <= -999_500_000L -> "${(ns - 500_000_000) / 1_000_000_000} s "
        ns <= -999_500L -> "${(ns - 500_000) / 1_000_000} ms"
        ns <= 0L -> "${(ns - 500) / 1_000} \u00b5s"
        ns < 999_500L -> "${(ns + 500) / 1_000} \u00b5s"
        ns < 999_500_000L -> "${(ns + 500_000) / 1_000_000} ms"
        else -> "${(ns + 500_000_000) / 1_000_000_000} s "
    }
    return "%6s".format(str)
}

/**
 * Takes the smaller of the span from element 0 to element 2 and the span from element 1 to element
 * 3; needs at least four elements.
 */
fun minRectSize(iss: IntArray): Int = minOf(iss[2] - iss[0], iss[3] - iss[1])

/**
 * sort.orderBy goes into the SQL text as is, while all filter values travel as bind arguments.
 */
fun buildVodQuery(k: VodSort, sort: VodSortOrder, lo: PortRange?): SimpleSQLiteQuery {
    val bindArgs = ArrayList<Any>()
    val filterSql = buildVodFilterSql(k, lo, bindArgs)
    val sql = "SELECT * FROM vod v WHERE $filterSql ORDER BY ${sort.orderBy}"
    return SimpleSQLiteQuery(sql, bindArgs.toTypedArray())
}

suspend fun replaceUserLists(v: HttpRequest, w: String, collection: Collection<String>) {
    val query = RoomSQLiteQuery.acquire("SELECT value FROM user_lists WHERE list = ?", 1)
    query.bindString(1, w)
    val signal = CancellationSignal()
    // Reads the current values of list w under a CancellationSignal, outside a transaction.
    val current = CoroutinesRoom.execute(v.database, false, signal, DaoCallable(v, 8, query))
    // The comparison is between sets, so order and duplicates are ignored; when the sets match,
    // nothing is written.
    if (CollectionUtils.toSet(current as Iterable<*>) == CollectionUtils.toSet(collection)) return
    // The write with w and the later write of entries each run in their own transaction.
    CoroutinesRoom.execute(v.database, true, DaoCallable(v, 7, w))
    // With an empty collection only the first write runs. Otherwise each string, duplicates
    // included, becomes one UserListEntry for list w.
    if (!collection.isEmpty()) {
        val list = ArrayList<UserListEntry>(IterableUtils.sizeOrDefault(collection, 10))
        for (s in collection) {
            list.add(UserListEntry(w, s))
        }
        CoroutinesRoom.execute(v.database, true, DaoCallable(v, 6, list))
    }
}

/**
 * Every branch keeps one row per groupKey. Row v is dropped when another row w in its group has an
 * icon while v lacks one, or has the same icon presence and a shorter name, or the same name
 * length and a smaller uid. So an iconless "Foo" and an iconed "Foobar" in one group leave only
 * "Foobar".
 */
fun buildVodFilterSql(k: VodSort, lo: PortRange?, list: ArrayList<Any>): String {
    var sql: String
    when (k) {
        // Rows whose category is listed under 'hidden:vod' are excluded both as results and as
        // competitors, and iconless rows also need their providerId listed under 'bare:vod'.
        VodAllFilter -> {
            sql = """(v.catNorm IS NULL OR NOT EXISTS (SELECT 1 FROM user_lists h WHERE h.list = 'hidden:vod' AND h.value = v.catNorm))
                AND NOT EXISTS (SELECT 1 FROM vod w WHERE w.groupKey = v.groupKey AND w.uid != v.uid
                    AND (w.catNorm IS NULL OR NOT EXISTS (SELECT 1 FROM user_lists h2 WHERE h2.list = 'hidden:vod' AND h2.value = w.catNorm))
                    AND ((COALESCE(w.icon, '') != '') > (COALESCE(v.icon, '') != '')
    OR ((COALESCE(w.icon, '') != '') = (COALESCE(v.icon, '') != '')
        AND (length(w.name) < length(v.name) OR (length(w.name) = length(v.name) AND w.uid < v.uid)))))
                AND (COALESCE(v.icon, '') != '' OR EXISTS (SELECT 1 FROM user_lists b WHERE b.list = 'bare:vod' AND b.value = CAST(v.providerId AS TEXT)))"""
        }
        is VodCategoryFilter -> {
            // There are two placeholders, one for v and one for its competitors, so the category
            // is bound twice.
            list.add(k.category); list.add(k.category)
            sql = """v.catNorm = ?
                AND NOT EXISTS (SELECT 1 FROM vod w WHERE w.groupKey = v.groupKey AND w.uid != v.uid AND w.catNorm = ? AND ((COALESCE(w.icon, '') != '') > (COALESCE(v.icon, '') != '')
    OR ((COALESCE(w.icon, '') != '') = (COALESCE(v.icon, '') != '')
        AND (length(w.name) < length(v.name) OR (length(w.name) = length(v.name) AND w.uid < v.uid)))))
                AND (COALESCE(v.icon, '') != '' OR EXISTS (SELECT 1 FROM user_lists b WHERE b.list = 'bare:vod' AND b.value = CAST(v.providerId AS TEXT)))"""
        }
        is VodGroupFilter -> {
            // Same as the category filter, but without the icon-or-'bare:vod' requirement.
            list.add(k.category); list.add(k.category)
            sql = """v.catNorm = ?
                AND NOT EXISTS (SELECT 1 FROM vod w WHERE w.groupKey = v.groupKey AND w.uid != v.uid AND w.catNorm = ? AND ((COALESCE(w.icon, '') != '') > (COALESCE(v.icon, '') != '')
    OR ((COALESCE(w.icon, '') != '') = (COALESCE(v.icon, '') != '')
        AND (length(w.name) < length(v.name) OR (length(w.name) = length(v.name) AND w.uid < v.uid)))))"""
        }
        is OtherCategory -> {
            // One placeholder. The clause matches rows of this category, plus iconless rows whose
            // provider is not under 'bare:vod' and whose category is not hidden; competitors may
            // come from any category.
            list.add(k.category)
            sql = """(v.catNorm = ? OR (COALESCE(v.icon, '') = '' AND NOT EXISTS (SELECT 1 FROM user_lists b WHERE b.list = 'bare:vod' AND b.value = CAST(v.providerId AS TEXT)) AND (v.catNorm IS NULL OR NOT EXISTS (SELECT 1 FROM user_lists h WHERE h.list = 'hidden:vod' AND h.value = v.catNorm))))
                AND NOT EXISTS (SELECT 1 FROM vod w WHERE w.groupKey = v.groupKey AND w.uid != v.uid AND ((COALESCE(w.icon, '') != '') > (COALESCE(v.icon, '') != '')
    OR ((COALESCE(w.icon, '') != '') = (COALESCE(v.icon, '') != '')
        AND (length(w.name) < length(v.name) OR (length(w.name) = length(v.name) AND w.uid < v.uid)))))"""
        }
        else -> throw NoWhenBranchMatchedException()
    }
    // The year bounds are appended after the filter's own arguments, matching the trailing BETWEEN
    // placeholders, and both bounds are inclusive.
    return if (lo != null) {
        list.add(lo.first); list.add(lo.last)
        "$sql AND v.year BETWEEN ? AND ?"
    } else sql
}
