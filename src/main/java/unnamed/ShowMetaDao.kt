package unnamed

/**
 * The show_meta table's DAO, AppDatabase.providerStore(). Its queries stand in ProviderStore,
 * which carries this role and is not built yet.
 */
class ShowMetaDao(val lists: DatabaseDao)
