/*
 * Shows group members, given as user ids, in a grid, resolving each id to a nickname and avatar by
 * a linear search of the contact list. For the owner outside delete mode, two command cells follow
 * the members. Entering delete mode removes those cells and puts badges on the members. The host
 * drives deletion through the Det callback registered with delete(). The add cell only starts the
 * picker, and its result returns to the hosting Activity, so the context must be an Activity.
 */
package com.zalvazo.plus.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvazo.plus.R;
import com.zalvazo.plus.model.MyContactInfo;
import com.zalvazo.plus.view.ui.im.GroupPickContactsActivity;
import com.zalvazo.plus.view.ui.im.ViewAllGroupMemberActivity;

import java.util.List;

/**
 * 群成员网格
 * Each cell shows a member's avatar and nickname, looked up by user id in the contact list (the
 * id itself when the contact is unknown). The owner also gets an add cell, which opens
 * GroupPickContactsActivity for ViewAllGroupMemberActivity.REQUEST_CODE_ADD_USER, and a remove
 * cell, which switches to delete mode: Det.showBtn() is called once, then every member but the
 * first (the owner) shows a delete badge, and a tap on it calls Det.del(position).
 */
public class GroupGridviewAdpter extends ArrayAdapter<String> {

    /**
     * Layout used for every cell, member or command alike; it must contain iv_avatar, tv_name and
     * badge_delete.
     */
    private int resource;
    private boolean isOwner;
    private String groupId;
    private List<MyContactInfo> contacts;
    /**
     * Set only by the remove cell. No method here clears it, so the mode lasts for the adapter's
     * lifetime.
     */
    private boolean isInDeleteMode;
    /**
     * Null until delete(Det) is called. Each use checks for null, so a tap before that only
     * changes the mode.
     */
    private Det det;

    public GroupGridviewAdpter(Context context, int resource, List<String> objects, boolean isOwner,
                               String groupId, List<MyContactInfo> contacts) {
        super(context, resource, objects);
        this.resource = resource;
        this.isOwner = isOwner;
        this.groupId = groupId;
        this.contacts = contacts;
    }

    public void delete(Det det) {
        this.det = det;
    }

    @Override
    public int getCount() {
        // The add and remove cells follow the members while the owner is not deleting.
        return super.getCount() + (isOwner && !isInDeleteMode ? 2 : 0);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
            holder = new ViewHolder();
            holder.avatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.badgeDelete = (ImageView) convertView.findViewById(R.id.badge_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A recycled cell may still show a badge from an earlier use, so it is hidden first and
        // only a deletable member turns it back on.
        holder.badgeDelete.setVisibility(View.GONE);
        // Command cells are matched against the member count from super.getCount(), not this
        // class's getCount(). With 5 members, position 5 is the add cell and position 6 is the
        // remove cell.
        if (position == super.getCount()) {
            holder.name.setText("添加");
            holder.avatar.setImageResource(R.drawable.ic_grid_add);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), GroupPickContactsActivity.class);
                    intent.putExtra("groupId", groupId);
                    ((Activity) getContext()).startActivityForResult(intent, ViewAllGroupMemberActivity.REQUEST_CODE_ADD_USER);
                }
            });
            return convertView;
        }
        if (position == super.getCount() + 1) {
            holder.name.setText("删除");
            holder.avatar.setImageResource(R.drawable.ic_grid_minus);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isInDeleteMode = true;
                    if (det != null) {
                        det.showBtn();
                    }
                    // After this refresh the count drops by two, so the command cells disappear
                    // and every member except the first gets a badge.
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }
        String userId = getItem(position);
        MyContactInfo contact = findContact(userId);
        // Falls back to the raw user id when the contact is unknown or has no nickname.
        holder.name.setText(contact != null && contact.nickname != null ? contact.nickname : userId);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.imhead).error(R.drawable.imhead);
        // Placeholder and error use the same head image, so a contact with no avatar shows it.
        Glide.with(getContext()).load(contact != null ? contact.avatar : null).apply(options).into(holder.avatar);
        // Position 0 never gets a badge, so the first id in the list cannot be removed from this
        // grid.
        if (isInDeleteMode && position > 0) {
            holder.badgeDelete.setVisibility(View.VISIBLE);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (det != null) {
                        // The grid position equals the index in the member list, because members
                        // fill positions from 0.
                        det.del(position);
                    }
                }
            });
        } else {
            // A recycled cell may carry the add, remove or delete handler from its earlier use, so
            // it is cleared. setOnClickListener makes a view clickable even when given null, so
            // clickable is turned off again on the next line.
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
        }
        return convertView;
    }

    private MyContactInfo findContact(String userId) {
        // A null contact list or id gives null, and the first contact with a matching userId is
        // returned.
        if (contacts != null && userId != null) {
            for (MyContactInfo info : contacts) {
                if (userId.equals(info.userId)) {
                    return info;
                }
            }
        }
        return null;
    }

    class ViewHolder {
        ImageView avatar;
        TextView name;
        ImageView badgeDelete;
    }

    /**
     * 删除成员回调
     */
    public interface Det {
        /**
         * @param position index in the member list
         */
        void del(int position);

        /**
         * 进入删除模式，由页面切换标题栏按钮
         */
        void showBtn();
    }
}
