/*
 * Second step of the push tag sync. Once the old tags have been deleted, it adds the user bean's
 * tags through the same PushAgent that TagSyncCallback holds.
 */
package com.elvevex.cybclerk.ui.main;

import com.elvevex.cybclerk.utils.LogUtils;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

class TagDeleteCallback implements TagManager.TCallBack {

    final TagSyncCallback syncCallback;

    TagDeleteCallback(TagSyncCallback syncCallback) {
        this.syncCallback = syncCallback;
    }

    @Override
    public void onMessage(boolean isSuccess, ITagManager.Result result) {

        // result.errors is logged to show what went wrong in the delete.
        LogUtils.log("walle", "标签删除：isSuccess：-------->  " + isSuccess + "----message------>" + result.errors);

        // The add runs whatever isSuccess says, so the bean's tags are sent even if the delete
        // failed.
        syncCallback.agent.getTagManager().addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean isSuccess, ITagManager.Result result) {
                LogUtils.log("walle", "标签设置：isSuccess：-------->  " + isSuccess + "----message------>" + result.errors);
            }
        }, syncCallback.bean.getTag());
    }
}
