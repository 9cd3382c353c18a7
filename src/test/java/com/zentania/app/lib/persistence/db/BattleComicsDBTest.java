/*
 * Opens BattleComicsDB under its usual file name with Migration5To6 and a destructive fallback,
 * then checks what each DAO keeps when rows repeat and in what order it returns them. Room refuses
 * writes on the main thread. The tests therefore write on a worker thread, either an inline Thread
 * or offMain, and join it before reading. Reads that return LiveData go through await, which pumps
 * the main looper. The one synchronous read, getIntroNotice, runs inside the worker and hands its
 * result out through an AtomicReference.
 */
package com.zentania.app.lib.persistence.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Room;
import android.os.Looper;

import com.zentania.app.lib.persistence.db.entity.EpisodeOrder;
import com.zentania.app.lib.persistence.db.entity.FilterOrder;
import com.zentania.app.lib.persistence.db.entity.IntroNotice;
import com.zentania.app.lib.persistence.db.entity.RecentChallengeEpisode;
import com.zentania.app.lib.persistence.db.entity.SearchHistory;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Opens the Room database the way AppModule.provideBattleComicsDB builds it and round-trips a DAO. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BattleComicsDBTest {

    @Test
    public void searchHistoryRoundTripReplacesByTitleAndSortsByHistory() throws Exception {
        // Built the same way open() builds the database below.
        BattleComicsDB db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), BattleComicsDB.class, "battlecomics.db")
                .addMigrations(new Migration5To6())
                .fallbackToDestructiveMigration().build();
        // Room refuses the main thread, as the app's callers do their writes off it.
        Thread writer = new Thread(() -> {
            // The third insert reuses the title "tower", and the expected rows hold it only once
            // with the later value 3, so inserting an existing title replaces that row.
            db.searchHistoryDAO().insertSearchHistory(new SearchHistory("tower", 1));
            db.searchHistoryDAO().insertSearchHistory(new SearchHistory("moon", 2));
            db.searchHistoryDAO().insertSearchHistory(new SearchHistory("tower", 3));
        });
        writer.start();
        // Joining before the read makes sure all three inserts have finished.
        writer.join();

        List<SearchHistory> rows = await(db.searchHistoryDAO().selectRecentHistoryList());
        // Rows come back by their second value in descending order, so tower with 3 comes before
        // moon with 2.
        assertEquals(Arrays.asList(new SearchHistory("tower", 3), new SearchHistory("moon", 2)), rows);
        // Only titles that begin with the query match, so "mo" finds moon and not tower.
        assertEquals(Arrays.asList(new SearchHistory("moon", 2)), await(db.searchHistoryDAO().selectQueryHistoryMatchFirst("mo")));
        db.close();
    }

    /**
     * Same configuration as the database in the first test, shared by the remaining tests.
     */
    private static BattleComicsDB open() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), BattleComicsDB.class, "battlecomics.db")
                .addMigrations(new Migration5To6())
                .fallbackToDestructiveMigration().build();
    }

    /** Room refuses the main thread; the app's callers write off it too. */
    private static void offMain(Runnable work) throws InterruptedException {
        // Holds any RuntimeException from the worker, because an exception thrown on another
        // thread would never reach JUnit.
        AtomicReference<RuntimeException> failure = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                work.run();
            } catch (RuntimeException e) {
                failure.set(e);
            }
        });
        thread.start();
        thread.join();
        // Rethrown on the test thread after the join, so a failing DAO call fails the test where
        // offMain was called.
        if (failure.get() != null) throw failure.get();
    }

    @Test
    public void episodeOrderIsOnePerWebtoonAndUpdates() throws Exception {
        BattleComicsDB db = open();
        // EpisodeOrderRepository.set inserts on every change of sort order.
        offMain(() -> db.episodeOrderDAO().insertOrder(new EpisodeOrder(5, 1)));
        assertEquals(new EpisodeOrder(5, 1), await(db.episodeOrderDAO().getEpisodesOrder(5)));
        offMain(() -> {
            // Inserting webtoon 5 again replaces its order; the read below sees 0 and not the
            // earlier 1.
            db.episodeOrderDAO().insertOrder(new EpisodeOrder(5, 0));
            db.episodeOrderDAO().insertOrder(new EpisodeOrder(6, 1));
        });
        assertEquals(new EpisodeOrder(5, 0), await(db.episodeOrderDAO().getEpisodesOrder(5)));
        // The update changes the row that webtoon 6 already has.
        offMain(() -> db.episodeOrderDAO().updateOrder(new EpisodeOrder(6, 0)));
        assertEquals(new EpisodeOrder(6, 0), await(db.episodeOrderDAO().getEpisodesOrder(6)));
        db.close();
    }

    @Test
    public void introNoticesAreKeptOncePerId() throws Exception {
        BattleComicsDB db = open();
        AtomicReference<List<IntroNotice>> rows = new AtomicReference<>();
        offMain(() -> {
            db.introNoticeDAO().insertIntroNotice(new IntroNotice(3));
            // A duplicate id does not throw; offMain would rethrow it. The list below holds id 3
            // once.
            db.introNoticeDAO().insertIntroNotice(new IntroNotice(3));
            db.introNoticeDAO().insertIntroNotice(new IntroNotice(4));
            // getIntroNotice returns a plain list, so it is called on the worker thread and its
            // result is carried out through rows.
            rows.set(db.introNoticeDAO().getIntroNotice());
        });
        assertEquals(Arrays.asList(new IntroNotice(3), new IntroNotice(4)), rows.get());
        db.close();
    }

    @Test
    public void filterOrdersAreKeptOncePerOrderId() throws Exception {
        BattleComicsDB db = open();
        offMain(() -> {
            db.filterOrderDAO().insertFilterOrder(new FilterOrder("GPA.1"));
            // As with intro notices, a repeated order id raises no error and is kept only once.
            db.filterOrderDAO().insertFilterOrder(new FilterOrder("GPA.1"));
            db.filterOrderDAO().insertFilterOrder(new FilterOrder("GPA.2"));
        });
        assertEquals(Arrays.asList(new FilterOrder("GPA.1"), new FilterOrder("GPA.2")),
                await(db.filterOrderDAO().getFilterOrders()));
        db.close();
    }

    @Test
    public void recentChallengeEpisodeIsTheLatestOfItsWebtoon() throws Exception {
        BattleComicsDB db = open();
        RecentChallengeEpisode first = new RecentChallengeEpisode(7, "tower", 70, "ep 1", "t1.jpg", "20200101");
        RecentChallengeEpisode second = new RecentChallengeEpisode(7, "tower", 71, "ep 2", "t2.jpg", "20200102");
        offMain(() -> {
            db.recentChallengeEpisodeDAO().insertNewRecentChallengeEpisode(first);
            // Both rows belong to webtoon 7, and the second has the larger last value.
            db.recentChallengeEpisodeDAO().insertNewRecentChallengeEpisode(second);
            db.recentChallengeEpisodeDAO().insertNewRecentChallengeEpisode(
                    new RecentChallengeEpisode(8, "moon", 80, "ep 1", "m1.jpg", "20200109"));
        });
        // The id returned for webtoon 7 is the episode whose last value is highest, 71 here;
        // webtoon 8's row is not counted.
        assertEquals(Long.valueOf(71), await(db.recentChallengeEpisodeDAO().getRecentChallengeEpisodeId(7L)));

        // The same episode 70 again, now with a last value above the second row's.
        RecentChallengeEpisode reread = new RecentChallengeEpisode(7, "tower", 70, "ep 1", "t1.jpg", "20200103");
        // The update rewrites episode 70's existing row instead of adding a third row for webtoon
        // 7.
        offMain(() -> db.recentChallengeEpisodeDAO().updateRecentChallengeEpisode(reread));
        // Episode 70 now sorts first, and the latest id switches back to 70.
        assertEquals(Arrays.asList(reread, second), await(db.recentChallengeEpisodeDAO().getRecentChallengeEpisodes(7L)));
        assertEquals(Long.valueOf(70), await(db.recentChallengeEpisodeDAO().getRecentChallengeEpisodeId(7L)));
        db.close();
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        AtomicReference<T> value = new AtomicReference<>();
        data.observeForever(value::set);
        // At most 200 rounds of 10 ms, about 2 s, each idling the main looper so Room's posted
        // LiveData value can arrive.
        for (int i = 0; i < 200 && value.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(value.get());
        return value.get();
    }
}
