/*
 * Builds popup menus with a shared look for filter, sort, comment, episode and challenge-episode
 * lists. Each factory ties the menu to a LifecycleOwner, sets the animation, corner radius and
 * shadow, and returns the menu without showing it. Plain PowerMenus take PowerMenuItem listeners.
 * Custom menus pair an item model with its adapter and set a fixed width, converted from dp by
 * DisplayUtils and truncated to int.
 */
package com.zentania.app.util;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.skydoves.powermenu.CustomPowerMenu;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;
import com.zentania.app.R;
import com.zentania.app.models.episode.ChallengeEpisodeItemMenu;
import com.zentania.app.models.episode.EpisodeItemMenu;
import com.zentania.app.ui.menu.ChallengeEpisodeMenuAdapter;
import com.zentania.app.ui.menu.CommentMenuAdapter;
import com.zentania.app.ui.menu.EpisodeMenuAdapter;

public class PowerMenuFactory {
  /**
   * White menu with black_87 text; the selected item shows colorPrimary text on a menuPrimary
   * background. Uses the AnimationPopup window style.
   */
  public static PowerMenu getFilterPowerMenu(Context context, LifecycleOwner lifecycleOwner, OnMenuItemClickListener<PowerMenuItem> listener) {
    return new PowerMenu.Builder(context).setLifecycleOwner(lifecycleOwner)
        .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
        .setMenuRadius(10f)
        .setMenuShadow(10f)
        .setTextColor(context.getResources().getColor(R.color.black_87))
        .setMenuColor(Color.WHITE)
        .setSelectedTextColor(context.getResources().getColor(R.color.colorPrimary))
        .setSelectedMenuColor(context.getResources().getColor(R.color.menuPrimary))
        .setOnMenuItemClickListener(listener)
        .setAnimationStyle(R.style.AnimationPopup)
        .build();
  }

  /**
   * Same colours as the filter menu, but with a smaller radius, a deeper shadow and no popup
   * window style. Background alpha 0 leaves the screen behind undimmed.
   */
  public static PowerMenu getSortPowerMenu(Context context, LifecycleOwner lifecycleOwner, OnMenuItemClickListener<PowerMenuItem> listener) {
    return new PowerMenu.Builder(context).setLifecycleOwner(lifecycleOwner)
        .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
        .setMenuRadius(5f)
        .setMenuShadow(15f)
        .setTextColor(context.getResources().getColor(R.color.black_87))
        .setMenuColor(Color.WHITE)
        .setSelectedTextColor(context.getResources().getColor(R.color.colorPrimary))
        .setSelectedMenuColor(context.getResources().getColor(R.color.menuPrimary))
        .setOnMenuItemClickListener(listener)
        .setBackgroundAlpha(0.0f)
        .build();
  }

  /**
   * 140 dp wide with a centered show-up animation. No click listener is set, and the raw
   * CustomPowerMenu type is returned, so item and adapter types are not checked for callers.
   */
  public static CustomPowerMenu getCommentPowerMenu(Context context, LifecycleOwner lifecycleOwner) {
    return new CustomPowerMenu.Builder<>(context, new CommentMenuAdapter()).setLifecycleOwner(lifecycleOwner)
        .setAnimation(MenuAnimation.SHOW_UP_CENTER)
        .setMenuRadius(5f)
        .setMenuShadow(10f)
        .setWith((int) DisplayUtils.dpToPx(140f))
        .build();
  }

  /**
   * 240 dp wide; the typed result lets the listener receive EpisodeItemMenu values.
   */
  public static CustomPowerMenu<EpisodeItemMenu, EpisodeMenuAdapter> getEpisodesPowerMenu(Context context, LifecycleOwner lifecycleOwner, OnMenuItemClickListener<EpisodeItemMenu> listener) {
    return new CustomPowerMenu.Builder<>(context, new EpisodeMenuAdapter()).setLifecycleOwner(lifecycleOwner)
        .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
        .setMenuRadius(10f)
        .setMenuShadow(10f)
        .setWith((int) DisplayUtils.dpToPx(240f))
        .setAnimationStyle(R.style.AnimationPopup)
        .setOnMenuItemClickListener(listener)
        .build();
  }

  /**
   * Same as getEpisodesPowerMenu, with header and footer views placed around the item list.
   */
  public static CustomPowerMenu<EpisodeItemMenu, EpisodeMenuAdapter> getEpisodesPowerMenuHeader(Context context, LifecycleOwner lifecycleOwner, OnMenuItemClickListener<EpisodeItemMenu> listener, View header, View footer) {
    return new CustomPowerMenu.Builder<>(context, new EpisodeMenuAdapter()).setLifecycleOwner(lifecycleOwner)
        .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
        .setMenuRadius(10f)
        .setMenuShadow(10f)
        .setHeaderView(header)
        .setFooterView(footer)
        .setWith((int) DisplayUtils.dpToPx(240f))
        .setAnimationStyle(R.style.AnimationPopup)
        .setOnMenuItemClickListener(listener)
        .build();
  }

  /**
   * Challenge-episode menu in the episode style; no click listener is set here.
   */
  public static CustomPowerMenu<ChallengeEpisodeItemMenu, ChallengeEpisodeMenuAdapter> getChallengeEpisodesPowerMenu(Context context, LifecycleOwner lifecycleOwner) {
    return new CustomPowerMenu.Builder<>(context, new ChallengeEpisodeMenuAdapter()).setLifecycleOwner(lifecycleOwner)
        .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
        .setMenuRadius(10f)
        .setMenuShadow(10f)
        .setWith((int) DisplayUtils.dpToPx(240f))
        .setAnimationStyle(R.style.AnimationPopup)
        .build();
  }

  /**
   * Challenge-episode menu with a listener plus header and footer views around the items.
   */
  public static CustomPowerMenu<ChallengeEpisodeItemMenu, ChallengeEpisodeMenuAdapter> getChallengeEpisodesPowerMenuHeader(Context context, LifecycleOwner lifecycleOwner, OnMenuItemClickListener<ChallengeEpisodeItemMenu> listener, View header, View footer) {
    return new CustomPowerMenu.Builder<>(context, new ChallengeEpisodeMenuAdapter()).setLifecycleOwner(lifecycleOwner)
        .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
        .setMenuRadius(10f)
        .setMenuShadow(10f)
        .setHeaderView(header)
        .setFooterView(footer)
        .setWith((int) DisplayUtils.dpToPx(240f))
        .setAnimationStyle(R.style.AnimationPopup)
        .setOnMenuItemClickListener(listener)
        .build();
  }
}
