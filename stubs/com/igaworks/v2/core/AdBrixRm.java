// Stand-in for the AdBrix Remastered SDK's AdBrixRm model and listener types (igaworks analytics,
// not served). Plain holders; nothing is sent anywhere.
package com.igaworks.v2.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdBrixRm {

    public enum CommonSignUpChannel {
        Kakao, Naver, Line, Google, Facebook, Twitter, WhatsApp, QQ, WeChat, UserId, ETC, SkTid,
        AppleId
    }

    /** Attributes of an analytics event. */
    public static class AttrModel {
        public final Map<String, Object> attrs = new LinkedHashMap<>();

        public AttrModel setAttrs(String key, Object value) {
            attrs.put(key, value);
            return this;
        }
    }

    public static class CommonProperties {

        public static class SignUp {
            public AttrModel attrModel;

            public SignUp setAttrModel(AttrModel attrModel) {
                this.attrModel = attrModel;
                return this;
            }
        }
    }

    public interface onTouchRemotePushListener {
        void onTouchRemotePush(String push);
    }

    public interface onTouchLocalPushListener {
        void onTouchLocalPush(String push);
    }

    public static class BigTextPushProperties {
    }

    public static class BigPicturePushProperties {
    }
}
