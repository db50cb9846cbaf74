/*
 * Builds a share sheet whose grid items each carry a rule: a package name for a direct target, or
 * the more and copy markers. A tap dismisses the sheet and hands that rule to share, which either
 * copies the url or builds one ACTION_SEND intent and routes it by the rule. The fields hold the
 * share content from construction until a tap.
 */
package com.zalvazo.plus.view.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.IconInfo;
import com.zalvazo.plus.view.adapter.ShareIconAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享弹窗
 * Shares the title, text and link as plain text through the system: straight to WeChat or QQ when
 * that app is installed, otherwise (and for 更多) through the system chooser. With showCopyLink the
 * sheet also offers to copy the link. The picture URL is kept but not sent, since a text share
 * carries no picture.
 */
public class SharePopWindow extends PopupWindow {

    /**
     * Markers kept in IconInfo's rule slot; share treats any other rule as a package name.
     */
    private static final String RULE_MORE = "more";
    private static final String RULE_COPY = "copy";

    private Context mContext;
    private String title;
    private String text;
    private String imageUrl;
    private String url;

    /**
     * @param flag         not read; every caller passes false
     * @param showCopyLink adds a 复制链接 target
     */
    public SharePopWindow(boolean flag, Context context, String title, String text, String imageUrl, String url,
                          boolean showCopyLink) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.text = text;
        this.imageUrl = imageUrl;
        this.url = url;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_share, null);
        // Final so the item listener can read it; grid positions index this list, so its order is
        // the on-screen order.
        final List<IconInfo> icons = new ArrayList<>();
        icons.add(new IconInfo("微信", "com.tencent.mm", R.drawable.ic_share_wechat));
        icons.add(new IconInfo("QQ", "com.tencent.mobileqq", R.drawable.ic_share_qq));
        icons.add(new IconInfo("更多", RULE_MORE, R.drawable.ic_share_more));
        if (showCopyLink) {
            icons.add(new IconInfo("复制链接", RULE_COPY, R.drawable.ic_share_link));
        }
        GridView gridView = (GridView) view.findViewById(R.id.gv_share);
        gridView.setAdapter(new ShareIconAdapter(context, R.layout.item_share_icon, icons));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The sheet closes first, whichever item was tapped, including copy.
                dismiss();
                share(icons.get(position).rule);
            }
        });
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.pop_add_ainm);
        setBackgroundDrawable(new ColorDrawable(0x66000000));
    }

    public void showBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void share(String rule) {
        // Null parts become the text null, e.g. title A, text B and url null give A, B and null on
        // three lines.
        String content = title + "\n" + text + "\n" + url;
        if (RULE_COPY.equals(rule)) {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // Only the url goes to the clipboard; title is the clip's label.
            clipboard.setPrimaryClip(ClipData.newPlainText(title, url));
            Toast.makeText(mContext, "链接已复制", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        // For a direct target the package is set first so resolveActivity checks only that app.
        if (!RULE_MORE.equals(rule)) {
            intent.setPackage(rule);
            // No match means that package is absent or takes no text share; clearing it lets the
            // chooser below list every app that handles the intent.
            if (intent.resolveActivity(mContext.getPackageManager()) == null) {
                intent.setPackage(null);
            } else {
                // FLAG_ACTIVITY_NEW_TASK lets the start work when mContext is not an Activity.
                mContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        }
        // Reached for 更多 and for a direct target that did not resolve; the flag goes on the
        // chooser intent because that is the one started.
        mContext.startActivity(Intent.createChooser(intent, "分享到").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
