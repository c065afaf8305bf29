package world.open.mode.lobbyNew;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BalanceRepositoryTest {

    @Test
    public void balanceSetOnTheMainThreadReachesObservers() {
        List<String> seen = new ArrayList<>();
        BalanceRepository.getInstance().getUserBalance().observeForever(seen::add);
        BalanceRepository.getInstance().setUserBalance("120.50");
        assertEquals("120.50", seen.get(seen.size() - 1));
    }
}
