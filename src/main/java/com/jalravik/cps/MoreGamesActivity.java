/*
 * Reads a JSON array from a raw resource at creation and keeps each entry's Title, Description,
 * Image and Link as strings. That list is shown in a vertical RecyclerView through DataAdapter.
 * The activity is also the click listener given to the adapter, so a row click opens that row's
 * Link with an ACTION_VIEW intent.
 */
package com.jalravik.cps;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import bubble.shooter.bubble.pet.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

/**
 * Lists the promoted games of res/raw/games.json; a click opens the game's Link.
 */
public class MoreGamesActivity extends Activity implements RecyclerViewClickListener {
    private final ArrayList<HashMap<String, String>> games = new ArrayList<HashMap<String, String>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Scanner in = new Scanner(getResources().openRawResource(R.raw.games), "UTF-8");
        try {
            // The \A delimiter makes next() return the whole resource as one token.
            JSONArray list = new JSONArray(in.useDelimiter("\\A").next());
            for (int i = 0; i < list.length(); i++) {
                JSONObject entry = list.getJSONObject(i);
                HashMap<String, String> game = new HashMap<String, String>();
                // A JSON null comes through as the text "null".
                for (String key : new String[] {"Title", "Description", "Image", "Link"}) {
                    // getString throws JSONException when a key is absent, which ends loading.
                    game.put(key, entry.getString(key));
                }
                games.add(game);
            }
        } catch (JSONException e) {
            // A malformed or incomplete file becomes an unchecked exception, so the activity fails
            // to start instead of showing a partial list.
            throw new IllegalStateException("res/raw/games.json", e);
        } finally {
            in.close();
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new DataAdapter(this, games, this));
        setContentView(recyclerView);
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // position indexes the same list given to the adapter, which keeps rows and links in step.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(games.get(position).get("Link"))));
    }
}
