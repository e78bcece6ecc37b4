package unnamed;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;

import kotlin.jvm.functions.Function0;

/**
 * The name this TV goes by on the pairing page: the device name set in the system settings, else
 * the model.
 */
public final class GridFactory implements Function0 {
    public final ProviderViewModel viewModel;
    public final Application app;

    public GridFactory(ProviderViewModel viewModel, Application app) {
        this.viewModel = viewModel;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        String name = Settings.Global.getString(this.app.getContentResolver(), "device_name");
        if (name == null || name.trim().isEmpty()) {
            name = Build.MODEL;
        }
        return name;
    }
}
