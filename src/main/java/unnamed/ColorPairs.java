/*
 * Holds nine shared ColorPair constants, built once in the static initializer, each from a first
 * and a second slot constant. Most pairs take both slots from ColorSlot; pairFive takes both from
 * ExtraColorSlot, and pairNine mixes a ColorSlot first with an ExtraColorSlot second.
 */
package unnamed;

public abstract class ColorPairs {
    public static final ColorPair pairOne;
    public static final ColorPair pairTwo;
    public static final ColorPair pairThree;
    public static final ColorPair pairFour;
    public static final ColorPair pairFive;
    public static final ColorPair pairSix;
    public static final ColorPair pairSeven;
    public static final ColorPair pairEight;
    public static final ColorPair pairNine;

    static {
        pairOne = new ColorPair(ColorSlot.PAIR_ONE_FIRST, ColorSlot.PAIR_ONE_SECOND);
        pairTwo = new ColorPair(ColorSlot.PAIR_TWO_FIRST, ColorSlot.PAIR_TWO_SECOND);
        pairThree = new ColorPair(ColorSlot.PAIR_THREE_FIRST, ColorSlot.PAIR_THREE_SECOND);
        pairFour = new ColorPair(ColorSlot.PAIR_FOUR_FIRST, ColorSlot.PAIR_FOUR_SECOND);
        // Both slots here come from ExtraColorSlot, not ColorSlot.
        pairFive = new ColorPair(ExtraColorSlot.PAIR_FIVE_FIRST, ExtraColorSlot.PAIR_FIVE_SECOND);
        pairSix = new ColorPair(ColorSlot.PAIR_SIX_FIRST, ColorSlot.PAIR_SIX_SECOND);
        pairSeven = new ColorPair(ColorSlot.PAIR_SEVEN_FIRST, ColorSlot.PAIR_SEVEN_SECOND);
        pairEight = new ColorPair(ColorSlot.PAIR_EIGHT_FIRST, ColorSlot.PAIR_EIGHT_SECOND);
        // Only the second slot comes from ExtraColorSlot.
        pairNine = new ColorPair(ColorSlot.PAIR_NINE_FIRST, ExtraColorSlot.PAIR_NINE_SECOND);
    }
}
