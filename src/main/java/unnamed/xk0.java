package unnamed;

/** Compose members of xk0: viewModel(); and Kotlin's areEqual (l). */
public final class xk0 {
    private xk0() {
    }

    /** Intrinsics.areEqual: equals, with two nulls equal. */
    public static boolean l(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** viewModel(modelClass, owner, extras = extras): the owner's view model of that class, made on first use. */
    public static androidx.lifecycle.ViewModel s(Class modelClass, androidx.lifecycle.ViewModelStoreOwner owner,
            androidx.lifecycle.viewmodel.CreationExtras extras, Composer composer) {
        androidx.lifecycle.ViewModel model = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, null, null, extras, composer.real, 0, 0);
        composer.sync();
        return model;
    }
}
