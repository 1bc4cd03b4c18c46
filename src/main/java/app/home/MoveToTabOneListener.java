/*
 * On click it starts MainActivity with an "arguments" bundle whose "move_tab" is 1, the same key
 * HomeTabsFragment reads to pick its starting tab.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.BundleBuilder;
import kr.zalbevio.blabla.ui.MainActivity;

/**
 * 블라쇼 더보기 이벤트 리스너
 */
public final class MoveToTabOneListener implements View.OnClickListener {
    public final HomeFragment host;

    public MoveToTabOneListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(host.context, MainActivity.class);
        Bundle bundle = BundleBuilder.build(intent, 603979776, "move_tab", 0);
        // putInt replaces any value BundleBuilder stored under "move_tab", so the final value is
        // 1.
        bundle.putInt("move_tab", 1);
        intent.putExtra("arguments", bundle);
        host.startActivity(intent);
    }
}
