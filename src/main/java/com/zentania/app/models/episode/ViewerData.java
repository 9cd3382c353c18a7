/*
 * Gives viewer screens one interface over a list of episodes with a current position, so the same
 * screen code serves webtoon and challenge episodes.
 */
package com.zentania.app.models.episode;

import com.zentania.app.purchase.EpisodeInfo;

import java.util.List;

/** What the viewer screens read of the episodes being shown, webtoon or challenge. */
public interface ViewerData {
    List<? extends EpisodeInfo> getEpisodeItems();

    EpisodeInfo getCurrentEpisodeItem();

    int getCurrentEpisodeItemIndex();

    EpisodeInfo getNextEpisodeItem();

    EpisodeInfo getPreviousEpisodeItem();

    boolean getFavorite();

    void setFavorite(boolean favorite);

    void setPick(long episodeId);
}
