package app.player;

/**
 * Single-method check reporting whether something is ready.
 */
public interface ReadyCheck {

    boolean isReady();
}
