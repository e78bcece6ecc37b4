package unnamed;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;

import kotlin.jvm.functions.Function0;

/**
 * A merged lambda. Built from a view model and the app: the name this TV goes by on the pairing
 * page, the device name set in the system settings, else the model. Kind 5 reads the favourite
 * teams of the registry.
 */
public final class GridFactory implements Function0 {
    public final int kind;
    public final Object registry;
    public final Object viewModel;
    public final Application app;

    public GridFactory(Object viewModel, Application app) {
        this.kind = 0;
        this.registry = null;
        this.viewModel = viewModel;
        this.app = app;
    }

    public GridFactory(int kind, Object registry) {
        this.kind = kind;
        this.registry = registry;
        this.viewModel = null;
        this.app = null;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 5) {
            return ((ProviderRegistry) this.registry).teams.getValue();
        }
        if (this.kind != 0) {
            throw new IllegalStateException("kind " + this.kind);
        }
        String name = Settings.Global.getString(this.app.getContentResolver(), "device_name");
        if (name == null || name.trim().isEmpty()) {
            name = Build.MODEL;
        }
        return name;
    }
}
