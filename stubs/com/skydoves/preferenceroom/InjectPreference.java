// Stand-in for PreferenceRoom's @InjectPreference; the app's *_Injector classes, found by PreferenceRoom.inject, fill the fields.
package com.skydoves.preferenceroom;

public @interface InjectPreference {
}
