/*
 * Holds one building comment, with its author, text, star rating, like count and like status, and
 * moves it through a Parcel. The like status travels as a nested Parcelable, and the numeric id is
 * written last even though it is declared first.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Building comment entry carried in a Parcel. The constructor must read fields in the same order
 * writeToParcel writes them, from avatar through commentId and then id.
 */
public class ProjectCommentForms implements Parcelable {

        public int id;
        public String avatar;  		//发布评论人头像
        public String commentContent;		//评论内容
        public String createTime;		//时间
        public String nickName;		//发布评论人昵称
        public int star;			//楼盘星级
        public int thumbsUps;		//点赞数
        /**
         * Written with writeParcelable, so its type must implement Parcelable; a null status
         * round-trips as null.
         */
        public ThumbsUpStatusEnum thumbsUpsStatus;	//点赞状态
        public String commentId;		//评论id

        public static final Creator<ProjectCommentForms> CREATOR = new Creator<ProjectCommentForms>() {
                @Override
                public ProjectCommentForms createFromParcel(Parcel in) {
                        return new ProjectCommentForms(in);
                }

                @Override
                public ProjectCommentForms[] newArray(int size) {
                        return new ProjectCommentForms[size];
                }
        };

        /**
         * Plain accessors for id; the other fields are read and written directly.
         */
        public int getId() {
                return id;
        }

        public void setId(int id) {
                this.id = id;
        }

        @Override
        public int describeContents() {
                return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(avatar);
                parcel.writeString(commentContent);
                parcel.writeString(createTime);
                parcel.writeString(nickName);
                parcel.writeInt(star);
                parcel.writeInt(thumbsUps);
                // The flags argument is passed on, so the nested status is written under the same
                // conditions as this object.
                parcel.writeParcelable(thumbsUpsStatus,i);
                parcel.writeString(commentId);
                parcel.writeInt(id);
        }

        protected ProjectCommentForms(Parcel in) {
                avatar = in.readString();
                commentContent = in.readString();
                createTime = in.readString();
                nickName = in.readString();
                star = in.readInt();
                thumbsUps = in.readInt();
                // ThumbsUpStatusEnum's class loader lets readParcelable locate that type's
                // CREATOR.
                thumbsUpsStatus = in.readParcelable(ThumbsUpStatusEnum.class.getClassLoader());
                commentId = in.readString();
                id = in.readInt();
        }
}
