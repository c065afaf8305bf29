/*
 * Lets ViewModelProvider build LobbyViewModel with the given GameDao. create accepts any class
 * that LobbyViewModel is assignable to, so asking for ViewModel itself also yields a
 * LobbyViewModel. Any other class throws IllegalArgumentException.
 */
package world.open.mode.lobbyNew.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import world.open.mode.lobbyNew.GameDao;

public class LobbyViewModelFactory implements ViewModelProvider.Factory {
    private final GameDao gameDao;

    public LobbyViewModelFactory(GameDao gameDao) {
        this.gameDao = gameDao;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(LobbyViewModel.class)) {
            return (T) new LobbyViewModel(gameDao);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
