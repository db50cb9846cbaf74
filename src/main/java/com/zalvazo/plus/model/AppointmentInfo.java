/*
 * Holds one viewing appointment, covering customer, house and status, and presents it through
 * AppointmentInfoUiModel. Its getters map onto these fields: customer name from nickName, phone
 * from loginName and building from houseName. The same interface carries the Parcel methods, and
 * eleven values, including a nested HousingInfo, are written and read back in one fixed order.
 * Selection is not stored: isSelected returns a constant and setSelected does nothing.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;

import com.zalvazo.plus.model.uimodel.AppointmentInfoUiModel;
import com.zalvazo.plus.util.CommonUtil;

public class AppointmentInfo implements AppointmentInfoUiModel {

    /**
     * houseInfo : {"address":"深圳","housingId":1,"housingNum":"F001","housingRegionNum":"A04","housingTypeNum":"T001"
     * ,"houseNo":"101","housingName":"华侨城","housingPrice":"12000","lat":"22.418521","lon":"113.947543","parking":"5
     * 个停车位","picCover":"default","propertyFees":"5", "surroundings":"周边环境非常好"}
     * houseName : 华侨城
     * loginName :
     * makeId : 57
     * makeNum : M1602221155542417355
     * makeStatus : 1
     * makeTime : 2016-02-22 14:20:00
     * nickName :
     * startTime : 2016-02-22 11:29:18
     * userNum : U1600038221051696902
     */

    public HousingInfo houseInfo; //房屋信息
    public String houseName; //房屋名称
    public String loginName; //客户电话
    public String makeId;
    public String makeNum;
    public String userNum;
    public String houseNum;
    public String makeStatus; //预约状态：2,1,0
    public String makeTime;
    public String nickName; //客户名称
    public String startTime;

    @Override
    public String getCustomerName() {return nickName;}

    @Override
    public boolean isSelected() {return false;}

    @Override
    public void setSelected(boolean isSelected) {}

    /**
     * Returns the object itself, so code that holds only the UI model can get back to the full
     * AppointmentInfo.
     */
    @Override
    public Object relatedModel() {return this;}

    @Override
    public String getPhoneNumber() {return loginName;}

    /**
     * Passes houseName through CommonUtil.getString rather than returning the raw field.
     */
    @Override
    public String getBuilding() {return CommonUtil.getString(houseName);}

    @Override
    public String getMakeNum() {return makeNum;}

    @Override
    public int describeContents() {return 0;}

    /**
     * houseInfo goes out seventh through writeParcelable, which writes its class name first and
     * accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.makeId);
        dest.writeString(this.makeNum);
        dest.writeString(this.userNum);
        dest.writeString(this.houseNum);
        dest.writeString(this.makeTime);
        dest.writeString(this.makeStatus);
        dest.writeParcelable(this.houseInfo, flags);
        dest.writeString(this.houseName);
        dest.writeString(this.loginName);
        dest.writeString(this.nickName);
        dest.writeString(this.startTime);
    }

    /**
     * Leaves every field null, including houseInfo.
     */
    public AppointmentInfo() {
    }

    /**
     * Must read in exactly the order writeToParcel writes. HousingInfo's class loader lets
     * readParcelable locate that class's CREATOR for the nested value.
     */
    protected AppointmentInfo(Parcel in) {
        this.makeId = in.readString();
        this.makeNum = in.readString();
        this.userNum = in.readString();
        this.houseNum = in.readString();
        this.makeTime = in.readString();
        this.makeStatus = in.readString();
        this.houseInfo = in.readParcelable(HousingInfo.class.getClassLoader());
        this.houseName = in.readString();
        this.loginName = in.readString();
        this.nickName = in.readString();
        this.startTime = in.readString();
    }

    public static final Creator<AppointmentInfo> CREATOR = new Creator<AppointmentInfo>() {
        @Override
        public AppointmentInfo createFromParcel(Parcel source) {return new AppointmentInfo(source);}

        @Override
        public AppointmentInfo[] newArray(int size) {return new AppointmentInfo[size];}
    };
}
