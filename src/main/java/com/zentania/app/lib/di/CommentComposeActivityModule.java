/*
 * Declares an AndroidInjector subcomponent with a builder, through which Dagger injects
 * CommentComposeActivity's members.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.comments.CommentComposeActivity;
import dagger.android.AndroidInjector;

public abstract class CommentComposeActivityModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<CommentComposeActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<CommentComposeActivity> {}
  }
}
