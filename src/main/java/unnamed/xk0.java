package unnamed;

/** Compose members of xk0: viewModel(). */
public final class xk0 {
    private xk0() {
    }

    /** viewModel(modelClass, owner, extras = extras): the owner's view model of that class, made on first use. */
    public static androidx.lifecycle.ViewModel s(Class modelClass, androidx.lifecycle.ViewModelStoreOwner owner,
            androidx.lifecycle.viewmodel.CreationExtras extras, Composer composer) {
        androidx.lifecycle.ViewModel model = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, null, null, extras, composer.real, 0, 0);
        composer.sync();
        return model;
    }
}
