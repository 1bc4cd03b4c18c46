// Stand-in for the Kakao SDK's user Account (com.kakao.sdk.user.model; not served): the profile
// items of the Kakao account the user agreed to share.
package com.kakao.sdk.user.model;

public class Account {

    private final String email;
    private final String birthyear;
    private final String birthday;

    public Account(String email, String birthyear, String birthday) {
        this.email = email;
        this.birthyear = birthyear;
        this.birthday = birthday;
    }

    public String getEmail() {
        return email;
    }

    /** Four digits, e.g. "2000". */
    public String getBirthyear() {
        return birthyear;
    }

    /** MMDD, e.g. "0101". */
    public String getBirthday() {
        return birthday;
    }

    @Override
    public String toString() {
        return "Account(email=" + email + ", birthyear=" + birthyear + ", birthday=" + birthday + ")";
    }
}
