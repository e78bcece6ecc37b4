/*
 * Declares three input modes, with ordinals in the order Default, UserInput, PreventUserInput.
 */
package unnamed;

public enum UserInputMode {
    Default,
    UserInput,
    PreventUserInput
}
