/*
 * Shows a list of string maps as RecyclerView rows, one row per map, and passes row taps to a
 * listener supplied by the caller. Each row's view holder looks up its title text, description
 * text and image view once. Binding fills these views from the map's "Title", "Description" and
 * "Image" entries. The listener sits in a static field, so taps on any adapter's rows go to the
 * listener of the most recently constructed adapter.
 */
package com.jalravik.cps;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bubble.shooter.bubble.pet.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder>{

    private static RecyclerViewClickListener itemListener;

    private Context context;

    private ArrayList<HashMap<String, String>> mAds ;
    /**
     * Position of the last tapped row, written by a holder's click handler just before the
     * listener is called.
     */
    int posi;
    public DataAdapter(Context context, ArrayList<HashMap<String, String>> horizontalList, RecyclerViewClickListener listener) {
        this.context = context;
        // The list is kept by reference, so later changes to it are seen by the next count or
        // bind.
        mAds = horizontalList;
        this.itemListener = listener;

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_layout_cps, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {



        viewHolder.tv_title_game.setText(mAds.get(position).get("Title"));

        String txt = mAds.get(position).get("Description");



        // The literal text "null" counts as no description and clears the view, because a recycled
        // row may still show an older description.
        if(!txt.equals("null")){
            viewHolder.tv_description.setText(txt);
        }else{
            viewHolder.tv_description.setText("");
        }

        // Picasso loads the "Image" string and scales the picture to 96 by 96 before setting it on
        // the row's image view.
        Picasso.with(context).load(mAds.get(position).get("Image")).resize(96, 96).into(viewHolder.img_android);
    }

    @Override
    public int getItemCount() {
        return mAds.size();
    }
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView tv_title_game,tv_description;
        ImageView img_android;
        public ViewHolder(View view){
            super(view);
            // The holder handles taps on the whole row view, not just one child.
            view.setOnClickListener(this);
            tv_title_game = view.findViewById(R.id.tv_title_game);
            img_android = view.findViewById(R.id.img_android);
            tv_description = view.findViewById(R.id.tv_description);
        }

        @Override
        public void onClick(View v) {

            // getPosition returns the holder's current adapter position, which is sent to the
            // shared listener together with the tapped view.
            posi = getPosition();
            itemListener.recyclerViewListClicked(v,posi);
        }
    }
}
