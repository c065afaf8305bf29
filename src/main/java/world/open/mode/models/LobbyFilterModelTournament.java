package world.open.mode.models;

import java.io.Serializable;

/**
 * Filter selection of the tournament list.
 */
public class LobbyFilterModelTournament implements Serializable {
}
