package app.player;

/**
 * Two integer mode constants with the values 1 and 2.
 */
public class PlayerModes {

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
}
