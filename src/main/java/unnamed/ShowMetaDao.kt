package unnamed

/**
 * The show_meta table's DAO, AppDatabase.providerStore(): insertAdapter stores lookups,
 * WorkQuery 15 drops the unresolved ones and 16 to 18 fill series covers, plots and ratings from
 * them. ProviderStore carries this role too and is not built yet.
 */
class ShowMetaDao(val lists: DatabaseDao) {
    val insertAdapter = DaoInsertAdapter(lists, 8)
    val deleteUnresolved = WorkQuery(lists, 15)
    val fillCovers = WorkQuery(lists, 16)
    val fillPlots = WorkQuery(lists, 17)
    val fillRatings = WorkQuery(lists, 18)
}
