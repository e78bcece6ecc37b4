/*
 * Draws the action buttons for an error state: "Try again" only when the problem allows a retry,
 * then "Back". The focus requester goes on the first button shown. Each click handler is built
 * once, kept in the composer and reused on later passes.
 */
package unnamed;

import kotlin.Unit;

public final class RetryBackButtons implements EffectBlock {
   public final Problem state;
   public final androidx.compose.ui.focus.FocusRequester focusRequester;
   public final Repository onBack;
   public final MutableState navigator;

   public RetryBackButtons(final Problem state, final androidx.compose.ui.focus.FocusRequester focusRequester, final Repository onBack, final MutableState navigator) {
      this.state = state;
      this.focusRequester = focusRequester;
      this.onBack = onBack;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(final Object first, final Object second) {
      Composer scope = (Composer) first;
      // When the low two bits of the second argument equal 2 and scope.F() returns true, no
      // buttons are emitted on this pass.
      if ((((Number) second).intValue() & 3) == 2 && scope.F()) {
         scope.U();
      } else {
         scope.a0(159855375);
         Problem problem = (Problem) this.state;
         boolean canRetry = problem.canRetry;
         // The focus requester goes to "Try again" when it is shown, otherwise to "Back".
         if (canRetry) {
            Modifier retryModifier = androidx.compose.ui.focus.a.b(ModifierCompanion.INSTANCE, focusRequester);
            scope.a0(159858382);
            Object onRetry = scope.P();
            // Only the EMPTY value causes a rebuild here, because this handler captures just
            // navigator; the back handler is also rebuilt when scope.i(onBack) returns true.
            if (onRetry == Composables.EMPTY) {
               onRetry = new ActionLambdas(navigator, 17);
               scope.k0(onRetry);
            }

            qG retryClick = (qG) onRetry;
            scope.r(false);
            SettingsScreens.actionButton("Try again", true, false, retryModifier, null, false, retryClick, scope, 1572918, 52);
         }

         scope.r(false);
         boolean retryShown = problem.canRetry;
         // Back is enabled, and takes the focus requester, only when no retry is offered. With
         // canRetry true it is drawn disabled and unfocused, so "Try again" is the only active
         // button.
         boolean backEnabled = !retryShown;
         Modifier backModifier = retryShown ? ModifierCompanion.INSTANCE : androidx.compose.ui.focus.a.b(ModifierCompanion.INSTANCE, focusRequester);
         scope.a0(159863376);
         boolean invalid = scope.i(onBack);
         Object onBackClick = scope.P();
         if (invalid || onBackClick == Composables.EMPTY) {
            onBackClick = new RepositoryAction(onBack, 15);
            scope.k0(onBackClick);
         }

         qG backClick = (qG) onBackClick;
         scope.r(false);
         SettingsScreens.actionButton("Back", backEnabled, false, backModifier, null, false, backClick, scope, 6, 52);
      }
      return Unit.INSTANCE;
   }
}
