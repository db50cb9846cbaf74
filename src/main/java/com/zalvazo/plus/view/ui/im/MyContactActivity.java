/*
 * Shows the signed-in user's contacts in an EaseContactList, with a header row for groups and one
 * specially flagged contact. onCreate binds views, injects and attaches the presenter, then
 * initView adds the header to the list's ListView and requests the friends of the current chat
 * user. The presenter answers through onSuccessGetFriend or onFailed. A friend whose flag is true
 * becomes infoPerson and is shown in the header; the rest are cached, sorted and given to the
 * list. Tapping a row or the header's person entry opens PersonDetailActivity with userId,
 * nickName and avatar extras, and the presenter is detached in onDestroy.
 */
package com.zalvazo.plus.view.ui.im;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.cache.UserCacheManager;
import com.zalvazo.plus.model.MyContactInfo;
import com.zalvazo.plus.presenter.GetFriendInfoPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.view.mvpview.GetFriendInfoMvpView;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.widget.RoundImageView;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseContactList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class MyContactActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener,View.OnClickListener,GetFriendInfoMvpView {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.content_container)
    FrameLayout contentContainer;
    /**
     * These five views are not bound by ButterKnife: initView assigns them from the contact list
     * and the inflated header, so they stay null until it runs.
     */
    ListView listView;
    @BindView(R.id.contact_list)
    EaseContactList contactListLayout;
    RelativeLayout group;
    RelativeLayout person;
    RoundImageView im2;
    TextView upPerson;
    @Inject
    GetFriendInfoPresenter getFriendInfoPresenter;
    /**
     * The friend whose flag was true in a friend result, or null if none has arrived yet; onClick
     * checks it before opening details.
     */
    private MyContactInfo infoPerson;

    @Override
    public void onCreate(@Nullable Bundle savedInstance){
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_my_contact);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        // bind must come before initView, which uses topbar and contactListLayout, and injection
        // must come before attachView, or the presenter field would still be null.
        ButterKnife.bind(this);
        getComponent().inject(this);
        getFriendInfoPresenter.attachView(this);
        initView();
    }

    public void initView() {
        topbar.setTitleText("联系人").setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        listView=contactListLayout.getListView();
        // The header is inflated without a parent and becomes the list's first row through
        // addHeaderView below.
        View view = LayoutInflater.from(this).inflate(R.layout.em_contacts_header,null);
        group = view.findViewById(R.id.group);
        person = view.findViewById(R.id.person);
        im2 = view.findViewById(R.id.im2);
        upPerson = view.findViewById(R.id.up_person);
        // addHeaderView(view) registers the header with null data, so getItemAtPosition returns
        // null for that row and the item listener's null check skips it.
        listView.addHeaderView(view);
        group.setOnClickListener(this);
        person.setOnClickListener(this);
        // The friend list for this user arrives later through onSuccessGetFriend, or onFailed with
        // an error code.
        getFriendInfoPresenter.getFriendInfo(EMClient.getInstance().getCurrentUser());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Going through the ListView rather than the raw list keeps positions right after
                // the header shifts every row down by one.
                EaseUser userItem = (EaseUser) listView.getItemAtPosition(position);
                if (userItem != null) {
                    Intent intent = new Intent(MyContactActivity.this, PersonDetailActivity.class);
                    intent.putExtra("userId", userItem.getUsername());
                    intent.putExtra("nickName", userItem.getNickname());
                    intent.putExtra("avatar", userItem.getAvatar());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.group:
                startActivity(new Intent(this, GroupsActivity.class));
                break;
            case R.id.person:
                // infoPerson is set only once a friend result holding a flagged entry has arrived;
                // until then a toast is shown instead.
                if (infoPerson != null) {
                    Intent intent = new Intent(this, PersonDetailActivity.class);
                    intent.putExtra("userId", infoPerson.userId);
                    intent.putExtra("nickName", infoPerson.nickname);
                    intent.putExtra("avatar", infoPerson.avatar);
                    startActivity(intent);
                } else {
                    showToast("暂无上线联系人");
                }
                break;
        }
    }

    @Override
    public void onSuccessGetFriend(List<MyContactInfo> infoList) {
        // The list is rebuilt on every result and then handed to contactListLayout.init.
        List<EaseUser> contactList=new ArrayList<EaseUser>();
        if (infoList != null && infoList.size() > 0) {
            for (int i = 0; i < infoList.size(); i++) {
                MyContactInfo info = infoList.get(i);
                // Unflagged friends become list rows and are saved in UserCacheManager. A flagged
                // friend replaces infoPerson and is stored through CacheHelper, so with several
                // flagged entries the last one wins.
                if (!info.flag) {
                    EaseUser user = new EaseUser(info.userId);
                    user.setAvatar(info.avatar);
                    user.setNickname(info.nickname);
                    contactList.add(user);
                    UserCacheManager.save(info.userId,info.nickname,info.avatar);
                } else {
                    infoPerson = info;
                    CacheHelper.getInstance().setUpContact(info.userId);
                }
            }
        }
        // If no flagged friend has ever arrived, the header shows "暂无" with the default person
        // icon.
        if (infoPerson != null) {
            upPerson.setText(infoPerson.nickname);
            Glide.with(MyContactActivity.this).load(infoPerson.avatar).into(im2);
        } else {
            upPerson.setText("暂无");
            im2.setImageResource(R.drawable.icon_person);
        }
        // Sorts by initial letter with "#" placed after every other letter, and by nickname when
        // the initials match. For example, initials A, #, B end up ordered A, B, #.
        Collections.sort(contactList, new Comparator<EaseUser>() {
            @Override
            public int compare(EaseUser user, EaseUser t1) {
                if (user.getInitialLetter().equals(t1.getInitialLetter())) {
                    return user.getNickname().compareTo(t1.getNickname());
                } else {
                    if ("#".equals(user.getInitialLetter())) {
                        return 1;
                    } else if ("#".equals(t1.getInitialLetter())) {
                        return -1;
                    }
                    return user.getInitialLetter().compareTo(t1.getInitialLetter());
                }
            }
        });
        // init runs after the sort, so the list shows the sorted order.
        contactListLayout.init(contactList);
    }

    @Override
    protected void onDestroy() {
        getFriendInfoPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onFailed(int code) {
        // Only 401 is handled: the user goes to login and this page closes. Other codes are
        // ignored.
        if (code == 401) {
            showToast("token失效，请重新登录");
            showActivity(LoginActivity.class);
            finish();
        }
    }
}
