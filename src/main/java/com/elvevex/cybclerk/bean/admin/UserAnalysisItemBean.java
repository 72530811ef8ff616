/*
 * Holds one analysis item, made of scalar fields plus a nested list of entries, and carries it
 * across Android Parcel boundaries. The outer writeToParcel writes its scalars and then passes
 * each ListBean to ListBean.writeToParcel through writeTypedList. The Parcel constructor reverses
 * that path: it reads the scalars and rebuilds the list through ListBean.CREATOR. Both levels
 * depend on the reader consuming values in exactly the order and types the writer produced. A new
 * field must therefore be added to the writer and the reader of the same class at the same
 * position.
 */
package com.elvevex.cybclerk.bean.admin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable item with a name, two int codes, an index, a tip and a list of ListBean entries. The
 * scalar fields and the list all survive parceling.
 */
public class UserAnalysisItemBean implements Parcelable {

    private String      Name;
    private int         DrawType;
    private int         Type;
    private int         Index;
    private String      Tip;
    /**
     * A field and a type may share a name in Java because they live in different namespaces, so
     * List<ListBean> on this line still means java.util.List.
     */
    private List<ListBean> List;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getDrawType() {
        return DrawType;
    }

    public void setDrawType(int DrawType) {
        this.DrawType = DrawType;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public int getIndex() {
        return Index;
    }

    public void setIndex(int Index) {
        this.Index = Index;
    }

    public String getTip() {
        return Tip;
    }

    public void setTip(String Tip) {
        this.Tip = Tip;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * One entry of the item's list. It parcels its own seven fields, so the outer item can write
     * and read it with writeTypedList and createTypedArrayList without knowing its layout.
     */
    public static class ListBean implements Parcelable {

        private String Name;
        /**
         * Value is carried with writeFloat and readFloat; changing its type means changing both
         * calls, or every field read after it shifts.
         */
        private float  Value;
        private int    Index;
        private String Mark;
        private String Tip;
        private String ImgURL;
        private String BgColor;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public float getValue() {
            return Value;
        }

        public void setValue(float Value) {
            this.Value = Value;
        }

        public int getIndex() {
            return Index;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public String getMark() {
            return Mark;
        }

        public void setMark(String Mark) {
            this.Mark = Mark;
        }

        public String getTip() {
            return Tip;
        }

        public void setTip(String Tip) {
            this.Tip = Tip;
        }

        public String getImgURL() {
            return ImgURL;
        }

        public void setImgURL(String ImgURL) {
            this.ImgURL = ImgURL;
        }

        public String getBgColor() {
            return BgColor;
        }

        public void setBgColor(String BgColor) {
            this.BgColor = BgColor;
        }

        /**
         * Returning 0 declares that no special objects, such as file descriptors, are flattened
         * into the parcel by this class.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes seven values in a fixed order: string, float, int, then four strings.
            // Swapping two of the string writes would not fail; Mark and Tip, for example, would
            // silently trade contents after a round trip.
            dest.writeString(this.Name);
            dest.writeFloat(this.Value);
            dest.writeInt(this.Index);
            dest.writeString(this.Mark);
            dest.writeString(this.Tip);
            dest.writeString(this.ImgURL);
            dest.writeString(this.BgColor);
        }

        public ListBean() {
        }

        /**
         * Reads fields in the exact sequence writeToParcel wrote them. The parcel carries no field
         * names, so one mismatch shifts every later value.
         */
        protected ListBean(Parcel in) {
            this.Name = in.readString();
            this.Value = in.readFloat();
            this.Index = in.readInt();
            this.Mark = in.readString();
            this.Tip = in.readString();
            this.ImgURL = in.readString();
            this.BgColor = in.readString();
        }

        /**
         * Parcel and createTypedArrayList look up this static CREATOR to rebuild ListBean
         * instances. newArray only allocates an array of the given size filled with null.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable
                .Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // The List field is written to the parcel after the scalar fields
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These six values must be written in the order and with the types that
        // UserAnalysisItemBean(Parcel) reads.
        dest.writeString(this.Name);
        dest.writeInt(this.DrawType);
        dest.writeInt(this.Type);
        dest.writeInt(this.Index);
        dest.writeString(this.Tip);
        // writeTypedList writes the element count, or -1 for a null list, and then each element
        // through ListBean.writeToParcel. An empty list writes only the count 0.
        dest.writeTypedList(this.List);
    }

    public UserAnalysisItemBean() {
    }

    /**
     * List is read last. An item rebuilt from a parcel returns null from getList() only if the
     * sender's list was null.
     */
    protected UserAnalysisItemBean(Parcel in) {
        this.Name = in.readString();
        this.DrawType = in.readInt();
        this.Type = in.readInt();
        this.Index = in.readInt();
        this.Tip = in.readString();
        // A count of 0 yields a new empty ArrayList rather than null, so an empty list and a null
        // list stay distinguishable after the round trip.
        this.List = in.createTypedArrayList(ListBean.CREATOR);
    }

    /**
     * The framework uses this CREATOR to rebuild the outer item; newArray returns an array of the
     * given size with null entries.
     */
    public static final Parcelable.Creator<UserAnalysisItemBean> CREATOR = new Parcelable
            .Creator<UserAnalysisItemBean>() {
        @Override
        public UserAnalysisItemBean createFromParcel(Parcel source) {
            return new UserAnalysisItemBean(source);
        }

        @Override
        public UserAnalysisItemBean[] newArray(int size) {
            return new UserAnalysisItemBean[size];
        }
    };
}
