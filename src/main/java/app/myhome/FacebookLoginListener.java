package app.myhome;

import android.os.Bundle;

import logging.Logger2;

import kr.zalbevio.blabla.ui.myhome.LoginActivity;

public final class FacebookLoginListener implements q4.o_2 {

    public final LoginActivity activity;

    public FacebookLoginListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        Logger2.e();
    }

    @Override
    public void c(q4.r exception) {
        exception.toString();
        Logger2.e();
    }

    @Override
    public void b(Object value) {
        // The cast is unchecked, so a value of any other type throws ClassCastException.
        p5.e0_2 loginResult = (p5.e0_2) value;

        loginResult.toString();
        Logger2.e();
        q4.a_2 accessToken = loginResult.a;
        FacebookLoginCallback2 facebookCallBack = new FacebookLoginCallback2(this, loginResult);
        // A follow-up request is built from loginResult.a; FacebookLoginCallback2 handles its
        // result.
        q4.d0_2 request = q4.d0_2.j.i(accessToken, facebookCallBack);

        Bundle parameters = new Bundle();
        // Only id, name and email are requested; the callback reads id and email.
        parameters.putString("fields", "id, name, email");

        // The parameters are attached before d() is called so that call carries them.
        request.d = parameters;
        request.d();
    }
}
