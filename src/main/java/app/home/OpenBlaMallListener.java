/*
 * Starts BlaMallActivity from the host fragment's context with a plain intent that carries no
 * extras.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import kr.zalbevio.blabla.ui.blamall.BlaMallActivity;

/**
 * 블라몰 이동
 */
public final class OpenBlaMallListener implements View.OnClickListener {
    public final HomeFragment host;

    public OpenBlaMallListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(host.context, BlaMallActivity.class);
        host.startActivity(intent);
    }
}
