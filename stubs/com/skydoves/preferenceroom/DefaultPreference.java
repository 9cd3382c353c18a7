// Stand-in for PreferenceRoom's @DefaultPreference; the app carries the generated preference classes, so it is a marker only.
package com.skydoves.preferenceroom;

public @interface DefaultPreference {
}
