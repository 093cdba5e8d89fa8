package push;

/**
 * Stand-in for the push SDK's status holder (the vendor push SDK is not served): remembers for
 * this process whether the default notification channel was created.
 */
public class PushStatusManager {

    private static final PushStatusManager INSTANCE = new PushStatusManager();

    private volatile boolean channelCreated;

    public static PushStatusManager getInstance() {
        return INSTANCE;
    }

    public boolean isChannelCreated() {
        return channelCreated;
    }

    public void setChannelCreated(boolean created) {
        channelCreated = created;
    }
}
