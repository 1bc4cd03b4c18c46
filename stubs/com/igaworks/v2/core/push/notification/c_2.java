// Stand-in for the AdBrix Remastered SDK's push notification helper (igaworks, not served; the
// caller imports it under its shrunk name c_2). Shows nothing: this build has no AdBrix push.
package com.igaworks.v2.core.push.notification;

import android.content.Context;

import com.igaworks.v2.core.AdBrixRm;

public class c_2 {

    public static void a(Context context, int id) {
    }

    public static void a(Context context, AdBrixRm.BigPicturePushProperties properties, boolean requireTransparentImg) {
    }

    public static void a(Context context, AdBrixRm.BigTextPushProperties properties, boolean requireTransparentImg) {
    }
}
