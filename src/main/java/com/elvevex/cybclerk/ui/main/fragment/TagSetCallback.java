/*
 * Finishes the tag sync after the old tags are deleted by adding the user's tags, using the agent
 * and bean held by its TagListCallback; each step only logs its outcome.
 */
package com.elvevex.cybclerk.ui.main.fragment;

import com.elvevex.cybclerk.utils.LogUtils;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

class TagSetCallback implements TagManager.TCallBack {

    final TagListCallback tagListCallback;

    TagSetCallback(TagListCallback tagListCallback) {
        this.tagListCallback = tagListCallback;
    }

    // 标签删除后重新设置标签
    @Override
    public void onMessage(final boolean isSuccess, final ITagManager.Result result) {
        LogUtils.log("walle", "标签删除：isSuccess：-------->  " + isSuccess + "----message------>" + result.errors);
        // The add runs whether or not the delete succeeded, since isSuccess is only logged.
        tagListCallback.agent.getTagManager().addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(final boolean isSuccess, ITagManager.Result result) {
                LogUtils.log("walle", "标签设置：isSuccess：-------->  " + isSuccess + "----message------>" + result.errors);
            }
        }, tagListCallback.bean.getTag());
    }
}
