package app.player;

/**
 * Three integer state constants with the values 1, 2 and 3.
 */
public class PlayerStates {

    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
}
