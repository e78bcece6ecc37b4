package unnamed;

/** The settings page stack's actions: 7 back (closes the last page opened), 8 opens the problem report. */
public final class k2 implements qG {
    public final Repository repository;
    public final int kind;

    public k2(Repository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 8) {
            repository.entries.add(new ReportPage());
        } else if (!repository.entries.isEmpty()) {
            repository.entries.remove(repository.entries.size() - 1);
        }
        return EG0.a;
    }
}
