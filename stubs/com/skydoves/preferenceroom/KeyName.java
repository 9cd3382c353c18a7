// Stand-in for PreferenceRoom's @KeyName; the app carries the generated preference classes, so it is a marker only.
package com.skydoves.preferenceroom;

public @interface KeyName {
    String name();
}
