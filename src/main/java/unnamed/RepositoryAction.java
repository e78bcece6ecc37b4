package unnamed;

/**
 * The settings pages' buttons that act on the page stack: kind 1 (the membership panel's
 * "Explore membership") opens the membership page, kind 2 (the account's "Vote on what's next") the
 * ideas page; the others ("Not now", "Done") close the page shown, returning to the one beneath it.
 */
public final class RepositoryAction implements ValueProvider2 {
    public final Repository repository;
    public final int kind;

    public RepositoryAction(Repository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object getValue2() {
        if (kind == 1) {
            repository.entries.add(new PairingPage());
        } else if (kind == 2) {
            repository.entries.add(new VoteState());
        } else if (!repository.entries.isEmpty()) {
            repository.entries.remove(repository.entries.size() - 1);
        }
        return EG0.a;
    }
}
