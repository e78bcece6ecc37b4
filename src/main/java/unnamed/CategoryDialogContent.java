/*
 * Four-argument composable callback with two behaviours chosen by tag. Tag 0 comes from the list
 * constructor and renders a dialog body for hidden categories: a title with the count, a hint, a
 * divider, a "Show all" chip, a lazy list of categories and a "Done" chip. Tag 1 comes from the
 * NavController constructor and renders a settings route inside a navigation destination. Both
 * branches cache their callbacks in composer-remembered slots, which are rebuilt only when the
 * values they capture change.
 */
package unnamed;

import java.util.List;

public final class CategoryDialogContent implements QuadFunction {
	/**
	 * Selects the branch of invoke. Only 0 takes the dialog branch; any other value, including the
	 * 1 set by the NavController constructor, takes the navigation branch.
	 */
	public final int tag;

	/**
	 * Holds the hidden-category List when tag is 0 and the NavController when tag is 1. invoke
	 * casts data according to tag, so each constructor must keep this pairing.
	 */
	public final Object data;
	public final kotlin.jvm.functions.Function1 onSelect;
	public final kotlin.Function onShowAll;
	public final kotlin.Function onDone;

	public CategoryDialogContent(androidx.navigation.NavController navController, kotlin.jvm.functions.Function1 onSelect,
			kotlin.jvm.functions.Function1 onShowAll, Combiner onDone) {
		this.tag = 1;
		this.data = navController;
		this.onSelect = onSelect;
		this.onShowAll = onShowAll;
		this.onDone = onDone;
	}

	@Override
	public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
		switch (this.tag) {
			case 0 :
				{
					Modifier modifier = (Modifier) arg1;
					ValueProvider2 valueProvider = (ValueProvider2) arg2;
					Composer composer = (Composer) arg3;
					int intValue = ((Number) arg4).intValue();
					Checks.checkNotNullParameter(modifier, "first");
					Checks.checkNotNullParameter(valueProvider, "refocus");
					// Builds the change mask. If the caller left modifier's two low bits at zero,
					// the composer is asked and 4 (changed) or 2 (same) is recorded; for example,
					// intValue 0 with a changed modifier gives 4.
					int changed = (intValue & 6) == 0
							? (composer.changed(modifier) ? 4 : 2) | intValue
							: intValue;
					// The refocus provider gets the next slot the same way: 0x20 when its instance
					// changed, 0x10 otherwise.
					if ((intValue & 0x30) == 0) {
						changed |= composer.changedInstance(valueProvider) ? 0x20 : 0x10;
					}
					// The body is skipped only when bit 0 is clear, bits 1, 4 and 7 are set (the
					// "same" codes 2 and 0x10 for both arguments, plus bit 7), and the composer
					// reports that it may skip.
					if ((changed & 0x93) == 0x92 && composer.getSkipping()) {
						composer.skipToGroupEnd();
					} else {
						// In this branch data is the hidden list, and its size goes into the title
						// text.
						List hiddenCategories = (List) this.data;
						TextComposable.Text(
								EpisodeFormatter.format(hiddenCategories.size(), "Hidden categories (", ")"),
								null, ColorSchemeKeys.TITLE, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
								null, TextStyles.TITLE, composer, 384, 0x180000, 0xFFFA);
						TextComposable.Text("Press OK on a category to show it again.", null,
								ColorSchemeKeys.HINT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
								null, TextStyles.HINT, composer, 390, 0x180000, 0xFFFA);
						ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
						DividerComponent.divider(composer, androidx.compose.foundation.layout.c.h(
								modifierCompanion, 4));
						// Remembers a CombinedAction over onShowAll and onDone. It is rebuilt only
						// when either of them changed or nothing is stored yet, so the Show all
						// chip keeps a stable callback across recompositions.
						composer.startReplaceableGroup(2049028146);
						boolean changedState = composer.changed((ValueProvider2) this.onShowAll) |
								composer.changed((ValueProvider2) this.onDone);
						Object rememberedValue = composer.rememberedValue();
						if (changedState || rememberedValue == Composables.EMPTY) {
							rememberedValue = new CombinedAction(1, (ValueProvider2) this.onShowAll,
									(ValueProvider2) this.onDone);
							composer.updateRememberedValue(rememberedValue);
						}
						composer.endReplaceableGroup(false);
						// changed << 6 & 0x380 moves modifier's change code into CategoryChip's
						// third slot; for example, code 4 becomes 0x100. 0x36 fills the two lower
						// slots for the constant label and flag.
						CategoryVisibilityKt.CategoryChip("Show all", true, modifier,
								(ValueProvider2) rememberedValue, composer, changed << 6 & 0x380 |
										0x36, 0);
						Modifier weightedModifier = androidx.compose.foundation.layout.c.j(
								androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0f), 0.0f,
								0xBE, 1);
						androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical alignment = AlignmentCompanion.spacedBy(8);
						// Remembers the list content handler. It is rebuilt when the list instance
						// or onSelect changes, or when the refocus slot holds 0x20, the code
						// recorded above for a changed provider instance.
						composer.startReplaceableGroup(2049032941);
						boolean changedList = composer.changedInstance(hiddenCategories);
						kotlin.jvm.functions.Function1 onSelect = this.onSelect;
						changedList = changedList | composer.changed(onSelect) | ((changed & 0x70) ==
								0x20);
						rememberedValue = composer.rememberedValue();
						if (changedList || rememberedValue == Composables.EMPTY) {
							rememberedValue = new CategorySelectHandler(hiddenCategories, onSelect,
									valueProvider, 1);
							composer.updateRememberedValue(rememberedValue);
						}
						composer.endReplaceableGroup(false);
						CursorColumns.lazyColumn(weightedModifier, null, null, false, alignment, null,
								null, false, (UnaryCallback) rememberedValue, composer, 0x6006, 0xEE);
						CategoryVisibilityKt.CategoryChip("Done", false, null,
								(ValueProvider2) this.onDone, composer, 0x36, 4);
					}
					return kotlin.Unit.INSTANCE;
				}
			default :
				{
					// This branch only null-checks the scope and the back-stack entry, and it
					// reads no change mask from arg4.
					androidx.compose.animation.AnimatedContentScope navBackStackEntryScope = (androidx.compose.animation.AnimatedContentScope) arg1;
					androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) arg2;
					Composer composer = (Composer) arg3;
					((Number) arg4).intValue();
					Checks.checkNotNullParameter(navBackStackEntryScope, "$this$composable");
					Checks.checkNotNullParameter(entry, "it");
					// Remembers a NavigationCommand for the stored NavController, rebuilt only
					// when that instance changes. It becomes settingsRoute's first argument.
					composer.startReplaceableGroup(-693658256);
					androidx.navigation.NavController navController = (androidx.navigation.NavController) this.data;
					boolean changed2 = composer.changedInstance(navController);
					Object rememberedValue2 = composer.rememberedValue();
					if (changed2 || rememberedValue2 == Composables.EMPTY) {
						rememberedValue2 = new NavigationCommand(navController, 3);
						composer.updateRememberedValue(rememberedValue2);
					}
					ValueProvider2 navigateBackCommand = (ValueProvider2) rememberedValue2;
					composer.endReplaceableGroup(false);
					// Caches a RouteCallback wrapping onSelect in the same way, rebuilt whenever
					// onSelect changes.
					composer.startReplaceableGroup(-693655855);
					changed2 = composer.changed(this.onSelect);
					rememberedValue2 = composer.rememberedValue();
					if (changed2 || rememberedValue2 == Composables.EMPTY) {
						rememberedValue2 = new RouteCallback(5, this.onSelect);
						composer.updateRememberedValue(rememberedValue2);
					}
					composer.endReplaceableGroup(false);
					// onShowAll and onDone are cast to rG and vG here, so the values given to the
					// NavController constructor must be of those types or the casts throw
					// ClassCastException.
					SettingsScreens.settingsRoute(navigateBackCommand, (rG) rememberedValue2,
							(rG) this.onShowAll, (vG) this.onDone, null, composer, 0);
					return kotlin.Unit.INSTANCE;
				}
		}
	}

	public CategoryDialogContent(List hiddenCategories, ValueProvider2 onShowAll,
			ValueProvider2 onDone, rG onSelect) {
		this.tag = 0;
		this.data = hiddenCategories;
		this.onShowAll = onShowAll;
		this.onDone = onDone;
		this.onSelect = onSelect;
	}
}
