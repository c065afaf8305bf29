/*
 * Lets ViewModelProvider build TournamentViewModel with the given TournamentDao. create matches
 * any class TournamentViewModel is assignable to, including ViewModel itself. Anything else, such
 * as LobbyViewModel, throws IllegalArgumentException.
 */
package world.open.mode.lobbyNew.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import world.open.mode.lobbyNew.TournamentDao;

public class TournamentsViewModelFactory implements ViewModelProvider.Factory {
    private final TournamentDao tournamentDao;



    public TournamentsViewModelFactory(TournamentDao tournamentDao) {
        this.tournamentDao = tournamentDao;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(TournamentViewModel.class)) {
            return (T) new TournamentViewModel(tournamentDao);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
