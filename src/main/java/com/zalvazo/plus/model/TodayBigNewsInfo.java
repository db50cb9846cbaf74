/*
 * A news item that serves both as data and as its own list UI model. The TodayBigNewsUiModel
 * getters derive display values from the raw fields, and relatedModel returns the object itself.
 * It is also parcelled: the scalar fields go in declaration order and the attachment list goes
 * last as a typed list. Selection is not stored, since isSelected always answers false and
 * setSelected discards its argument.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvazo.plus.model.uimodel.TodayBigNewsUiModel;
import com.zalvazo.plus.util.FileUtil;
import com.zalvazo.plus.util.StringUtil;

import java.util.List;

public class TodayBigNewsInfo implements TodayBigNewsUiModel {

    public int newsId;
    public String newsNum;
    public String title;
    public String source;
    public String content;
    public String pubTime;
    public int commentCount;
    public int browseCount;
    public int isTop;
    public String createTime;
    public String userNum;
    public List<AttachInfo> attachInfos;

    @Override
    public String getMainPhoto() {
        // Only the first attachment serves as the main photo, and FileUtil turns its filePath into
        // an image URL. A null or empty list yields an empty string rather than null.
        if (attachInfos != null && attachInfos.size() > 0) {
            return FileUtil.getImageUrl(attachInfos.get(0).filePath);
        } else {
            return "";
        }
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getTime() {
        // The displayed time comes from pubTime, not createTime, formatted with a month-day
        // hour-minute pattern.
        return StringUtil.getTimeStrFromFormatStr("MM-dd HH:mm", pubTime);
    }

    @Override
    public String getNewsNum() {
        return newsNum;
    }

    @Override
    public int getBrowseCount() {
        return browseCount;
    }

    /**
     * A public no-arg constructor lets this class be built without a Parcel, unlike the
     * Parcel-only constructors elsewhere in the package.
     */
    public TodayBigNewsInfo() {
    }

    @Override
    public Object relatedModel() {
        return this;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public void setSelected(boolean isSelect) { }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.newsId);
        dest.writeString(this.newsNum);
        dest.writeString(this.title);
        dest.writeString(this.source);
        dest.writeString(this.content);
        dest.writeString(this.pubTime);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.browseCount);
        dest.writeInt(this.isTop);
        dest.writeString(this.createTime);
        dest.writeString(this.userNum);
        // writeTypedList stores each element without its class name, so the reader must supply
        // AttachInfo.CREATOR; a null list is written as a -1 count and reads back as null.
        dest.writeTypedList(this.attachInfos);
    }

    protected TodayBigNewsInfo(Parcel in) {
        this.newsId = in.readInt();
        this.newsNum = in.readString();
        this.title = in.readString();
        this.source = in.readString();
        this.content = in.readString();
        this.pubTime = in.readString();
        this.commentCount = in.readInt();
        this.browseCount = in.readInt();
        this.isTop = in.readInt();
        this.createTime = in.readString();
        this.userNum = in.readString();
        // This read must stay last to match writeToParcel; the creator rebuilds every AttachInfo
        // into a new ArrayList.
        this.attachInfos = in.createTypedArrayList(AttachInfo.CREATOR);
    }

    public static final Parcelable.Creator<TodayBigNewsInfo> CREATOR = new Parcelable.Creator<TodayBigNewsInfo>() {
        @Override
        public TodayBigNewsInfo createFromParcel(Parcel source) {
            return new TodayBigNewsInfo(source);
        }

        @Override
        public TodayBigNewsInfo[] newArray(int size) {
            return new TodayBigNewsInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
