/*
 * Declares an AndroidInjector subcomponent and builder that let Dagger inject
 * SearchResultFragment's members.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.search.SearchResultFragment;
import dagger.android.AndroidInjector;

public abstract class SearchFragmentModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<SearchResultFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<SearchResultFragment> {}
  }
}
