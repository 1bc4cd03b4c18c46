// Stand-in for the Kakao SDK's ClientErrorCause (not served).
package com.kakao.sdk.common.model;

public enum ClientErrorCause {
    /** The login way asked for is not there (KakaoTalk not installed). */
    NotSupported,
    /** An API call needs a login first. */
    TokenNotFound
}
