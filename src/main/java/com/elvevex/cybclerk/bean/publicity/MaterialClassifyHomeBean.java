/*
 * Bundles the data for the material home page: a list of MaterialThematicBean topics, a list of
 * MaterialClassifyBean categories and a MaxUpdateTime string. Parceling delegates to the nested
 * beans. writeTypedList calls each element's own writeToParcel. The reading constructor rebuilds
 * elements through each nested class's CREATOR, in the order topics, categories, then the time
 * string.
 */
package com.elvevex.cybclerk.bean.publicity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 营销素材首页 Bean
 */
public class MaterialClassifyHomeBean implements Parcelable {

    private String MaxUpdateTime;
    private List<MaterialThematicBean> Topics;
    private List<MaterialClassifyBean> PropagandaIndexResponse;

    public MaterialClassifyHomeBean() {
    }

    public String getMaxUpdateTime() {
        return MaxUpdateTime;
    }

    public List<MaterialClassifyBean> getPropagandaIndexResponse() {
        return PropagandaIndexResponse;
    }

    public List<MaterialThematicBean> getTopics() {
        return Topics;
    }

    public void setMaxUpdateTime(String maxUpdateTime) {
        MaxUpdateTime = maxUpdateTime;
    }

    public void setPropagandaIndexResponse(List<MaterialClassifyBean> propagandaIndexResponse) {
        PropagandaIndexResponse = propagandaIndexResponse;
    }

    public void setTopics(List<MaterialThematicBean> topics) {
        Topics = topics;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records a null list as null, and createTypedArrayList then yields null
        // rather than an empty list, so callers of the getters may see null after a round trip.
        dest.writeTypedList(this.Topics);
        dest.writeTypedList(this.PropagandaIndexResponse);
        dest.writeString(this.MaxUpdateTime);
    }

    protected MaterialClassifyHomeBean(Parcel in) {
        // The CREATOR passed here must match the element type written at the same position, or the
        // bytes would be decoded with the wrong field layout.
        this.Topics = in.createTypedArrayList(MaterialThematicBean.CREATOR);
        this.PropagandaIndexResponse = in.createTypedArrayList(MaterialClassifyBean.CREATOR);
        this.MaxUpdateTime = in.readString();
    }

    public static final Creator<MaterialClassifyHomeBean> CREATOR = new Creator<MaterialClassifyHomeBean>() {
        @Override
        public MaterialClassifyHomeBean createFromParcel(Parcel source) {
            return new MaterialClassifyHomeBean(source);
        }

        @Override
        public MaterialClassifyHomeBean[] newArray(int size) {
            return new MaterialClassifyHomeBean[size];
        }
    };
}
