package app.myhome;

import android.os.Bundle;

import logging.Logger2;

import kr.zalbevio.blabla.ui.myhome.GlobalLoginActivity;

/**
 * Takes the login result and requests the id, name and email fields with its token.
 */
public final class LoginCallback implements q4.o_2 {
    public final GlobalLoginActivity activity;

    public LoginCallback(GlobalLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object result) {
        p5.e0_2 loginResult = (p5.e0_2) result;
        loginResult.toString();
        Logger2.log();

        q4.a_2 token = loginResult.a;
        // The answer goes to FacebookLoginCallback along with this login result.
        q4.d0_2 request = q4.d0_2.j.i(token, new FacebookLoginCallback(this, loginResult));

        Bundle parameters = new Bundle();
        parameters.putString("fields", "id, name, email");
        request.d = parameters;
        request.d();
    }

    /**
     * The other two outcomes only log.
     */
    @Override
    public void a() {
        Logger2.log();
    }

    @Override
    public void c(q4.r error) {
        Logger2.log();
    }
}
