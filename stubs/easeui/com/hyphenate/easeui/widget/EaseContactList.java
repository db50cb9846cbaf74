// Stand-in for EaseUI's EaseContactList (not public): a list of contacts in the order given, each
// row with a letter header where the initial letter changes, the avatar (through Glide) and the
// nickname. Rows are built in code; getItemAtPosition gives the EaseUser.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only the ListView; the EaseUI widget also has a letter sidebar beside the list for jumping
 * to a section.
 */
public class EaseContactList extends RelativeLayout {
    private final ListView listView;
    private final List<EaseUser> contacts = new ArrayList<>();
    private final ContactAdapter adapter = new ContactAdapter();

    public EaseContactList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseContactList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ListView getListView() {
        return listView;
    }

    /** Shows these contacts (the list keeps a copy). */
    public void init(List<EaseUser> contactList) {
        contacts.clear();
        if (contactList != null) contacts.addAll(contactList);
        if (listView.getAdapter() == null) listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class ContactAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return contacts.size();
        }

        @Override
        public EaseUser getItem(int position) {
            return contacts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            EaseUser user = getItem(position);
            String letter = user.getInitialLetter();
            if (position == 0 || !letter.equals(getItem(position - 1).getInitialLetter())) {
                TextView header = new TextView(context);
                header.setText(letter);
                header.setTextColor(Color.GRAY);
                header.setBackgroundColor(0xFFF2F2F2);
                header.setPadding(dp(12), dp(2), dp(12), dp(2));
                row.addView(header);
            }
            LinearLayout line = new LinearLayout(context);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setPadding(dp(12), dp(8), dp(12), dp(8));
            ImageView avatar = new ImageView(context);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            line.addView(avatar, new LinearLayout.LayoutParams(dp(40), dp(40)));
            if (!TextUtils.isEmpty(user.getAvatar())) Glide.with(context).load(user.getAvatar()).into(avatar);
            TextView name = new TextView(context);
            name.setText(user.getNickname());
            name.setTextColor(Color.BLACK);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            name.setPadding(dp(12), 0, 0, 0);
            line.addView(name);
            row.addView(line);
            return row;
        }
    }
}
