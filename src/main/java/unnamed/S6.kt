/*
 * Adapts a four-argument call to one of three behaviours chosen by variant: 0 loads a Typeface
 * through a TextFilterHolder's loader, 1 builds an SQLiteCursor after handing the query to a
 * QueryCallback, and any other value runs a ComposableLambda. variant and target must agree, or
 * the cast of target fails.
 */
package unnamed

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface

class FunctionAdapter2(
    @JvmField val variant: Int,
    @JvmField val target: Any
) : Lambda2(4), QuadFunction<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (variant) {
            0 -> {
                val fontLoader = target as TextFilterHolder
                val scalingConstraints = (fontLoader.loader as FontLoader).load(
                    p1 as FontFamilyHolder,
                    p2 as androidx.compose.ui.text.font.FontWeight,
                    (p3 as FontStyleHolder).value,
                    (p4 as FontSynthesisHolder).value
                )

                // A ResultHolder is unwrapped at once. Any other load result becomes a new
                // AsyncTypefaceCache node at the front of fontLoader.cache, and that node's value
                // is returned.
                return if (scalingConstraints !is ResultHolder) {
                    val previous = fontLoader.cache
                    val node = AsyncTypefaceCache(scalingConstraints, previous)
                    fontLoader.cache = node
                    node.value as Typeface
                } else {
                    scalingConstraints.value as Typeface
                }
            }

            1 -> {
                // p4 must not be null, because the !! in the QueryStatement wrap throws before the
                // callback runs.
                val sQLiteDatabase = p1 as SQLiteDatabase?
                val sQLiteCursorDriver = p2 as SQLiteCursorDriver?
                val str = p3 as String?
                val sQLiteQuery = p4 as SQLiteQuery?
                val obtain = QueryStatement(sQLiteQuery!!)
                (target as QueryCallback).onQuery(obtain)
                return SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery)
            }

            else -> {
                val scope = p1 as ContentScope?
                (p2 as Number).toInt()
                val composer = p3 as Composer
                var flags = (p4 as Number).toInt()
                // Example: flags 0x80 with an unchanged scope becomes 0x82, which masks to 130, so
                // a skipping composer skips the group. Flags 0x84 masks to 0x80 and always invokes
                // the lambda.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                if ((flags and 0x83) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (target as ComposableLambda).invoke(scope, composer, flags and 0xe)
                }
                return Unit
            }
        }
    }
}
