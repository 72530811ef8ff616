/*
 * Holds one record of many int and string fields plus a multi-select flag, and passes it through
 * Android Parcels. It implements BaseCheckRecycleViewAdapter.CheckableItem, so the selection state
 * is read and changed through isChecked and setChecked. writeToParcel and the Parcel constructor
 * share one fixed layout of 45 values, and that layout is not the same as the order the fields are
 * declared in. getCardName is the only getter that chooses between two fields rather than
 * returning one directly.
 */
package com.elvevex.cybclerk.bean.activate;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.elvevex.cybclerk.base.BaseCheckRecycleViewAdapter;

public class ActivateRecordBean implements Parcelable, BaseCheckRecycleViewAdapter.CheckableItem {

    /**
     * Until a setter or the Parcel constructor runs, every int field is 0 and every string field
     * is null.
     */
    private int Id;
    private String SellDateTime;
    private String Code;
    private int IsUse;
    private int SysUserId;
    private int InvoiceId;
    private int ProvinceId;
    private String ProvinceText;
    private int CityId;
    private String CityText;
    private int RegionId;
    private String RegionText;
    private int BusinessHallId;
    private String BusinessHallText;
    private String Nick;
    private String mobile;
    /**
     * Price is held as text, and nothing in this class parses it or formats it.
     */
    private String Price;
    private int InvoiceState;
    private String InvoiceTime;
    private String OpeningTime;
    private String SellDateTimeStr;
    private String CardImageUrlMin;
    private String Name;
    private String CustomerName;
    private String CustomerPhone;
    private String PayCertificate;
    private String tipDescription;
    /**
     * Parcelled as a single byte, 1 for true and 0 for false.
     */
    private boolean AllowInvoice;
    private int IsBind;
    private int CardType;
    private String ProductShort;
    private String HandMobile;
    private String HandEmail;
    private String UseTime;
    private String BindDateTime;
    private int SellMode;
    /**
     * The colour fields are kept as strings exactly as given, and nothing here parses them.
     */
    private String StateColor;
    private String StateDes;
    private String CardTypeColor;
    private String CardTypeText;
    private int PaymentType;
    private int ClaimOrderCount;
    /**
     * Kept as a raw int; its getter returns the stored number without turning it into a boolean.
     */
    private int IsShowApplyRefundCardButton;
    /**
     * Lowercase field read by getCardName; when it is null or empty, that getter falls back to
     * Name.
     */
    private String cardName;


    public String getBindDateTime() {
        return BindDateTime;
    }

    public int getBusinessHallId() {
        return BusinessHallId;
    }

    public String getBusinessHallText() {
        return BusinessHallText;
    }

    public String getCardImageUrlMin() {
        return CardImageUrlMin;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. If cardName is null or "", the result is Name,
     * which may itself be null; with cardName "A" and Name "B", the result is "A".
     */
    public String getCardName() {
        return TextUtils.isEmpty(cardName) ? Name : cardName;
    }

    public int getCardType() {
        return CardType;
    }

    public String getCardTypeColor() {
        return CardTypeColor;
    }

    public String getCardTypeText() {
        return CardTypeText;
    }

    public int getCityId() {
        return CityId;
    }

    public String getCityText() {
        return CityText;
    }

    public int getClaimOrderCount() {
        return ClaimOrderCount;
    }

    public String getCode() {
        return Code;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getCustomerPhone() {
        return CustomerPhone;
    }

    public String getHandEmail() {
        return HandEmail;
    }

    public String getHandMobile() {
        return HandMobile;
    }

    public int getId() {
        return Id;
    }

    public int getInvoiceId() {
        return InvoiceId;
    }

    public int getInvoiceState() {
        return InvoiceState;
    }

    public String getInvoiceTime() {
        return InvoiceTime;
    }

    public int getIsBind() {
        return IsBind;
    }

    public int getIsShowApplyRefundCardButton() {
        return IsShowApplyRefundCardButton;
    }

    public int getIsUse() {
        return IsUse;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return Name;
    }

    public String getNick() {
        return Nick;
    }

    public String getOpeningTime() {
        return OpeningTime;
    }

    public String getPayCertificate() {
        return PayCertificate;
    }

    public int getPaymentType() {
        return PaymentType;
    }

    public String getPrice() {
        return Price;
    }

    public String getProductShort() {
        return ProductShort;
    }

    public int getProvinceId() {
        return ProvinceId;
    }

    public String getProvinceText() {
        return ProvinceText;
    }

    public int getRegionId() {
        return RegionId;
    }

    public String getRegionText() {
        return RegionText;
    }

    public String getSellDateTime() {
        return SellDateTime;
    }

    public String getSellDateTimeStr() {
        return SellDateTimeStr;
    }

    public int getSellMode() {
        return SellMode;
    }

    public String getStateColor() {
        return StateColor;
    }

    public String getStateDes() {
        return StateDes;
    }

    public int getSysUserId() {
        return SysUserId;
    }

    public String getTipDescription() {
        return tipDescription;
    }

    public String getUseTime() {
        return UseTime;
    }

    /**
     * The only boolean field besides checked; the int flags such as IsUse and IsBind are returned
     * as raw numbers.
     */
    public boolean isAllowInvoice() {
        return AllowInvoice;
    }

    public void setAllowInvoice(boolean allowInvoice) {
        AllowInvoice = allowInvoice;
    }

    public void setBindDateTime(String bindDateTime) {
        BindDateTime = bindDateTime;
    }

    public void setBusinessHallId(int businessHallId) {
        BusinessHallId = businessHallId;
    }

    public void setBusinessHallText(String businessHallText) {
        BusinessHallText = businessHallText;
    }

    public void setCardImageUrlMin(String cardImageUrlMin) {
        CardImageUrlMin = cardImageUrlMin;
    }

    /**
     * Sets only cardName; getCardName still returns Name whenever this value is empty.
     */
    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardType(int cardType) {
        CardType = cardType;
    }

    public void setCardTypeColor(String cardTypeColor) {
        CardTypeColor = cardTypeColor;
    }

    public void setCardTypeText(String cardTypeText) {
        CardTypeText = cardTypeText;
    }

    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public void setCityText(String cityText) {
        CityText = cityText;
    }

    public void setClaimOrderCount(int claimOrderCount) {
        ClaimOrderCount = claimOrderCount;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public void setCustomerPhone(String customerPhone) {
        CustomerPhone = customerPhone;
    }

    public void setHandEmail(String handEmail) {
        HandEmail = handEmail;
    }

    public void setHandMobile(String handMobile) {
        HandMobile = handMobile;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setInvoiceId(int invoiceId) {
        InvoiceId = invoiceId;
    }

    public void setInvoiceState(int invoiceState) {
        InvoiceState = invoiceState;
    }

    public void setInvoiceTime(String invoiceTime) {
        InvoiceTime = invoiceTime;
    }

    public void setIsBind(int isBind) {
        IsBind = isBind;
    }

    public void setIsShowApplyRefundCardButton(int isShowApplyRefundCardButton) {
        IsShowApplyRefundCardButton = isShowApplyRefundCardButton;
    }

    public void setIsUse(int isUse) {
        IsUse = isUse;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Name is also the fallback for getCardName, so changing it changes that getter's result while
     * cardName is empty.
     */
    public void setName(String name) {
        Name = name;
    }

    public void setNick(String nick) {
        Nick = nick;
    }

    public void setOpeningTime(String openingTime) {
        OpeningTime = openingTime;
    }

    public void setPayCertificate(String payCertificate) {
        PayCertificate = payCertificate;
    }

    public void setPaymentType(int paymentType) {
        PaymentType = paymentType;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setProductShort(String productShort) {
        ProductShort = productShort;
    }

    public void setProvinceId(int provinceId) {
        ProvinceId = provinceId;
    }

    public void setProvinceText(String provinceText) {
        ProvinceText = provinceText;
    }

    public void setRegionId(int regionId) {
        RegionId = regionId;
    }

    public void setRegionText(String regionText) {
        RegionText = regionText;
    }

    public void setSellDateTime(String sellDateTime) {
        SellDateTime = sellDateTime;
    }

    public void setSellDateTimeStr(String sellDateTimeStr) {
        SellDateTimeStr = sellDateTimeStr;
    }

    public void setSellMode(int sellMode) {
        SellMode = sellMode;
    }

    public void setStateColor(String stateColor) {
        StateColor = stateColor;
    }

    public void setStateDes(String stateDes) {
        StateDes = stateDes;
    }

    public void setSysUserId(int sysUserId) {
        SysUserId = sysUserId;
    }

    public void setTipDescription(String tipDescription) {
        this.tipDescription = tipDescription;
    }

    public void setUseTime(String useTime) {
        UseTime = useTime;
    }

    /*以下为实现多选的代码*/
    private boolean checked;

    /**
     * Always returns 0, so every record reports the same item type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    /**
     * Changes only the local flag; because that flag is also parcelled, the selection survives a
     * round trip through a Parcel.
     */
    @Override
    public void setChecked(boolean b) {
        checked = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 45 values in an order the constructor reads back one for one. This order differs from
     * the declaration order: cardName comes right after Nick and before mobile. A new field must
     * therefore be given matching positions in both methods, not placed by where it is declared.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeString(this.SellDateTime);
        dest.writeString(this.Code);
        dest.writeInt(this.IsUse);
        dest.writeInt(this.SysUserId);
        dest.writeInt(this.InvoiceId);
        dest.writeInt(this.ProvinceId);
        dest.writeString(this.ProvinceText);
        dest.writeInt(this.CityId);
        dest.writeString(this.CityText);
        dest.writeInt(this.RegionId);
        dest.writeString(this.RegionText);
        dest.writeInt(this.BusinessHallId);
        dest.writeString(this.BusinessHallText);
        dest.writeString(this.Nick);
        // Sixteenth value, between Nick and mobile, to match the read at the same position in the
        // constructor.
        dest.writeString(this.cardName);
        dest.writeString(this.mobile);
        dest.writeString(this.Price);
        dest.writeInt(this.InvoiceState);
        dest.writeString(this.InvoiceTime);
        dest.writeString(this.OpeningTime);
        dest.writeString(this.SellDateTimeStr);
        dest.writeString(this.CardImageUrlMin);
        dest.writeString(this.Name);
        dest.writeString(this.CustomerName);
        dest.writeString(this.CustomerPhone);
        dest.writeString(this.PayCertificate);
        dest.writeString(this.tipDescription);
        // Encoded as 1 or 0 and decoded on read with != 0.
        dest.writeByte(this.AllowInvoice ? (byte) 1 : (byte) 0);
        dest.writeInt(this.IsBind);
        dest.writeInt(this.CardType);
        dest.writeString(this.ProductShort);
        dest.writeString(this.HandMobile);
        dest.writeString(this.HandEmail);
        dest.writeString(this.UseTime);
        dest.writeString(this.BindDateTime);
        dest.writeInt(this.SellMode);
        dest.writeString(this.StateColor);
        dest.writeString(this.StateDes);
        dest.writeString(this.CardTypeColor);
        dest.writeString(this.CardTypeText);
        dest.writeInt(this.PaymentType);
        dest.writeInt(this.ClaimOrderCount);
        dest.writeInt(this.IsShowApplyRefundCardButton);
        // The selection flag is written last, after all the data fields.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every field at its default, with checked starting false.
     */
    public ActivateRecordBean() {
    }

    /**
     * Each value must be read with the same type and in the same position as writeToParcel wrote
     * it. Reading an int where a string was written, or skipping one read, shifts every later
     * value and corrupts the rest of the record.
     */
    protected ActivateRecordBean(Parcel in) {
        this.Id = in.readInt();
        this.SellDateTime = in.readString();
        this.Code = in.readString();
        this.IsUse = in.readInt();
        this.SysUserId = in.readInt();
        this.InvoiceId = in.readInt();
        this.ProvinceId = in.readInt();
        this.ProvinceText = in.readString();
        this.CityId = in.readInt();
        this.CityText = in.readString();
        this.RegionId = in.readInt();
        this.RegionText = in.readString();
        this.BusinessHallId = in.readInt();
        this.BusinessHallText = in.readString();
        this.Nick = in.readString();
        // Read sixteenth, right after Nick, to mirror writeToParcel.
        this.cardName = in.readString();
        this.mobile = in.readString();
        this.Price = in.readString();
        this.InvoiceState = in.readInt();
        this.InvoiceTime = in.readString();
        this.OpeningTime = in.readString();
        this.SellDateTimeStr = in.readString();
        this.CardImageUrlMin = in.readString();
        this.Name = in.readString();
        this.CustomerName = in.readString();
        this.CustomerPhone = in.readString();
        this.PayCertificate = in.readString();
        this.tipDescription = in.readString();
        // Any nonzero byte decodes as true; the writer only ever emits 1 or 0.
        this.AllowInvoice = in.readByte() != 0;
        this.IsBind = in.readInt();
        this.CardType = in.readInt();
        this.ProductShort = in.readString();
        this.HandMobile = in.readString();
        this.HandEmail = in.readString();
        this.UseTime = in.readString();
        this.BindDateTime = in.readString();
        this.SellMode = in.readInt();
        this.StateColor = in.readString();
        this.StateDes = in.readString();
        this.CardTypeColor = in.readString();
        this.CardTypeText = in.readString();
        this.PaymentType = in.readInt();
        this.ClaimOrderCount = in.readInt();
        this.IsShowApplyRefundCardButton = in.readInt();
        // Restores the selection flag from the final byte, so the last read matches the last
        // write.
        this.checked = in.readByte() != 0;
    }

    /**
     * Parcel readers use this to rebuild records, and newArray lets them allocate typed arrays for
     * parcelled collections.
     */
    public static final Parcelable.Creator<ActivateRecordBean> CREATOR = new Parcelable.Creator<ActivateRecordBean>() {
        @Override
        public ActivateRecordBean createFromParcel(Parcel source) {
            return new ActivateRecordBean(source);
        }

        @Override
        public ActivateRecordBean[] newArray(int size) {
            return new ActivateRecordBean[size];
        }
    };
}
