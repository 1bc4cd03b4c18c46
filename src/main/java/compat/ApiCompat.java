package compat;

import platform.PlatformInfo;

public abstract class ApiCompat {
  /**
   * Chosen once during class initialization; major versions below 9 get the legacy implementation.
   */
  public static final ApiCompat impl;

  // Picks the implementation matching the running platform version.
  static {
    if (PlatformInfo.majorVersion < 9) {
      impl = new ApiCompatLegacy();
    } else {
      impl = new ApiCompatModern();
    }
  }
}
