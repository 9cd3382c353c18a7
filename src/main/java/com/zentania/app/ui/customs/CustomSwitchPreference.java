/*
 * Subclasses SwitchPreference only so it can be named in preference XML; its constructors just
 * forward to the parent.
 */
package com.zentania.app.ui.customs;

import android.content.Context;
import android.preference.SwitchPreference;
import android.util.AttributeSet;

/** The switch preference that the setting screens' XML names. */
public class CustomSwitchPreference extends SwitchPreference {
  public CustomSwitchPreference(Context context) {
    super(context);
  }

  /**
   * Inflating a preference from XML uses this two-argument constructor.
   */
  public CustomSwitchPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
