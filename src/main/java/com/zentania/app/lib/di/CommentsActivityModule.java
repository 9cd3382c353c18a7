/*
 * Declares an AndroidInjector subcomponent and its builder for Dagger member injection into
 * CommentsActivity.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.comments.CommentsActivity;
import dagger.android.AndroidInjector;

public abstract class CommentsActivityModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<CommentsActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<CommentsActivity> {}
  }
}
