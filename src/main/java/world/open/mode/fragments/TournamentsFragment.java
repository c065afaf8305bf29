/*
 * Fills one list adapter per page from the view model's LiveData. Cash and free lists go in as
 * they arrive, and each of those updates also tries the pending deep link; the special list is
 * filtered here from all tournaments by RummyUtils.displayTabType. Row buttons call the view
 * model, and its register, withdraw and details results come back as ApiResult values. These show
 * a loading dialog while pending and are marked consumed once handled. The constructor writes the
 * engine address and token into RummyUtils statics before any view exists.
 */
package world.open.mode.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import open.world.portman.model.ApiResult;

import world.open.mode.R;
import world.open.mode.api.response.TournamentDetailsResponse;
import world.open.mode.databinding.FragmentTournamentsBinding;
import world.open.mode.databinding.TournamentAdapterItemBinding;
import world.open.mode.lobbyNew.AppDatabase;
import world.open.mode.lobbyNew.TournamentEntity;
import world.open.mode.lobbyNew.TourneyRegistrationResponse;
import world.open.mode.lobbyNew.ui.TournamentViewModel;
import world.open.mode.lobbyNew.ui.TournamentsViewModelFactory;
import world.open.mode.models.Level;
import world.open.mode.utils.RummyUtils;

/**
 * The tournaments tab. Tournaments come from Room, where the lobby data service keeps them, through
 * TournamentViewModel: one page of cash tournaments, one of free ones and, when the lobby names a
 * special tab, one with the tournaments of that tab; the filter chips above switch pages. Each row
 * shows entry, prize, start, players and status; its button registers for a tournament open for
 * registration and withdraws a registration, and Details fetches the tournament's details. A
 * deep-link id opens that tournament's details once the list is up.
 */
public class TournamentsFragment extends BaseFragment {
    private static final String TAG = "TournamentsFragment";

    /**
     * Page numbers also index pageAdapters and the chip arrays in selectChip; PAGE_SPECIAL exists
     * as a pager page only when hasSpecialTab is set.
     */
    private static final int PAGE_CASH = 0;
    private static final int PAGE_FREE = 1;
    private static final int PAGE_SPECIAL = 2;

    /**
     * An empty value means no deep link is pending; openDeepLinkedTournament empties it at the
     * first match, so the details are asked for once.
     */
    private String deepLinkId = "";
    /**
     * Milliseconds to wait after the match before switching page and asking for the details.
     */
    private long deepLinkDelay = 0;

    private FragmentTournamentsBinding binding;
    private TournamentViewModel viewModel;
    /**
     * Always three slots, even when the special page is not shown, so a page number maps straight
     * to its adapter.
     */
    private final TournamentListAdapter[] pageAdapters = new TournamentListAdapter[3];
    /**
     * Read once each time the view is created, so a later change to RummyUtils.displayTabType
     * shows only when the view is built again.
     */
    private boolean hasSpecialTab;

    /**
     * The no-argument constructor leaves deepLinkId empty and RummyUtils untouched.
     */
    public TournamentsFragment() {
    }

    /**
     * Opened from a deep link or the home tab: the engine address and token are kept for the
     * tournament screens, and the tournament with deepLinkId has its details shown after delay ms.
     */
    public TournamentsFragment(String deepLinkId, long delay, String engineIpAddress, int enginePort, String accessToken) {
        // A null id becomes "", which openDeepLinkedTournament treats as no deep link.
        this.deepLinkId = deepLinkId != null ? deepLinkId : "";
        this.deepLinkDelay = delay;
        // A null or empty address keeps the current engine address and port; the port is never set
        // on its own.
        if (engineIpAddress != null && !engineIpAddress.isEmpty()) {
            RummyUtils.ENGINE_IP_ADDRESS = engineIpAddress;
            RummyUtils.ENGINE_PORT = enginePort;
        }
        // Likewise, a null or empty token keeps the one already stored.
        if (accessToken != null && !accessToken.isEmpty()) {
            RummyUtils.ACCESS_TOKEN = accessToken;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTournamentsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the fragment, not to its view. A rebuilt view therefore
        // observes the same LiveData again and receives its last value, which the consumed flag in
        // the result handlers guards against.
        viewModel = new ViewModelProvider(this,
                new TournamentsViewModelFactory(AppDatabase.getInstance(requireContext()).tournamentDao()))
                .get(TournamentViewModel.class);

        hasSpecialTab = RummyUtils.displayTabType != null && !RummyUtils.displayTabType.isEmpty();
        // New adapters are made for each view; the pager's pages attach these instances.
        for (int i = 0; i < pageAdapters.length; i++) {
            pageAdapters[i] = new TournamentListAdapter();
        }
        binding.viewPager.setAdapter(new TournamentPagesAdapter());
        // Swiping keeps the chip highlight in step with the page; the chip clicks go the other
        // way, through setCurrentItem.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectChip(position);
            }
        });

        hideView(binding.topTabbar);
        hideView(binding.pagerLayout);
        hideView(binding.sliderLl);
        hideView(binding.rlStories);
        hideView(binding.tourneyProgress);
        // Guests see the block layout; onRowButtonClicked shows it again if a guest taps a row
        // button.
        if (RummyUtils.is_guest_player) {
            showView(binding.rlBlockLayoutTournaments);
        } else {
            hideView(binding.rlBlockLayoutTournaments);
        }
        binding.tvFilterCash.setText("Cash");
        binding.tvFilterFree.setText("Free");
        if (hasSpecialTab) {
            binding.tvFilterSpecial.setText(RummyUtils.displayTabType);
            showView(binding.llFilterSpecial);
        } else {
            hideView(binding.llFilterSpecial);
        }
        binding.llFilterCash.setOnClickListener(v -> binding.viewPager.setCurrentItem(PAGE_CASH));
        binding.llFilterFree.setOnClickListener(v -> binding.viewPager.setCurrentItem(PAGE_FREE));
        binding.llFilterSpecial.setOnClickListener(v -> binding.viewPager.setCurrentItem(PAGE_SPECIAL));

        // The shimmer stays until the first cash or free list arrives, whichever comes first; the
        // special list does not hide it.
        showShimmer(true);
        viewModel.getCashTournamentsLiveData().observe(getViewLifecycleOwner(), list -> {
            showShimmer(false);
            pageAdapters[PAGE_CASH].setTournaments(list);
            openDeepLinkedTournament();
        });
        viewModel.getFreeTournamentsLiveData().observe(getViewLifecycleOwner(), list -> {
            showShimmer(false);
            pageAdapters[PAGE_FREE].setTournaments(list);
            openDeepLinkedTournament();
        });
        viewModel.getAllTournamentLiveData().observe(getViewLifecycleOwner(), list -> {
            // Matching ignores case, so a tab type "Mega" picks up tournaments tagged "MEGA".
            // Without a special tab, that page gets an empty list.
            List<TournamentEntity> special = new ArrayList<>();
            if (list != null && hasSpecialTab) {
                for (TournamentEntity tournament : list) {
                    if (RummyUtils.displayTabType.equalsIgnoreCase(tournament.getDisplayTabType())) {
                        special.add(tournament);
                    }
                }
            }
            pageAdapters[PAGE_SPECIAL].setTournaments(special);
        });
        // Register and withdraw share one handler, which tells them apart by the response data.
        viewModel.getTournamentRegisterLiveData().observe(getViewLifecycleOwner(), this::onRegistrationResult);
        viewModel.getTournamentDeRegisterLiveData().observe(getViewLifecycleOwner(), this::onRegistrationResult);
        viewModel.getTournamentDetailLiveData().observe(getViewLifecycleOwner(), this::onDetailsResult);

        // The argument "free", in any case, opens the Free page; any other value or no arguments
        // opens Cash. The chip is also selected directly, so it is highlighted even when no page
        // change is reported.
        int page = "free".equalsIgnoreCase(getArguments() != null ? getArguments().getString("tourney_pay_type") : null)
                ? PAGE_FREE : PAGE_CASH;
        binding.viewPager.setCurrentItem(page, false);
        selectChip(page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A request still pending when the view goes would otherwise leave its loading dialog
        // showing.
        dismissLoadingDialog();
        binding = null;
    }

    private void showShimmer(boolean show) {
        if (binding == null) {
            return;
        }
        // The six placeholders and the pager are always shown opposite each other: show=true hides
        // the pager.
        View[] shimmers = {binding.shimmerViewContainer, binding.shimmerViewContainer1, binding.shimmerViewContainer2,
                binding.shimmerViewContainer3, binding.shimmerViewContainer4, binding.shimmerViewContainer5};
        for (View shimmer : shimmers) {
            showHideView(show, shimmer, false);
        }
        showHideView(!show, binding.viewPager, false);
    }

    private void selectChip(int page) {
        View[] chips = {binding.llFilterCash, binding.llFilterFree, binding.llFilterSpecial};
        android.widget.TextView[] labels = {binding.tvFilterCash, binding.tvFilterFree, binding.tvFilterSpecial};
        // All three chips are restyled on each call, so only the chip of the given page looks
        // selected.
        for (int i = 0; i < chips.length; i++) {
            boolean selected = i == page;
            chips[i].setBackground(AppCompatResources.getDrawable(requireContext(),
                    selected ? R.drawable.rummy_filter_selected_new_bg : R.drawable.rummy_filter_new_bg));
            labels[i].setTextColor(ContextCompat.getColor(requireContext(),
                    selected ? R.color.filter_item_selected_text_color : R.color.white));
        }
    }

    /**
     * The deep-linked tournament's details are asked for once, after the given delay, as soon as
     * it is in one of the lists.
     */
    private void openDeepLinkedTournament() {
        if (deepLinkId.isEmpty()) {
            return;
        }
        // Only the cash and free lists are searched, with the id compared ignoring case; a
        // tournament found only in the special list never matches.
        for (int page = PAGE_CASH; page <= PAGE_FREE; page++) {
            for (TournamentEntity tournament : pageAdapters[page].tournaments) {
                if (deepLinkId.equalsIgnoreCase(tournament.getTournamentId())) {
                    String id = deepLinkId;
                    int deepLinkPage = page;
                    // Both ids are cleared before posting, so a later list update finds nothing
                    // and posts no second request.
                    deepLinkId = "";
                    RummyUtils.deepLinkId = "";
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        // The view may be gone by the time the delay ends; in that case the page
                        // switch and the request are skipped.
                        if (isAdded() && binding != null) {
                            binding.viewPager.setCurrentItem(deepLinkPage);
                            viewModel.getTournamentDetails(requireContext(), id);
                        }
                    }, deepLinkDelay);
                    return;
                }
            }
        }
    }

    private void onRegistrationResult(ApiResult<TourneyRegistrationResponse> result) {
        // Null and already consumed results are ignored, since LiveData hands a new observer its
        // last value again.
        if (result == null || result.isConsumed()) {
            return;
        }
        // A loading result is not consumed, so the final result that follows is still handled.
        if (result.isLoading()) {
            showLoadingDialog(requireActivity());
            return;
        }
        dismissLoadingDialog();
        TourneyRegistrationResponse response = result.getResult();
        // With no response, the dialog is dismissed but the result stays unconsumed.
        if (response == null) {
            return;
        }
        result.setConsumed();
        // "Error" shows the reason, or the fallback text when it is empty; "register_tournament"
        // confirms a registration; any other data is treated as a withdrawal.
        if ("Error".equalsIgnoreCase(response.getData())) {
            String reason = response.getReason() != null && !response.getReason().isEmpty()
                    ? response.getReason() : getString(R.string.unknown_server_error);
            showGenericDialog(requireActivity(), reason);
        } else if ("register_tournament".equalsIgnoreCase(response.getData())) {
            Toast.makeText(requireContext(), "You are registered for the tournament", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(requireContext(), "Your registration is withdrawn", Toast.LENGTH_SHORT).show();
        }
    }

    private void onDetailsResult(ApiResult<TournamentDetailsResponse> result) {
        if (result == null || result.isConsumed()) {
            return;
        }
        if (result.isLoading()) {
            showLoadingDialog(requireActivity());
            return;
        }
        dismissLoadingDialog();
        result.setConsumed();
        // A failed request posts the error text in place of a details object.
        Object details = result.getResult();
        // Anything that is not a details object goes into the dialog as text; a null result shows
        // the unknown-error message.
        if (!(details instanceof TournamentDetailsResponse)) {
            showGenericDialog(requireActivity(), details != null ? details.toString() : getString(R.string.unknown_server_error));
            return;
        }
        TournamentDetailsResponse response = (TournamentDetailsResponse) details;
        // A cost of "FREE", in any case, shows Free; otherwise the rupee symbol is put before the
        // entry.
        String cost = "FREE".equalsIgnoreCase(response.getTourney_cost()) ? "Free" : getString(R.string.rupee_symbol) + response.getEntry();
        StringBuilder text = new StringBuilder();
        text.append("Entry: ").append(cost);
        text.append("\nPrize: ").append(response.getPrize());
        // The final prize line appears only when the value is present.
        if (response.getFinalprize() != null) {
            text.append("\nFinal prize: ").append(response.getFinalprize());
        }
        if (response.getLevels() != null) {
            // The levels come in groups (the game room reads the first group's levels).
            int levels = 0;
            // Sums the levels across groups: groups of 3 and 4 give "Levels: 7", and a group with
            // a null list counts 0.
            for (Level group : response.getLevels()) {
                levels += group.getLevel() != null ? group.getLevel().size() : 0;
            }
            text.append("\nLevels: ").append(levels);
        }
        showGenericDialog(requireActivity(), text.toString());
    }

    private void onRowButtonClicked(TournamentEntity tournament) {
        if (RummyUtils.is_guest_player) {
            showView(binding.rlBlockLayoutTournaments);
            return;
        }
        // Withdrawal is checked first, so a registered player withdraws even while registration is
        // open. When neither case holds, nothing is sent.
        if (isRegistered(tournament)) {
            viewModel.deRegisterTournament(requireContext(), tournament.getTournamentId());
        } else if (isRegistrationOpen(tournament)) {
            viewModel.registerTournament(requireContext(), tournament.getTournamentId());
        }
    }

    private static boolean isRegistered(TournamentEntity tournament) {
        TournamentEntity.TournamentPlayerData playerData = tournament.getTournamentPlayerData();
        // Both a joined player and a waiting player count as registered.
        return playerData != null && (playerData.isJoinedPlayer() || playerData.isWaitingPlayer());
    }

    private static String status(TournamentEntity tournament) {
        TournamentEntity.TournamentLiveDataEntity liveData = tournament.getTournamentLiveData();
        // Missing live data or a missing status yields "", which shows blank and matches no
        // status.
        return liveData != null && liveData.getTourneyStatus() != null ? liveData.getTourneyStatus() : "";
    }

    private static boolean isRegistrationOpen(TournamentEntity tournament) {
        // Registration is open only for this exact phrase, compared ignoring case.
        return "registration open".equalsIgnoreCase(status(tournament));
    }

    private class TournamentPagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // With a count of 2, the special page is never built, though its adapter exists.
            return hasSpecialTab ? 3 : 2;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page gets a new RecyclerView bound to the shared adapter; destroyItem removes
            // that view, and isViewFromObject matches it because the page object is the view
            // itself.
            RecyclerView list = new RecyclerView(container.getContext());
            list.setLayoutManager(new LinearLayoutManager(container.getContext()));
            list.setAdapter(pageAdapters[position]);
            container.addView(list);
            return list;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    private class TournamentListAdapter extends RecyclerView.Adapter<TournamentListAdapter.Holder> {
        private final List<TournamentEntity> tournaments = new ArrayList<>();

        /**
         * Replaces the whole list; a null list leaves the page empty.
         */
        void setTournaments(List<TournamentEntity> list) {
            tournaments.clear();
            if (list != null) {
                tournaments.addAll(list);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(TournamentAdapterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            TournamentEntity tournament = tournaments.get(position);
            TournamentAdapterItemBinding b = holder.binding;
            TournamentEntity.TournamentLiveDataEntity liveData = tournament.getTournamentLiveData();
            boolean free = "FREE".equalsIgnoreCase(tournament.getTourneyCost());

            b.tourneyNameTv.setText(tournament.getTournamentName());
            // Free rows show "Free" and hide the rupee icon; other rows format the registration
            // amount.
            b.entryTv.setText(free ? "Free" : RummyUtils.formatRupeeEntry(String.valueOf(tournament.getRegistrationAmount())));
            b.tvRupeeIcon.setVisibility(free ? View.GONE : View.VISIBLE);
            b.cashPrizeTv.setText(liveData != null && liveData.getCashPrize() != null ? liveData.getCashPrize() : "");
            b.startTimeTv.setText(tournament.getTournamentStartDate());
            b.registrationCloseTime.setText(tournament.getTimeToCloseRegistrations());
            b.tvWinners.setText(String.valueOf(tournament.getPrizesCount()));

            int registered = liveData != null ? liveData.getRegisteredPlayersCount() : 0;
            b.tvJoinedPlayer.setText(String.valueOf(registered));
            b.tvTotalPlayer.setText("/" + tournament.getMaxRegistrations());
            // The maximum is kept at least 1, so a tournament with a maximum of 0 still gets a
            // valid bar, with progress 0.
            b.progressBar.setMax(Math.max(1, tournament.getMaxRegistrations()));
            b.progressBar.setProgress(registered);

            String status = status(tournament);
            b.statusTv.setText(status);
            boolean registeredByUser = isRegistered(tournament);
            b.tvRegisteringStatus.setText(registeredByUser ? "Registered" : "");
            if (registeredByUser) {
                b.joinTv.setText("WITHDRAW");
                b.joinTv.setEnabled(true);
            } else if (isRegistrationOpen(tournament)) {
                b.joinTv.setText("REGISTER");
                b.joinTv.setEnabled(true);
            } else {
                // A status that is neither registered nor open is shown upper-cased on the
                // disabled button; an empty status leaves the button blank.
                b.joinTv.setText(status.toUpperCase());
                b.joinTv.setEnabled(false);
            }
            // Both listeners capture this row's tournament and are set again on each bind, so a
            // recycled row acts on its current tournament.
            b.joinTv.setOnClickListener(v -> onRowButtonClicked(tournament));
            b.detailsTv.setOnClickListener(v -> viewModel.getTournamentDetails(requireContext(), tournament.getTournamentId()));
        }

        @Override
        public int getItemCount() {
            return tournaments.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TournamentAdapterItemBinding binding;

            Holder(TournamentAdapterItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
