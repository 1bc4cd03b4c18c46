// Stand-in for the AdBrix Remastered SDK's AbxCommon event API (igaworks analytics, not served).
// Nothing is sent: each sign-up is kept in memory so a test can see that it was reported.
package com.igaworks.v2.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AbxCommon {

    /** One reported sign-up: the channel and its properties. */
    public static final class SignUpEvent {
        public final AdBrixRm.CommonSignUpChannel channel;
        public final AdBrixRm.CommonProperties.SignUp properties;

        SignUpEvent(AdBrixRm.CommonSignUpChannel channel, AdBrixRm.CommonProperties.SignUp properties) {
            this.channel = channel;
            this.properties = properties;
        }
    }

    public static final List<SignUpEvent> signUps = Collections.synchronizedList(new ArrayList<>());

    public static void signUp(AdBrixRm.CommonSignUpChannel channel, AdBrixRm.CommonProperties.SignUp properties) {
        signUps.add(new SignUpEvent(channel, properties));
    }
}
