package com.zentania.app.lib.persistence.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Room;
import android.os.Looper;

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
        BattleComicsDB db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), BattleComicsDB.class, "battlecomics.db")
                .addMigrations(new Migration5To6())
                .fallbackToDestructiveMigration().build();
        // Room refuses the main thread, as the app's callers do their writes off it.
        Thread writer = new Thread(() -> {
            db.searchHistoryDAO().insertSearchHistory(new SearchHistory("tower", 1));
            db.searchHistoryDAO().insertSearchHistory(new SearchHistory("moon", 2));
            db.searchHistoryDAO().insertSearchHistory(new SearchHistory("tower", 3));
        });
        writer.start();
        writer.join();

        List<SearchHistory> rows = await(db.searchHistoryDAO().selectRecentHistoryList());
        assertEquals(Arrays.asList(new SearchHistory("tower", 3), new SearchHistory("moon", 2)), rows);
        assertEquals(Arrays.asList(new SearchHistory("moon", 2)), await(db.searchHistoryDAO().selectQueryHistoryMatchFirst("mo")));
        db.close();
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        AtomicReference<T> value = new AtomicReference<>();
        data.observeForever(value::set);
        for (int i = 0; i < 200 && value.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(value.get());
        return value.get();
    }
}
