/*
 * Declares an AndroidInjector subcomponent and builder that Dagger uses to inject
 * CommentReportActivity's members.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.comments.CommentReportActivity;
import dagger.android.AndroidInjector;

public abstract class CommentReportActivityModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<CommentReportActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<CommentReportActivity> {}
  }
}
