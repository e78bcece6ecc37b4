package unnamed

import kotlinx.coroutines.flow.Flow

/** The categories a provider sync stored, by kind (live, vod, series). CategoryDao runs it. */
interface CategoryRepository {
    fun observeByKind(kind: String): Flow<List<CategoryEntity>>
}
