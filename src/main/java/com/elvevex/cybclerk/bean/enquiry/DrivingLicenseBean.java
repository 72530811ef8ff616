/*
 * Models a driving-licence text-recognition response that fastjson fills: a WordsResultBean, a
 * result count and a log id. The outer class is not Parcelable, but its nested WordsResultBean and
 * WordsBean are. This lets the recognised fields travel between Android components on their own.
 * Each recognised field is a WordsBean wrapping one string, and WordsResultBean maps each one to a
 * JSON key via @JSONField.
 */
package com.elvevex.cybclerk.bean.enquiry;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 说明:行驶证
 */
public class DrivingLicenseBean {

    private WordsResultBean words_result;
    /**
     * words_result_num is stored as received and is not compared with how many WordsBean fields in
     * words_result are actually non-null.
     */
    private int words_result_num;
    /**
     * A long is used for log_id, so ids beyond the int range fit without overflow.
     */
    private long log_id;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public long getLog_id() {
        return log_id;
    }

    public void setWords_result(WordsResultBean words_result) {
        this.words_result = words_result;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    /**
     * Groups the five recognised licence fields. Any of them stays null when the JSON lacks that
     * key, because fastjson only assigns keys that appear.
     */
    public static class WordsResultBean implements Parcelable {

        /**
         * The annotation name, not the Java field name, is the key matched when parsing, so
         * renaming the field does not change the mapping.
         */
        @JSONField(name = "号牌号码")
        private WordsBean carNumber;// 车牌

        @JSONField(name = "所有人")
        private WordsBean customer;// 车主

        @JSONField(name = "车辆识别代号")
        private WordsBean vin;// vin码

        @JSONField(name = "注册日期")
        private WordsBean registerTime;// 注册

        @JSONField(name = "使用性质")
        private WordsBean carType;// 车类

        public WordsBean getCarNumber() {
            return carNumber;
        }

        public WordsBean getCarType() {
            return carType;
        }

        public WordsBean getCustomer() {
            return customer;
        }

        public WordsBean getRegisterTime() {
            return registerTime;
        }

        public WordsBean getVin() {
            return vin;
        }

        public void setCarNumber(WordsBean carNumber) {
            this.carNumber = carNumber;
        }

        public void setCarType(WordsBean carType) {
            this.carType = carType;
        }

        public void setCustomer(WordsBean customer) {
            this.customer = customer;
        }

        public void setRegisterTime(WordsBean registerTime) {
            this.registerTime = registerTime;
        }

        public void setVin(WordsBean vin) {
            this.vin = vin;
        }

        /**
         * Wraps a single recognised string and parcels only that string, so a round trip preserves
         * a null words value.
         */
        public static class WordsBean implements Parcelable {

            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.words);
            }

            public WordsBean() {
            }

            protected WordsBean(Parcel in) {
                this.words = in.readString();
            }

            public static final Creator<WordsBean> CREATOR = new Creator<WordsBean>() {
                @Override
                public WordsBean createFromParcel(Parcel source) {
                    return new WordsBean(source);
                }

                @Override
                public WordsBean[] newArray(int size) {
                    return new WordsBean[size];
                }
            };
        }


        public WordsResultBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order is carNumber, vin, registerTime, carType, customer, which differs from
         * the declaration order. The constructor below reads in this same order, and both must
         * keep matching.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable stores the object's class name before its data and writes a null
            // marker for a null field. The read side therefore returns null for fields that were
            // never set.
            dest.writeParcelable(this.carNumber, flags);
            dest.writeParcelable(this.vin, flags);
            dest.writeParcelable(this.registerTime, flags);
            dest.writeParcelable(this.carType, flags);
            dest.writeParcelable(this.customer, flags);
        }

        protected WordsResultBean(Parcel in) {
            // The loader of WordsBean is passed so the class name stored by writeParcelable can be
            // resolved to WordsBean when the object is rebuilt.
            this.carNumber = in.readParcelable(WordsBean.class.getClassLoader());
            this.vin = in.readParcelable(WordsBean.class.getClassLoader());
            this.registerTime = in.readParcelable(WordsBean.class.getClassLoader());
            this.carType = in.readParcelable(WordsBean.class.getClassLoader());
            this.customer = in.readParcelable(WordsBean.class.getClassLoader());
        }

        public static final Creator<WordsResultBean> CREATOR = new Creator<WordsResultBean>() {
            @Override
            public WordsResultBean createFromParcel(Parcel source) {
                return new WordsResultBean(source);
            }

            @Override
            public WordsResultBean[] newArray(int size) {
                return new WordsResultBean[size];
            }
        };
    }
}
