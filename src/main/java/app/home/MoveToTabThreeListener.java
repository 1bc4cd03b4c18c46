/*
 * On click it starts MainActivity with an "arguments" bundle holding "move_tab" 3 and "sort"
 * "latest_popular". HomeTabsFragment reads the first key and hands its arguments to the chosen
 * child.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.BundleBuilder;
import kr.zalbevio.blabla.ui.MainActivity;

/**
 * 블라레코드 최신 인기순 더보기 이벤트 리스너
 */
public final class MoveToTabThreeListener implements View.OnClickListener {
    public final HomeFragment host;

    public MoveToTabThreeListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(host.context, MainActivity.class);
        Bundle bundle = BundleBuilder.build(intent, 603979776, "move_tab", 0);
        // putInt replaces any value BundleBuilder stored under "move_tab", so 3 is what gets sent.
        bundle.putInt("move_tab", 3);
        bundle.putString("sort", "latest_popular");
        intent.putExtra("arguments", bundle);
        host.startActivity(intent);
    }
}
