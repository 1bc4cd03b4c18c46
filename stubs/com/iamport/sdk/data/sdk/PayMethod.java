// Stand-in for the iamport payment SDK's PayMethod (not served).
package com.iamport.sdk.data.sdk;

public enum PayMethod {
    card, trans, vbank, phone
}
