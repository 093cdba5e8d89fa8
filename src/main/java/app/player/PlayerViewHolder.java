package app.player;

/**
 * Contract for an object that is given a BaseVideoView and can later detach from it.
 */
public interface PlayerViewHolder {

    void setPlayer(BaseVideoView player);

    void detach();
}
