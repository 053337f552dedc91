/*
 * Draws one sign slot for each entry of signView.slotCoins. Slots below targetCount are coloured,
 * and slots found in signRecord show the got mark. Each bound item gets a SignItemClickListener
 * for its position, and markSigned and refresh redraw the list after state changes.
 */
package com.ralrara.game.snake.module.home.gift;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralrara.game.snake.release.huawei.R;

class InSignAdapter extends RecyclerView.Adapter<SignItemViewHolder> {

    final InSignView signView;

    InSignAdapter(InSignView signView) {
        this.signView = signView;
    }

    @Override
    public int getItemCount() {
        // The slot count follows the length of the coin array; targetCount only changes how the
        // slots look.
        return this.signView.slotCoins.length;
    }

    @Override
    public SignItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SignItemViewHolder(this, View.inflate(this.signView.context, R.layout.insign_item_view, null));
    }

    @Override
    public void onBindViewHolder(SignItemViewHolder holder, int position) {
        // A new listener is made on every bind, so a recycled holder always clicks for the
        // position it now shows.
        holder.itemLayout.setOnClickListener(new SignItemClickListener(this, position));
        // With targetCount 4, positions 0 to 3 draw gold with black text, and 4 onward draw gray.
        if (position >= this.signView.targetCount) {
            holder.coinImage.setImageResource(R.drawable.gift_coin_gray);
            holder.coinText.setTextColor(Color.GRAY);
        } else {
            holder.coinImage.setImageResource(R.drawable.gift_coin);
            holder.coinText.setTextColor(Color.BLACK);
        }
        // The record holds two-digit slots, as the click handlers look them up.
        if (this.signView.signRecord.toString().contains((position < 10 ? "0" : "") + position)) {
            holder.gotImage.setVisibility(View.VISIBLE);
        } else {
            holder.gotImage.setVisibility(View.GONE);
        }
        holder.coinText.setText(String.valueOf(this.signView.slotCoins[position]));
    }

    /**
     * Redraws the slot just signed, which now shows its got mark.
     */
    void markSigned(int position) {
        notifyItemChanged(position);
    }

    /**
     * Redraws every slot, e.g. after targetCount grew.
     */
    void refresh() {
        notifyDataSetChanged();
    }
}
