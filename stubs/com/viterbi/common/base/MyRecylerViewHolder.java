/*
 * Looks each view up by id on every call; a missing id gives null.
 */
package com.viterbi.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the framework's list row holder (com.viterbi.common): finds the row's views by id. */
public class MyRecylerViewHolder extends RecyclerView.ViewHolder {

    public MyRecylerViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        return itemView.findViewById(id);
    }

    public TextView getTextView(int id) {
        return itemView.findViewById(id);
    }

    public ImageView getImageView(int id) {
        return itemView.findViewById(id);
    }

    public void setText(int id, CharSequence text) {
        getTextView(id).setText(text);
    }

    public void setImageResource(int id, int resId) {
        getImageView(id).setImageResource(resId);
    }
}
