/*
 * On click it starts MainActivity with an "arguments" bundle whose "move_tab" is 2, the key
 * HomeTabsFragment reads to pick its starting tab.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.BundleBuilder;
import kr.zalbevio.blabla.ui.MainActivity;

/**
 * 블라파티 더보기 이벤트 리스너
 */
public final class MoveToTabTwoListener implements View.OnClickListener {
    public final HomeFragment host;

    public MoveToTabTwoListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(host.context, MainActivity.class);
        Bundle bundle = BundleBuilder.build(intent, 603979776, "move_tab", 0);
        // putInt replaces any value BundleBuilder stored under "move_tab", so the final value is
        // 2.
        bundle.putInt("move_tab", 2);
        intent.putExtra("arguments", bundle);
        host.startActivity(intent);
    }
}
