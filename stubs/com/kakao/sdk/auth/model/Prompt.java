// Stand-in for the Kakao SDK's Prompt (not served): how the account login page is to behave.
package com.kakao.sdk.auth.model;

public enum Prompt {
    /** Ask for the account again even when a Kakao session exists. */
    LOGIN
}
