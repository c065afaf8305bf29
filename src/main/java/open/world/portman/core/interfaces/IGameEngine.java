package open.world.portman.core.interfaces;

import androidx.fragment.app.Fragment;

/**
 * A game module hosted by the container: it gives the Fragment that shows the game and takes the
 * game server addresses.
 */
public interface IGameEngine {
    Fragment getSDK();

    /**
     * Takes three server addresses at once; position, not name, tells them apart.
     */
    void setSegmentedURL(String endpoint, String endpoint2, String endpoint3);
}
