/*
 * Holds one project comment: project and author details, the comment text and an int star rating.
 * It is parcelled as eight strings followed by the int. The fields are package-private with no
 * accessors, so only code in this package reads or sets them.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentVo implements Parcelable {
    /**
     * projectName : 项目名
     * projectId : 项目id
     * fullName : 姓名
     * nickName : 昵称
     * loginName : 手机号
     * idCard : 身份证号
     * avatar : 头像
     * commentContent : 评价内容
     * star : 评分(星级)
     */

    String projectName;
    String projectId;
    String fullName;
    //昵称
    String nickName;
    String loginName;
    String idCard;
    String avatar;
    String commentContent;
    int star;

    /**
     * Reads the eight strings in declaration order, then star, exactly as writeToParcel wrote
     * them.
     */
    protected CommentVo(Parcel in) {
        projectName = in.readString();
        projectId = in.readString();
        fullName = in.readString();
        nickName = in.readString();
        loginName = in.readString();
        idCard = in.readString();
        avatar = in.readString();
        commentContent = in.readString();
        star = in.readInt();
    }

    public static final Creator<CommentVo> CREATOR = new Creator<CommentVo>() {
        @Override
        public CommentVo createFromParcel(Parcel in) {
            return new CommentVo(in);
        }

        @Override
        public CommentVo[] newArray(int size) {
            return new CommentVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Since the first eight values are all strings, a change in order here would not throw; it
        // would silently move values into the wrong fields when read.
        dest.writeString(projectName);
        dest.writeString(projectId);
        dest.writeString(fullName);
        dest.writeString(nickName);
        dest.writeString(loginName);
        dest.writeString(idCard);
        dest.writeString(avatar);
        dest.writeString(commentContent);
        dest.writeInt(star);
    }
}
