/*
 * Callback through which a list adapter reports the clicked row's position.
 */
package com.jalravik.cps;

import android.view.View;

public interface RecyclerViewClickListener {
    void recyclerViewListClicked(View v, int position);
}
