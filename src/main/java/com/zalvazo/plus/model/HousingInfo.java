/*
 * Holds one housing project record in public fields and adapts it to two views. As
 * HousingInfoUiModel it supplies display text: photo URL, title, phone, location and a price and
 * commission line. As SelectListImpl it acts as a flat, childless list entry keyed by houseNum.
 * The Parcel constructor and writeToParcel carry every field in one fixed order, and CREATOR
 * rebuilds instances from that stream, so those two members must change together.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvazo.plus.model.uimodel.HousingInfoUiModel;
import com.zalvazo.plus.util.FileUtil;
import com.ruanyun.imagepicker.bean.SelectListImpl;

import java.math.BigDecimal;
import java.util.List;

public class HousingInfo implements HousingInfoUiModel, SelectListImpl {
    public int houseId;
    public String houseNum;
    public String houseName;
    public String linkPhone;
    public String linkTel;
    public String address;
    public String mainPhoto;
    public String avgPrice;
    public int isHot;
    public String longitude;
    public String latitude;
    public String projectIntro;
    public String projectSupport;
    public String province;
    public String city;
    public String areas;
    public String createTime;
    public String createUserNum;
    public String yongJin;
    /**
     * Kept as a BigDecimal and parcelled with writeSerializable, while the other price-like values
     * such as avgPrice are plain strings.
     */
    public BigDecimal raiseMoney;

    @Override
    public String getMainPhoto(){
        // Passes the stored mainPhoto value through FileUtil.getImageUrl, so callers get whatever
        // form that helper produces rather than the raw field.
        return FileUtil.getImageUrl(mainPhoto);
    }

    @Override
    public String getTitle() {
        return houseName;
    }

    @Override
    public String getPhone() {
        // Reports linkTel, not linkPhone; in the code here, linkPhone is only carried through the
        // Parcel.
        return linkTel;
    }

    @Override
    public String getLocation() {
        return address;
    }

    @Override
    public String getBrokerage() {
        // Concatenates the two strings without any number formatting: with avgPrice "12000" and
        // yongJin "3%" the result is 均价：¥12000/㎡  佣金：3%, and a null field appears as the text
        // null.
        return "均价：¥" + avgPrice + "/㎡  佣金：" + yongJin;
    }

    @Override
    public String getHouseNum() {
        return houseNum;
    }

    /**
     * getName and getCode serve the selection list and return the same values as getTitle and
     * getHouseNum.
     */
    @Override
    public String getName() {
        return houseName;
    }

    @Override
    public String getCode() {
        return houseNum;
    }

    /**
     * A housing entry has no parent here, so both superior accessors return empty strings.
     */
    @Override
    public String getSuperiorCode() {
        return "";
    }

    @Override
    public String getSuperiorName() {
        return "";
    }

    @Override
    public Object relatedModel() {
        return this;
    }

    @Override
    public List<? extends SelectListImpl> getChild() {
        // No children are supplied, so callers of getChild must handle a null result.
        return null;
    }

    @Override
    public boolean isSelect() {
        // Every entry reports unselected, and the two setters below store nothing, so selection
        // state for these items has to be tracked outside this object.
        return false;
    }

    @Override
    public void setSelect(boolean select) {

    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public void setSelected(boolean selected) {

    }

    /**
     * Public no-arg constructor lets code create an empty instance and fill the public fields
     * directly.
     */
    public HousingInfo() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. The Parcel constructor reads the fields back in
        // exactly this sequence and with these types, so inserting, removing or reordering a line
        // here without the same change there misaligns every later field.
        dest.writeInt(this.houseId);
        dest.writeString(this.houseNum);
        dest.writeString(this.houseName);
        dest.writeString(this.linkPhone);
        dest.writeString(this.linkTel);
        dest.writeString(this.address);
        dest.writeString(this.mainPhoto);
        dest.writeString(this.avgPrice);
        dest.writeInt(this.isHot);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.projectIntro);
        dest.writeString(this.projectSupport);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.areas);
        dest.writeString(this.createTime);
        dest.writeString(this.createUserNum);
        dest.writeString(this.yongJin);
        dest.writeSerializable(this.raiseMoney);
    }

    /**
     * Reads in the same order writeToParcel wrote; raiseMoney comes back through readSerializable
     * and a cast to BigDecimal.
     */
    protected HousingInfo(Parcel in) {
        this.houseId = in.readInt();
        this.houseNum = in.readString();
        this.houseName = in.readString();
        this.linkPhone = in.readString();
        this.linkTel = in.readString();
        this.address = in.readString();
        this.mainPhoto = in.readString();
        this.avgPrice = in.readString();
        this.isHot = in.readInt();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.projectIntro = in.readString();
        this.projectSupport = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.areas = in.readString();
        this.createTime = in.readString();
        this.createUserNum = in.readString();
        this.yongJin = in.readString();
        this.raiseMoney = (BigDecimal) in.readSerializable();
    }

    /**
     * The Parcelable mechanism finds this static CREATOR field by name to rebuild single instances
     * and typed arrays.
     */
    public static final Parcelable.Creator<HousingInfo> CREATOR = new Parcelable.Creator<HousingInfo>() {
        @Override
        public HousingInfo createFromParcel(Parcel source) {
            return new HousingInfo(source);
        }

        @Override
        public HousingInfo[] newArray(int size) {
            return new HousingInfo[size];
        }
    };
}
