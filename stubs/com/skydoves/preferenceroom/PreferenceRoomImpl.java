// Stand-in for PreferenceRoom's PreferenceRoomImpl, the marker type of the *_Injector classes that PreferenceRoom.inject builds.
package com.skydoves.preferenceroom;

public interface PreferenceRoomImpl {
}
