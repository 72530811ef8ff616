/*
 * Second step of replacing the device's push tags: once deletion reports back, it adds the user's
 * tags through the owner's PushAgent.
 */
package com.elvevex.cybclerk.ui.main.fragment;

import com.elvevex.cybclerk.utils.LogUtils;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

class TagDeleteCallback implements TagManager.TCallBack {

    final HomeTagListCallback owner;

    TagDeleteCallback(HomeTagListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(boolean isSuccess, ITagManager.Result result) {
        LogUtils.log("walle", "标签删除：isSuccess：-------->  " + isSuccess + "----message------>" + result.errors);

        // Adding runs whether or not the delete succeeded, and both results are only logged.
        owner.agent.getTagManager().addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean isSuccess, ITagManager.Result result) {
                LogUtils.log("walle", "标签设置：isSuccess：-------->  " + isSuccess + "----message------>" + result.errors);
            }
        }, owner.bean.getTag());
    }
}
