/*
 * Creates ViewModels from a map of class to Provider. An exact class match is tried first. Failing
 * that, the first entry in map iteration order whose key is a subtype of the requested class is
 * used, so asking for ViewModel.class picks whichever entry comes first. If nothing matches,
 * create throws IllegalArgumentException, and any exception from the provider is rethrown wrapped
 * in RuntimeException.
 */
package com.zentania.app.lib.injection;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public class ViewModelFactory implements ViewModelProvider.Factory {
  private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

  public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    this.creators = creators;
  }

  @SuppressWarnings("unchecked")
  @Override public <T extends ViewModel> T create(Class<T> modelClass) {
    Provider<ViewModel> creator = creators.get(modelClass);
    if (creator == null) {
      // Fall back to a provider registered for a subtype of the requested class.
      for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
        if (modelClass.isAssignableFrom(entry.getKey())) {
          creator = entry.getValue();
          break;
        }
      }
    }

    if (creator == null) {
      throw new IllegalArgumentException("unknown model class " + modelClass);
    }

    try {
      return (T) creator.get();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
