package world.open.mode.api.requests;

import world.open.mode.models.BaseTrRequest;

/**
 * Request "list_gamesettings": a request that carries only its command.
 */
public class LobbyDataRequest extends BaseTrRequest {
}
