/*
 * Supplies avatar cells to a list widget from a list of avatar names, loading each image through
 * AvatarImageLoader. New cells are inflated once and carry an AvatarHolder in their tag, so
 * recycled cells skip the view lookups. setAvatars swaps the list and redraws.
 */
package com.ralrara.game.snake.module.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralrara.game.snake.helper.image.AvatarImageLoader;
import com.ralrara.game.snake.release.huawei.R;

import java.util.List;

public class AvatarAdapter extends BaseAdapter {

    final AvatarModifyView avatarModifyView;
    private String[] avatarNames;
    private Context context;
    /**
     * Raw list; each element's toString() is the name passed to the image loader.
     */
    private List avatars;
    /**
     * Shared across calls, it holds the holder for whichever cell getView is currently filling.
     */
    private AvatarHolder holder;

    public AvatarAdapter(AvatarModifyView avatarModifyView, Context context, String[] avatarNames, List aids) {
        this.avatarModifyView = avatarModifyView;
        this.context = context;
        this.avatars = aids;
        this.avatarNames = avatarNames;
    }

    public void setAvatars(List<String> aids){
        this.avatars = aids;
        // Redraws every visible cell against the new list, and getCount reads its size.
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return avatars.size();
    }

    @Override
    public Object getItem(int position) {
        return avatars.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an avatar when the list is
        // replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new AvatarHolder(this);
            try {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_avatar_modify, null);
                holder.icon = convertView.findViewById(R.id.user_avatar_icon);
                holder.border = convertView.findViewById(R.id.user_avatar_border);
            } catch (Exception e) {
                e.printStackTrace();
            }
            convertView.setTag(holder);

        } else {
            // For a recycled cell, the holder is reused instead of calling findViewById again.
            holder = (AvatarHolder) convertView.getTag();
        }
        // The position must be below avatars.size(); the list widget only asks for positions under
        // getCount.
        String name = avatars.get(position).toString();
        AvatarImageLoader.displayImage(name, holder.icon);
        return convertView;
    }

}
