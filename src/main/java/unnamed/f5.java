/*
 * Refers to one Routes service action, picked by kind, and calls it on the bound receiver. a takes
 * no arguments and runs the action directly.
 */
package unnamed;

/** References to the settings view model's service actions: 11 syncAll, 12 backupServices, 13 restoreServices. */
public final class f5 extends EG implements qG {
    public final int kind;

    public f5(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        Routes vm = (Routes) this.receiver;
        switch (kind) {
            case 11:
                vm.syncAll();
                break;
            case 12:
                vm.backupServices();
                break;
            // Every kind other than 11 and 12 runs restoreServices.
            default:
                vm.restoreServices();
                break;
        }
        return EG0.a;
    }
}
