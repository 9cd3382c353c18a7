/*
 * Declares an AndroidInjector subcomponent together with its builder, letting Dagger inject
 * SerialWebtoonFragment's members.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment;
import dagger.android.AndroidInjector;

public abstract class WebtoonSerialFragmentModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<SerialWebtoonFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<SerialWebtoonFragment> {}
  }
}
